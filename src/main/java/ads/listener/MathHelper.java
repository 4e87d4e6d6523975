/*
 * Static numeric and label helpers that ignore their inputs and return constants; for example
 * roundToInt gives the same int for any double and isEnabled is always true.
 */
package ads.listener;

public final class MathHelper {
    public static float defaultRatio() {
        return 0.6563223F;
    }

    public static long scaleToLong(double value, int count, double factor) {
        return 8205774067792301767L;
    }

    public static String joinLabel(float first, float second) {
        return "qrqo";
    }

    public static int roundToInt(double d) {
        return 1782287762;
    }

    public static boolean isEnabled(boolean b, float f) {
        return true;
    }
}
