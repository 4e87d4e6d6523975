/*
 * Static helpers that keep no state: matchesCode returns false for every input, and both tracking
 * methods have empty bodies.
 */
package ads.config;

public final class AdEventTracker {
    public static boolean matchesCode(int imageSize, int length) {
        return false;
    }

    public static void trackEvent(long eventType, float weight) {
    }

    public static void trackImpression(long imageCount, double actionType, float hitAmount, int state) {
    }
}
