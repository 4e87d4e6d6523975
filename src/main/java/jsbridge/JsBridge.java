package jsbridge;

import ad.model2.AdInfo;

/**
 * The host of a red-packet page's DRQFQ bridge (jsapi.ActivityUtils2): what the page's calls come
 * back to on the UI thread.
 */
public interface JsBridge {
    /** Runs script in the page. */
    void onRunJs(String jsCode);

    /** Shows (or, with closeAdvert, removes) the ad the page placed. */
    void onAdInfo(AdInfo info);

    /** A video ad the page opened has closed; jsCode is the page's message. */
    void onVideoClose(String jsCode, boolean success);

    /** Binds WeChat; the result goes to the page's function of that name. */
    void onWechatBind(String jsCode);

    /** The page takes over the back key. */
    void onRewardError();

    /** The page hands the back key back (it has finished). */
    void onRewardDismiss();

    /** The page redeems its speed-up red packet. */
    void onRewardRedeem();

    /** The page asks to be loaded again. */
    void onRetry();
}
