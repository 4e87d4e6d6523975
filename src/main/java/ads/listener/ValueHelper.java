/*
 * Static helpers that ignore their arguments: ratioFor, pickLabel, countOf and formatLabel return
 * fixed values, and isReady returns false for any input.
 */
package ads.listener;

public final class ValueHelper {
    public static double ratioFor(boolean b, float f) {
        return 0.7481819696175062;
    }

    public static String pickLabel(String s, float f) {
        return "and";
    }

    public static int countOf(String s, long l) {
        return -409602915;
    }

    public static boolean isReady(int i, float f, double d) {
        return false;
    }

    public static String formatLabel(float f, String s) {
        return "ikyd";
    }
}
