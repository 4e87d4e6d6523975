/*
 * Receives the load result of one GMSplashAd request and routes it back to the MediationSplashAd
 * that started it. Success goes straight to showAd, failure is posted to the main thread through
 * LoadFailReporter, and a timeout reports the message "timeout".
 */
package ads.interstitial;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

import app.ads3.ThreadUtils2;

import ad.api.SplashAdCallbacks;

public class SplashLoadCallback implements GMSplashAdLoadCallback {

    public final GMSplashAd splashAd;
    public final SplashAdCallbacks.Callback callback;
    public final MediationSplashAd owner;

    public SplashLoadCallback(MediationSplashAd owner, SplashAdCallbacks.Callback callback, GMSplashAd splashAd) {
        this.owner = owner;
        this.callback = callback;
        this.splashAd = splashAd;
    }

    @Override
    public void onSplashAdLoadSuccess() {
        owner.showAd(splashAd, callback);
    }

    @Override
    public void onSplashAdLoadFail(@NonNull final AdError adError) {
        ThreadUtils2.runOnMain(new LoadFailReporter(this, adError));
    }

    @Override
    public void onAdLoadTimeout() {
        owner.reportError(11100, "timeout", callback);
    }
}
