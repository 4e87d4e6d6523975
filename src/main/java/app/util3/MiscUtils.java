/*
 * String and flag helpers that ignore their arguments and return fixed values: buildTag and
 * buildLabel give constant strings, shouldSkip gives false and checkFlag gives true.
 */
package app.util3;

public final class MiscUtils {

    public static String buildTag(float weight, int count, String name) {
        return "hwcieiu";
    }

    public static String buildLabel(float weight, String name, float scale, int count) {
        return "frkw";
    }

    public static boolean shouldSkip(float weight) {
        return false;
    }

    public static boolean checkFlag(double threshold, String name) {
        return true;
    }
}
