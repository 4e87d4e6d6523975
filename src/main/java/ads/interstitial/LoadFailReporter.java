/*
 * Formats an SDK load failure as "onSplashAdLoadFail,code,message" and passes it to the owning
 * splash ad's reportError as a Runnable, so it can be posted to the main thread.
 */
package ads.interstitial;

import com.bytedance.msdk.api.AdError;

public class LoadFailReporter implements Runnable {

    public final SplashLoadCallback outer;
    public final AdError error;

    public LoadFailReporter(SplashLoadCallback outer, AdError error) {
        this.outer = outer;
        this.error = error;
    }

    @Override
    public void run() {
        String message = String.format("onSplashAdLoadFail,%d,%s",
                error.code, error.message);
        outer.owner.reportError(11100, message, outer.callback);
    }
}
