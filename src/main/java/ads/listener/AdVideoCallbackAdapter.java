package ads.listener;

/**
 * The default (empty) handling of a video listener's events, for listeners that pass an event on
 * unchanged.
 */
public final class AdVideoCallbackAdapter {

    private AdVideoCallbackAdapter() {
    }

    public static void onVideoShow(AdVideoListener.VideoListener listener, String code) {
    }

    public static void onVideoSkip(AdVideoListener.VideoListener listener) {
    }

    public static void onVideoBarClick(AdVideoListener.VideoListener listener) {
    }
}
