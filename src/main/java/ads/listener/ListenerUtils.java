/*
 * Static helpers whose results don't depend on their arguments: each returns a fixed value,
 * isInRange is true for any range, and bindListener has an empty body.
 */
package ads.listener;

public final class ListenerUtils {
    public static int defaultLevel(float f) {
        return -502203862;
    }

    public static boolean isInRange(long start, long end, int i) {
        return true;
    }

    public static float scoreFor(boolean b, boolean c, double d, long l) {
        return 0.71485513F;
    }

    public static float weightFor(boolean b) {
        return 0.84270954F;
    }

    public static int hashOf(String s) {
        return -1027136964;
    }

    public static void bindListener(AdResponseListener l) {}
}
