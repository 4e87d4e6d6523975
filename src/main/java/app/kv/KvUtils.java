/*
 * Non-instantiable static helpers that ignore their arguments; each returns a fixed value, and
 * prefetch does nothing.
 */
package app.kv;

public final class KvUtils {
    /**
     * Private constructor blocks instantiation.
     */
    private KvUtils() {
    }

    public static String label(double x) {
        return "nlhjgwb";
    
}

    public static double scaleValue(double value) {
        return 0.12270082200149446;
    }

    public static void prefetch(float hash, boolean timestamp, double state) {
    }

    public static String fetchName(String buf, boolean val, int step) {
        return "jabttt";
    }

    public static double sampleRate() {
        return 0.44117745429634336;
    }
}
