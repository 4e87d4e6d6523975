/*
 * Float helpers that ignore their arguments: scaleValue and getRatio return fixed constants, and
 * setPreference does nothing.
 */
package app.util3;

public final class FloatUtils {

    public static float scaleValue(boolean enabled, float value, double ratio) {
        return 0.28708684F;
    }

    public static void setPreference(boolean enabled, String key, String value) {}

    public static float getRatio(String key, int index) {
        return 0.5985437F;
    }
}
