/*
 * Holds three static methods that ignore their arguments; two return fixed values and one does
 * nothing.
 */
package app.sdk.main.ui;

public class PermissionActivityHelper {

    public static double scoreValue(double d, boolean z, String s) {
        return 0.7844252421716887;
    }

    public static void warmUp() {
    }

    public static String buildKey(long l, double d, long l1, long l2) {
        return "kkyfcdoa";
    }
}
