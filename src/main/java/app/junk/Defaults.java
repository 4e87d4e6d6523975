/*
 * Holds five fixed constants, each returned by its own static getter. No getter reads its
 * arguments, so every call returns the same value whatever is passed.
 */
package app.junk;

public final class Defaults {
    private static final long timeout = 5176898897857631606L;
    private static final long seed = 2652962369511785225L;
    private static final float scale = 0.7015634F;
    private static final float weight = 0.87488556F;
    private static final String tag = "ydfi";

    /**
     * Returns the constant even for a null label or tag, since neither is read.
     */
    public static float getScale(float factor, String label, String tag) {
        return Defaults.scale;
    }

    public static long getTimeout() {
        return Defaults.timeout;
    }

    public static long getSeed(boolean flag, int count, long base, float factor) {
        return Defaults.seed;
    }

    public static float getWeight(double factor) {
        return Defaults.weight;
    }

    public static String getTag(float f, String s, boolean b) {
        return Defaults.tag;
    }
}
