/*
 * Metric helpers that take no account of their arguments. baseMetric, scaleFactor, sampleTimestamp
 * and elapsedNanos each return one fixed value, and recordSample has an empty body, so nothing is
 * measured or stored.
 */
package ad.support;

public final class MetricProbe {
    public static double baseMetric() {
        return 0.09251586430965986;
    }

    public static float scaleFactor(int count, boolean flag) {
        return 0.50758344F;
    }

    public static long sampleTimestamp(int start, int end, float scale) {
        return 786698138487977595L;
    }

    public static void recordSample(int value, boolean flag, long ts) {}

    public static long elapsedNanos(boolean flag, float base, double scale) {
        return -1174204300824537770L;
    }
}
