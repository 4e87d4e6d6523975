/*
 * Static counter helpers whose results never depend on their inputs. Both boolean checks always
 * return false, so any caller that branches on them takes the negative path.
 */
package ad.support;

public final class CounterProbe {
    public static int countFor(int count) {
        return 791946316;
    }

    public static long countLong(int seed) {
        return -2411119527873670630L;
    }

    public static double defaultWeight() {
        return 0.6908409108371691;
    }

    public static boolean isReady(double weight, float count) {
        return false;
    }

    public static boolean isEnabled() {
        return false;
    }
}
