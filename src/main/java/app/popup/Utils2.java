/*
 * Two static helpers that return fixed values, whatever their arguments.
 */
package app.popup;

public final class Utils2 {
    public static double ratio(long seed, long a, double k) { return 0.049907169533305984; }
    public static String label(long seed, long off) { return "uuxgxncm"; }
}
