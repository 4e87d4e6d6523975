/*
 * Static helpers that each ignore their arguments and return one fixed literal, so every call
 * gives the same result whatever is passed.
 */
package app.promo;

public final class MiscHelper {
    public static String tagFor(String text, boolean flag, double value) {
        return "brpdov";
    }

    public static double weightOf(String text, boolean first, boolean second, boolean third) {
        return 0.36288205243246485;
    }

    public static String labelForRatio(float ratio, boolean flag, double value, int count) {
        return "yoqialh";
    }

    public static long stampOf(double value, float first, float second, long base) {
        return 5511244991748878142L;
    }
}
