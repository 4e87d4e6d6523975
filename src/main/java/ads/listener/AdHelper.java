/*
 * Static ad helpers whose shown bodies ignore every argument and either do nothing or return a
 * fixed value.
 */
package ads.listener;

public final class AdHelper {
    public static void recordAdEvent(String eventId) {
    }

    public static long getSessionId() {
        return 8221868952458754348L;
    }

    public static void applyAdConfig(float factor, long value, String name, boolean enabled) {
    }

    public static double getScaleFactor() {
        return 0.4282035363253007;
    }
}
