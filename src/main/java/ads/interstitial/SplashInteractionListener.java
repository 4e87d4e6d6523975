/*
 * Forwards splash ad interactions to the caller's callback and reports each one as an event on the
 * SplashAd. A skip reaches the caller as onAdClosed, and the end of the display time reaches it as
 * onTimeout.
 */
package ads.interstitial;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashInteractionListener implements TTSplashAd.AdInteractionListener {
    public final SplashLoadListener loadListener;

    public SplashInteractionListener(SplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked(View view, int ad_type) {
        loadListener.splashAd.reportSimpleEvent("QFQSplashAd", "onAdClicked", ad_type + "");
        loadListener.callback.onAdClicked();
    }

    @Override
    public void onAdShow(View view, int ad_type) {
        loadListener.splashAd.reportSimpleEvent("QFQSplashAd", "onAdShow", ad_type + "");
        // Only the first show for each SplashAd reaches the caller; the event report above and the
        // channel report below run on every call.
        if (!SplashAd.isAdShown(loadListener.splashAd)) {
            loadListener.callback.onAdShow(null, null);
            SplashAd.setAdShown(loadListener.splashAd, true);
        }
        loadListener.splashAd.reportAdChannel(loadListener.splashAd.getSourceTag().getChannel(), 1);
    }

    @Override
    public void onAdSkip() {
        loadListener.splashAd.reportSimpleEvent("QFQSplashAd", "onAdSkip", "");
        loadListener.callback.onAdClosed();
    }

    @Override
    public void onAdTimeOver() {
        loadListener.splashAd.reportSimpleEvent("QFQSplashAd", "onAdTimeOver", "");
        loadListener.callback.onTimeout();
    }
}
