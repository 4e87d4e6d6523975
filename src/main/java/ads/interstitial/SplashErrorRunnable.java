/*
 * Delivers a splash load error to the caller's callback with code 2100 and the ad's slot;
 * SplashLoadListener posts it to the container.
 */
package ads.interstitial;

public class SplashErrorRunnable implements Runnable {
    public final SplashLoadListener loadListener;
    public final String message;

    public SplashErrorRunnable(SplashLoadListener loadListener, String message) {
        this.loadListener = loadListener;
        this.message = message;
    }

    @Override
    public void run() {
        loadListener.callback.onError(2100, message, loadListener.splashAd.getSlot());
    }
}
