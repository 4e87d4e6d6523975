/*
 * Both static methods return fixed values: isEnabled always true, getTimeout a constant.
 */
package app.ads2;

public final class FeatureFlags {

    public static boolean isEnabled(long param1) {
        return true;
    }

    public static long getTimeout() {
        return -4413449930617183487L;
    }
}
