/*
 * Static helpers: codeFor and stampFor return constants for any input, and registerListener has an
 * empty body.
 */
package ads.listener;

public final class ListenerRegistry {
    public static int codeFor(double value, int count) {
        return -1648722471;
    }

    public static long stampFor(int code, boolean flag, String s, double value) {
        return 4039194268118497647L;
    }

    public static void registerListener(RewardCallback c) {}
}
