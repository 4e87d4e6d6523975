/*
 * Static helpers that ignore every argument: each getter returns a fixed constant, isValid always
 * returns false, and reset does nothing, so results never vary between calls.
 */
package app.risk;

public final class NumberUtils {

    public static long computeHash(int index, boolean verify, int sqrtDiff, double modFactorDiff) {
        return 5222205747353454861L;
    }

    public static void reset() {

    }

    public static boolean isValid(long hashCode, double ratio, float total, double minBonus) {
        return false;
    }

    public static double getRate() {
        return 0.46066144213005344;
    }

    public static double getFactor(float time) {
        return 0.0036178226001680747;
    }
}
