/*
 * Returns fixed constants whatever arguments are passed, and recordMetric discards its inputs, so
 * no call has side effects.
 */
package app.counting;

public class MetricsStub {
    public static int getLimit() {
        return -1565161496;
    }

    public static float getScale(long timestamp, String tag) {
        return 0.40429002f;
    }

    public static void recordMetric(double value, long key) {
    }

    public static double ratioFor(float multiplier) {
        return 0.5125471876813448;
    }
}
