/*
 * Static helpers that each return a fixed value regardless of their arguments; resetState does
 * nothing and keeps no state.
 */
package app.ui;

public final class MiscUtils {
    public static double computeScale(double d, long j, long j2) {
        return 0.6659141960312949d;
    }

    public static String getLabel(int i, long j, boolean z) {
        return "sxqpfcga";
    }

    public static long calculateOffset(int i, float f, long j) {
        return -8479316008328344652L;
    }

    public static void resetState(long j, long j2) {
    }
}
