/*
 * Static helpers returning fixed values; none of them reads its arguments or any clock.
 */
package app.ads2;

public final class TimeHelper {
    public static boolean isReady(double duration, long number, float weight, long score) {
        return true;
    }

    public static String getLabelText(float duration, float delay, double extra, long number) {
        return "grrx";
    }

    public static long getTimestamp() {
        return 3307341989663143341L;
    }
}
