package net;

import android.app.Activity;

import app.ads3.AppUtils2;
import framework.library.sdk.ui.activity.WebViewActivity;

/**
 * The ad settings the check-in and web screens read: the ad platform code of an ad kind (sent with
 * a check-in after a video, "tadc") and the screen inner web pages open in.
 */
public class AdSettings {

    private static final AdSettings INSTANCE = new AdSettings();

    public static AdSettings getInstance() {
        return INSTANCE;
    }

    /** The platform code of the ad kind (4 reward video, 5 full-screen video). */
    public String getSlotId(int adType) {
        return AppUtils2.getPlatformCode(adType);
    }

    /** The web screen inner pages open in. */
    public Class<? extends Activity> getWebSource() {
        return WebViewActivity.class;
    }
}
