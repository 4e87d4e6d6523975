package js;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import adsdk.RewardVideoEvents;
import app.ads.ServiceLocator;

/**
 * The page bridge added under the name "QFQ": video ads, the video pull dialog, page config and
 * page-shown reports, each handed to the host on its UI thread.
 */
public class AdJsBridge {

    private JsBridge host;

    public AdJsBridge(JsBridge host) {
        this.host = host;
    }

    public void bindHost(JsBridge host) {
        this.host = host;
    }

    private void runOnHost(Runnable task) {
        Activity activity = host == null ? null : host.getHostActivity();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.runOnUiThread(task);
        }
    }

    @JavascriptInterface
    public void showVideoAd(int adType, String adCode) {
        runOnHost(() -> showVideoAdWithType(adType, adCode, null));
    }

    @JavascriptInterface
    public void openVideoDialog(int action, String json) {
        runOnHost(() -> host.openVideoDialog(action, json));
    }

    @JavascriptInterface
    public void updatePageConfig(String json) {
        runOnHost(() -> host.updatePageConfig(json));
    }

    @JavascriptInterface
    public void onPageShow() {
        runOnHost(() -> host.onPageShow());
    }

    /**
     * Shows the video ad of the code; when it closes the host hears which one, when it fails the
     * host hears the error.
     */
    public void showVideoAdWithType(int adType, String adCode, String extra) {
        Activity activity = host == null ? null : host.getHostActivity();
        if (activity == null) {
            return;
        }
        ServiceLocator.getAdProvider().showRewardVideo(activity, adCode, new RewardVideoEvents() {
            @Override
            public void onVideoShow() {
            }

            @Override
            public void onVideoClose() {
                host.onVideoAdClose(String.valueOf(adType), adCode);
                host.onRewardVideoClose();
            }

            @Override
            public void onVideoError() {
                host.onVideoAdError();
            }
        });
    }
}
