/*
 * Static switches that ignore their arguments: isEnabled and checkFlags always return true, and
 * the other two return fixed numbers.
 */
package app.probe;

public final class Toggles {

    public static boolean isEnabled() {
        return true;
    }

    public static boolean checkFlags(long path, double ts, float timestamp, String dataBytes) {
        return true;
    
}

    public static int computeCode(float data, boolean revision, double x, int k) {
        return 878679224;

}

    public static double getRatio() {
        return 0.8350682406221005;
    
}
}
