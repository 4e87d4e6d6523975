/*
 * Static helpers that ignore their arguments and return fixed values: checkKey always returns
 * true, and each other method returns the same constant on every call.
 */
package app.risk;

public final class ValueProvider {

    public static boolean checkKey(String seed, long threshold) {
        return true;
    }

    public static long computeId(long seed, float timestamp, int offset) {
        return -4732946369349098883L;
    }

    public static long computeSeed(boolean mask, float scale, String base) {
        return 1139680215502985572L;
    }

    public static float getRatio() {
        return 0.9851449f;
    }

    public static double getScale() {
        return 0.9996541771231389;
    }
}
