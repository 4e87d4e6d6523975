/*
 * Loads a mediated splash ad and shows it in a container supplied by the caller. show checks that
 * the container is visible, sizes a GMAdSlotSplash from adData or the screen, can attach a
 * fallback Pangle request, and starts loadAd with a SplashLoadCallback. On success that callback
 * calls showAd, which sets the display listener and renders into the container saved by show.
 * Errors at each stage go through reportError.
 */
package ads.interstitial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import ad.model.AdParams;
import ad.model.AdTag;
import ad.model.ReportBuilder;

import ad.init.AdSdkManager;

import Tracking.AdRecordManager;

import app.ads3.AdTagSelector;
import app.ads3.AppUtils2;
import app.ads3.ScreenUtils2;

import ad.api.SplashAdCallbacks;

public class MediationSplashAd extends AdController implements SplashAdCallbacks {

    /**
     * Set by show and read later by showAd, which depends on show having stored it first.
     */
    private ViewGroup container;

    private static final int TIMEOUT_MS = 10000;

    /**
     * Makes callback.onAdShow fire at most once per instance, even if the SDK reports onAdShow
     * again; it is never reset.
     */
    private boolean shown = false;

    public MediationSplashAd(AdParams adParams, AdTag adTag, String s, Activity activity) {
        super(adParams, adTag, s, activity, false);
        reportBuilder = ReportBuilder.create(adParams,
                1,
                getSourceTag());
    }

    private boolean isForceWaterfall() {
        return AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    @Override
    public void show(ViewGroup viewGroup, @NonNull Callback callback,
                           boolean realShow) {

        // The request event is logged before any check, so a rejected call still records a
        // request.
        reportSimpleEvent("QFQSplashAd", "OnAdRequest", "");

        this.container = viewGroup;

        // Only View.VISIBLE passes; INVISIBLE and GONE both stop here, before any SDK object is
        // created.
        if (viewGroup.getVisibility() != View.VISIBLE) {
            reportError(11100, "启动图容器必须可见", callback);
            return;
        }

        GMSplashAd splashAd = new GMSplashAd(getActivity(), getSourceTag().getAdId());

        // A zero width or height in adData means full screen. For example, a width of 0 on a
        // 1080-pixel-wide screen gives 1080, while a nonzero width is used as is.
        int adWidth = adData.getAdWidth() == 0 ? ScreenUtils2.getScreenWidth(getActivity()) : adData.getAdWidth();

        int adHeight = adData.getAdHeight() == 0 ? ScreenUtils2.getScreenHeight(getActivity()) : adData.getAdHeight();

        // The download type is 0 only when getAdPopConfirm returns 0; any other value gives 1. The
        // loaderId extra is this GMSplashAd's hash code as a string.
        GMAdSlotSplash adSlot = new GMAdSlotSplash
                .Builder()
                .setImageAdSize(adWidth, adHeight)
                .setMuted(false)
                .setVolume(1.0f)
                .setTimeOut(TIMEOUT_MS)
                .setSplashButtonType(1)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0
                        ? 0 : 1)
                .setBidNotify(true)
                .setExtraObject("loaderId", String.valueOf(splashAd.hashCode()))
                .build();

        // Stays null when the waterfall is forced, so loadAd then gets no fallback request info.
        PangleNetworkRequestInfo networkRequestInfo = null;

        // Fallback CSJ slot, only requested when the waterfall is not forced
        if (!isForceWaterfall()) {
            String csjSplashId = AdTagSelector.getPlatformId("csj");
            String sgSplashId = null;
            if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                if (!AppUtils2.isEmptyString(AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                    sgSplashId = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
                }
            }
            // Both ids must be non-empty. A missing bottom code or a null getCsj_unEnable result
            // aborts the whole load instead of loading without a fallback.
            if (AppUtils2.isEmptyString(csjSplashId) || AppUtils2.isEmptyString(sgSplashId)) {
                reportError(11100, "兜底广告位为空", callback);
                return;
            }
            networkRequestInfo = new PangleNetworkRequestInfo(
                    csjSplashId, sgSplashId);
        }

        // The load is asynchronous. Its result reaches SplashLoadCallback, which keeps this
        // controller, the callback and splashAd so it can call showAd.
        splashAd.loadAd(adSlot, networkRequestInfo, new SplashLoadCallback(this, callback, splashAd));
    }

    /**
     * Runs on load success. The listener is set before showAd so that no display event is missed.
     * The second check also requires the window to be visible, because the container may have
     * changed while the ad was loading.
     */
    public void showAd(GMSplashAd splashAd, Callback callback) {
        splashAd.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdClicked() {

                // When the ecpm info is null, both platform and requestId stay null and are passed
                // on as null.
                GMAdEcpmInfo showEcpm = splashAd.getShowEcpm();
                String platform = null;
                String requestId = null;
                if (showEcpm != null) {
                    platform = AppUtils2.getPlatformName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    requestId = showEcpm.getRequestId();
                }

                String sessionId = resolveSessionId(platform, requestId);
                AdRecordManager.getInstance().recordClick(sessionId, 3, platform);
                reportSimpleEvent("QFQSplashAd", "onAdClicked", "");
                AdSdkManager.getInstance().onAdClicked(platform, 1);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                GMAdEcpmInfo showEcpm = splashAd.getShowEcpm();
                String platform = null;
                String requestId = null;
                String codeId = null;
                String price = null;
                if (showEcpm != null) {
                    platform = AppUtils2.getPlatformName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    codeId = showEcpm.getAdNetworkRitId();
                    // Platform and code id go on the report only when a platform name was
                    // resolved; the price is set whenever ecpm info exists.
                    if (!AppUtils2.isEmptyString(platform)) reportBuilder.platform(platform).codeId(codeId).extValue("csj_un");
                    requestId = showEcpm.getRequestId();
                    price = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(price);
                }

                String sessionId = resolveSessionId(platform, requestId);
                AdRecordManager.getInstance().recordShow(sessionId, 3, price, platform);
                reportEvent("QFQSplashAd", "onAdShow", "", sessionId);
                if (callback != null) {
                    if (!shown) {
                        callback.onAdShow(codeId, price);
                        shown = true;
                    }
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                // Display failures use the same error path as load failures.
                String message = String.format("onAdShowFail,%d,%s", adError.code, adError.message);
                reportError(11100, message, callback);
            }

            @Override
            public void onAdSkip() {
                reportSimpleEvent("QFQSplashAd", "onAdSkip", "");
                if (callback != null) {
                    callback.onAdClosed();
                }
            }

            @Override
            public void onAdDismiss() {
                // The SDK's dismiss is logged as onAdTimeOver and reaches the caller as onTimeout,
                // not as onAdClosed.
                reportSimpleEvent("QFQSplashAd", "onAdTimeOver", "");
                if (callback != null) {
                    callback.onTimeout();
                }
            }
        });
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            splashAd.showAd(container);
        } else {
            reportError(11100, "sdk检测容器不可见", callback);
        }
    }

    /**
     * Each error path ends here. The message is logged as an onError event and, if there is a
     * callback, passed to onError together with 11100 and the current slot.
     */
    public void reportError(int code, String message, Callback callback) {
        reportSimpleEvent("QFQSplashAd", "onError", message);
        if (callback != null) {
            callback.onError(11100, message, getSlot());
        }
    }

    /**
     * The two-argument form forwards to show with realShow set to true.
     */
    @Override
    public void show(ViewGroup viewGroup, @NonNull Callback callback) {
        show(viewGroup, callback, true);
    }

}
