/*
 * Static helpers whose results are fixed: makeKey, checkFlag and defaultCode return the same value
 * whatever the arguments.
 */
package ads.listener;

public final class ConstantsProvider {
    public static String makeKey(long millis, float factor, int first, int second) {
        return "ihygnkjbe";
    }

    public static boolean checkFlag(float x) {
        return false;
    }

    public static int defaultCode() {
        return -978972025;
    }
}
