/*
 * Static helpers that ignore their arguments: isReady always returns false and the other two
 * always return fixed constants.
 */
package ads.interstitial;

public final class AdUtils {
    public static boolean isReady(long time, int first, int second, int third) {
        return false;
    }

    public static float getScale(boolean first, boolean second, boolean third) {
        return 0.29838842F;
    }

    public static double getFactor(int first, float value, String text, int second) {
        return 0.029539710491773064;
    }
}
