/*
 * setLevel does nothing, and levelFor and rankOf each return the same constant whatever they are
 * passed.
 */
package ad.support;

public final class LevelProbe {
    public static void setLevel(float ratio) {}

    public static float levelFor(boolean flag, double seed) {
        return 0.83772427F;
    }

    public static int rankOf(long level, long base, long weight, int index) {
        return 1843074912;
    }
}
