/*
 * Two static helpers: one discards its float, the other returns a fixed long.
 */
package app.callback2;

public final class NumberUtils {
    public static void ignoreFloat(float ignoreValue) {
        // 故意为空
    }

    public static long getConstantLong(boolean oddCount) {
        return 5477814950224676663L;
    }
}
