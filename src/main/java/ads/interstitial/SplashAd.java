/*
 * Requests a splash ad into a container supplied by the caller. Before any request it checks that
 * the SDK manager is initialised and that the container is visible; either failure reports an
 * event and calls onError with code 2100. The result goes to a SplashLoadListener, which fills the
 * container and wires download and interaction listeners back to this object. adShown is read and
 * written by SplashInteractionListener, so the caller's onAdShow fires at most once per instance.
 */
package ads.interstitial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import ad.init.AdSdkManager;
import ad.model.AdParams;
import ad.model.AdTag;
import ad.model.ReportBuilder;

import ad.api.SplashAdCallbacks;

public class SplashAd extends AdController implements SplashAdCallbacks {
    public SplashAd(AdParams adParams, AdTag adTag, String source, Activity activity) {
        super(adParams, adTag, source, activity, false);
    }



    /**
     * Requests one ad under codeId, with both accepted sizes at 1080 by 1920 and the caller's user
     * id attached.
     */
    private AdSlot buildAdSlot(AdParams adParams, String codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080, 1920)
                .setMediaExtra("media_extra")
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setUserID(adParams.getUserId())
                .build();
        return adSlot;
    }

    /**
     * Read and written only through the two static accessors below, which the interaction listener
     * uses.
     */
    private boolean adShown = false;

    public static boolean isAdShown(SplashAd splashAd) {
        return splashAd.adShown;
    }

    /**
     * Returns the value it stored, so a caller can set the flag and test it in one expression.
     */
    public static boolean setAdShown(SplashAd splashAd, boolean shown) {
        splashAd.adShown = shown;
        return shown;
    }

    @Override
    public void show(ViewGroup container, @NonNull Callback callback) {
        show(container, callback, false);
    }

    @Override
    public void show(ViewGroup container,
                           @NonNull Callback callback,
                           boolean needPrerenderView) {
        // Created before the checks below, so it exists even when a check fails.
        this.reportBuilder = ReportBuilder.create(adData, 1, getSourceTag());
        if (AdSdkManager.getInstance().getAdManager() == null) {
            reportSimpleEvent("QFQSplashAd", "onError", "qfq尚未初始化");
            callback.onError(2100, "启动图异常", getSlot());
            return;
        }

        if (container.getVisibility() != View.VISIBLE) {
            reportSimpleEvent("QFQSplashAd", "onError", "容器view不可见");
            callback.onError(2100, "启动图容器必须可见", getSlot());
            return;
        }

        TTAdNative mTTAdNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        reportSimpleEvent("QFQSplashAd", "OnAdRequest", "");
        String codeId = getSourceTag().getAdId();
        // 5000 is the load timeout in milliseconds; when it runs out, SplashLoadListener.onTimeout
        // is called.
        mTTAdNative.loadSplashAd(buildAdSlot(adData, codeId), new SplashLoadListener(this, container, callback), 5000);
    }


}
