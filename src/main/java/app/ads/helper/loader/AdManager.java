package app.ads.helper.loader;

import android.app.Activity;

/**
 * What AdLoadHelper leaves to the ad manager: an interstitial shown straight away (its events go
 * nowhere) and the ad code a pop window answered with.
 */
class AdManager {
    private static volatile String adCode;

    static void loadInteractionAd(Activity activity, int type, String code) {
        AdLoadHelper.loadInteractionAdByType(activity, type, code, false);
    }

    static void setAdCode(String code) {
        adCode = code;
    }
}
