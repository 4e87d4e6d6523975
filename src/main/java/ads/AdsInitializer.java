package ads;

import android.app.Application;

import ad.init.AdSdkManager;
import app.ads.AppInitializer2;
import config.InitCallback;

/**
 * Starts the ad SDK again with the app info it was first started with; nothing happens when it
 * was never started.
 */
public class AdsInitializer {

    public static void initAds(Application application) {
        if (AdSdkManager.getInstance().appInfo == null) {
            return;
        }
        AppInitializer2.initSdk(application, AdSdkManager.getInstance().appInfo, new InitCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail(String errMsg) {
            }
        });
    }
}
