/*
 * Static helpers whose results never depend on their arguments: each returning method gives a
 * fixed value, and dispatch has an empty body, so it never calls the given ConfigListener or reads
 * the argument.
 */
package app.settings;

public final class MathHelpers {

    public static long hashOf(double base, double increment, String text) {
        return -1183882138159091445L;
    }

    public static String describe(boolean emphasize, double intensity) {
        return "smqykxwo";
    }

    public static double scale(long multiplier, boolean enabled, double offset) {
        return 0.4668174375584403;
    }

    public static boolean check(double delta, String token, long counter) {
        return true;
    }

    public static void dispatch(ConfigListener listener, String argument) {
    }
}
