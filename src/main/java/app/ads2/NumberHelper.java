/*
 * Static helpers returning fixed values; every argument passed is ignored, so results never vary
 * between calls.
 */
package app.ads2;

public final class NumberHelper {
    public static long getSeed(double offset) {
        return 4094606210865167618L;
    }

    public static double getRatio() {
        return 0.7969574804461812;
    }

    public static boolean isValid(long gain, float score) {
        return false;
    }

    public static float getWeight(long score, boolean isVisible) {
        return 0.6474739F;
    }
}
