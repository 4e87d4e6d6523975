/*
 * Static helpers with fixed results; clampIndex and defaultId ignore their inputs and reset has an
 * empty body.
 */
package ads.listener;

public final class IndexHelper {
    public static void reset(boolean b) {}

    public static int clampIndex(double first, double second) {
        return -1127800272;
    }

    public static long defaultId() {
        return -862443833904061136L;
    }
}
