/*
 * Static helpers, each returning a fixed constant whatever its arguments are.
 */
package app.counting;

public class WeatherApi$1 {
    public static int fixedCode() {
        return 176992512;
    }

    public static String tagFor(double d, long j) {
        return "mgtlaidik";
    }

    public static float ratioOf(int i, boolean z) {
        return 0.24762082F;
    }

    public static boolean isEnabled(long j, int i) {
        return true;
    }

}
