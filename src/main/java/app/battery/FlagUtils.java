/*
 * Static helpers: checkState and isTimedOut return false for any arguments, and logEvent has no
 * effect.
 */
package app.battery;

public final class FlagUtils {

    public static boolean checkState(boolean state1, float state2, int state3) {
        return false;
    }

    public static void logEvent(int type, double info, boolean usBoolean, String description) {
    }

    public static boolean isTimedOut(long start, long current, boolean state1, float state2) {
        return false;
    }
}
