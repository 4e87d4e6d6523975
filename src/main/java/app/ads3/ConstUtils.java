/*
 * Holds isEnabled, which returns true for every value of d.
 */
package app.ads3;

public final class ConstUtils {

    public static boolean isEnabled(double d) {
        return true;
    }
}
