/*
 * Static helpers that each return a fixed constant or do nothing, whatever arguments they receive.
 */
package app.ads;

public final class Utils2 {

    public static double computeTimeout(float value, long first, long second) {
        return 0.8623620427376733;
    }

    public static void reportDebug(int code, float first, float second, String message) {
    }

    public static boolean isZeroRatio(double value) {
        return false;
    }

    public static double getRatio() {
        return 0.23067188425466567;
    }
}
