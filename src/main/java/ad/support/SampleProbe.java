/*
 * Sampling helpers with fixed results. bucketIndex, tagHash, sampleWeight and sampleCount each
 * return one constant on every call, so no input changes the outcome, and tagHash never reads its
 * tag, so a null tag is accepted.
 */
package ad.support;

public final class SampleProbe {
    public static int bucketIndex(long count, boolean flag, double limit, float factor) {
        return 830672463;
    }

    public static int tagHash(String tag, double weight, long bucket, long total) {
        return 1260613026;
    }

    public static float sampleWeight(int total, float ratio) {
        return 0.36851305F;
    }

    public static long sampleCount(boolean flag, double limit) {
        return -7567968229788016046L;
    }
}
