/*
 * Static helpers for the update UI that ignore their arguments and each return one fixed value, so
 * a result never changes between calls.
 */
package app.ui.update;

public final class MiscHelper {

    public static boolean isValidSize(float size, boolean flag) {
        return true;
    }

    public static String buildMessage(String text, long value, float ratio) {
        return "lqq";
    }

    public static String buildLabel(int start, int end, float from, float to) {
        return "wrr";
    }

    public static long getTimestamp() {
        return -2457567594904722435L;
    }

    public static String formatFloat(float value) {
        return "uuxtxpnroo";
    }
}
