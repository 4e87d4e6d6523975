package ads.listener;

/**
 * The default (empty) handling of an interstitial listener's events, for listeners that pass an
 * event on unchanged.
 */
public final class InterstitialAdCallbacks {

    private InterstitialAdCallbacks() {
    }

    public static void onAdShow(AdVideoListener.InteractionListener listener) {
    }

    public static void onAdClicked(AdVideoListener.InteractionListener listener) {
    }

    public static void onError(AdVideoListener.InteractionListener listener, int code, String message) {
    }
}
