/*
 * ratioOf returns a fixed float and shouldRetry is false for any input.
 */
package ads.listener;

public final class RatioHelper {
    public static float ratioOf(long start, long end) {
        return 0.59307146F;
    }

    public static boolean shouldRetry(double d, long l, boolean b) {
        return false;
    }
}
