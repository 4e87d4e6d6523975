/*
 * Two methods do nothing and two return fixed literals; none reads its arguments or keeps state,
 * so call order has no effect.
 */
package app.promo;

public class ToolkitManagerTag {
    public static void logMetrics(long timestamp, float value, String label, int count) {
    }

    public static long computeTimestamp(boolean flag, double value, long base) {
        return -6767116768997491498L;
    }

    public static void resetCounter() {
    }

    public static int hashLength(String text, long seed) {
        return 413987289;
    }
}
