package jsapi;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.webjs.AbstractAppBridge;
import jsbridge.JsBridge;

/**
 * The DRQFQ bridge of the red-packet pages: the app bridge, plus the speed-up red packet's redeem
 * and retry; video ad results go to the host as onVideoClose.
 */
public class ActivityUtils2 extends AbstractAppBridge {

    private final JsBridge host;

    public ActivityUtils2(Activity activity, JsBridge host) {
        super(activity, host);
        this.host = host;
    }

    public ActivityUtils2(Fragment fragment, JsBridge host) {
        super(fragment, host);
        this.host = host;
    }

    /** The page redeems the speed-up red packet; its result comes back as openSpeedupRoundRedpacketResult. */
    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        runWithActivity(activity -> host.onRewardRedeem());
    }

    @JavascriptInterface
    public void retry() {
        runWithActivity(activity -> host.onRetry());
    }

    @Override
    public void onVideoAdResponse(boolean success, String msg) {
        runWithActivity(activity -> host.onVideoClose(msg, success));
    }
}
