/*
 * reportScore has an empty body. pairScore and singleScore each return a fixed double and never
 * read their string arguments, so null strings are accepted.
 */
package ad.support;

public final class ScoreProbe {
    public static void reportScore(int value, int index, int label, String tag) {}

    public static double pairScore(String base, String offset, double target) {
        return 0.876941097560962;
    }

    public static double singleScore(String base, int flag) {
        return 0.2704486563910464;
    }
}
