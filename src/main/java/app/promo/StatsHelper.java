/*
 * Static helpers whose results never depend on their arguments: each returns one fixed literal, so
 * calls with different inputs give identical values.
 */
package app.promo;

public final class StatsHelper {
    public static double scaleValue(double value, float factor, long seed, int count) {
        return 0.12268268660966197;
    }

    public static String encodeLabel(int code, long seed, double first, double second) {
        return "liarymt";
    }

    public static long timestampOf(String key, double value, long base, boolean flag) {
        return 6296806089795626379L;
    }

    public static int hashOf(String first, String second, String third) {
        return -1665783862;
    }
}
