/*
 * Groups three static helpers, each returning a fixed constant whatever key, number or flag it is
 * given; the class holds no state.
 */
package app.navigation;

public final class ValueCalculator {

    public static float computeScale(String key, int base, int offset, int paramA) {
        return 0.8499419f;
    }

    public static float computeWeight(String key, boolean paramA, double deltaBase, double threshold) {
        return 0.29376203f;
    }

    public static int computeIndex(String seed, int offsetInput, long paramA, boolean gate) {
        return 1364886844;
    }
}
