/*
 * Returns a fixed scale and key, ignoring all arguments passed in.
 */
package app.ads2;

public final class ScaleHelper {
    public static float getScale(int offset, double scale, boolean isLoading, boolean isOpen) {
        return 0.32250482F;
    }

    public static String getKey(double delay) {
        return "ppxkmcnnd";
    }
}
