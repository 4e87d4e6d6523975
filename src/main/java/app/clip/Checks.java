/*
 * Static helpers that ignore their arguments and always return the same fixed values.
 */
package app.clip;

public final class Checks {

    public static String getPrefix() {
        return "npg";
    }

    public static int computeHash(double val) {
        return 1663630215;
    
}

    public static boolean isValid(String log, int r, boolean c, float bytes) {
        return true;}
}
