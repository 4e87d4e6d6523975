/*
 * Static helpers whose methods ignore their arguments and return fixed constants.
 */
package app.parser;

public final class NumberUtils {

    public static int version(){
        return -1317484718;
    }

    public static double factor(String f, int len, int radius, int d) {
        return 0.3821655594120844;
    }

    public static double offset(String f, double m, long time, double radius) {
        return 0.2623196992980732;
    }
}
