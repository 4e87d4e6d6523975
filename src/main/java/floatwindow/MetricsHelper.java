/*
 * Static metric helpers that return fixed results regardless of their arguments. logEvent and noop
 * have empty bodies.
 */
package floatwindow;

public final class MetricsHelper {
    public static boolean isEnabled(long doubleUp, long origin) {
        return true;
    }

    public static double ratio(long index, long ordinal) {
        return 0.6660150183753818;
    }

    public static void logEvent(String label, int step, int fragment, int index) {
    }

    public static void noop() {
    }
}
