/*
 * Receives the splash load result for one SplashAd. On success it replaces the container's
 * contents with the ad view and attaches download and interaction listeners that share this
 * object's splashAd, group and callback. Every failure path reports an event and hands the
 * callback code 2100 with the ad's slot.
 */
package ads.interstitial;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ad.api.SplashAdCallbacks;

public class SplashLoadListener implements TTAdNative.SplashAdListener {
    public final SplashAd splashAd;
    public final ViewGroup group;
    public final SplashAdCallbacks.Callback callback;

    public SplashLoadListener(SplashAd splashAd, ViewGroup group, SplashAdCallbacks.Callback callback) {
        this.splashAd = splashAd;
        this.group = group;
        this.callback = callback;
    }

    @Override
    public void onError(int i, String s) {
        splashAd.reportSimpleEvent("QFQSplashAd", "onError", s);
        // Unlike the null-ad and timeout paths, this error is posted to the container instead of
        // called directly, so the callback runs on the UI thread.
        group.post(new SplashErrorRunnable(this, s));
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        if (ttSplashAd == null) {
            splashAd.reportSimpleEvent("QFQSplashAd", "onError", "广告为空");
            callback.onError(2100, "启动图异常", splashAd.getSlot());
            return;
        }

        // Clearing the container first leaves the ad view as its only child.
        group.removeAllViews();
        View v = ttSplashAd.getSplashView();
        group.addView(v);
        //监听广告载体下载状态
        ttSplashAd.setDownloadListener(new SplashDownloadListener(this));
        //设置广告交互监听
        ttSplashAd.setSplashInteractionListener(new SplashInteractionListener(this));
    }

    @Override
    public void onTimeout() {
        splashAd.reportSimpleEvent("QFQSplashAd", "onError", "csj启动图广告加载超时");
        callback.onError(2100, "csj启动图广告加载超时", splashAd.getSlot());
    }
}
