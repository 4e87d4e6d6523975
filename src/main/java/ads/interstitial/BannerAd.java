/*
 * Loads and shows a single bytedance open ad SDK express banner in a caller's container. show
 * checks the SDK manager, creates TTAdNative once, builds a fresh reportBuilder, and loads only
 * when the source tag's render type is 1. A successful load destroys any previous ad, keeps the
 * first returned ad, binds its listeners and renders it. Rendered views replace the container's
 * contents. Events are reported through AdController and forwarded to the BannerAdListener.
 */
package ads.interstitial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.init.AdSdkManager;
import ad.model.AdParams;
import ad.model.AdTag;
import ad.model.ReportBuilder;

import ad.api.DrawAd;

import app.ads3.ScreenUtils2;

import java.util.List;

/**
 * banner 广告加载
 */
public class BannerAd extends AdController implements DrawAd {
    /**
     * Created on the first show that finds an SDK manager, then reused for later loads.
     */
    private TTAdNative adNative;
    /**
     * Holds the latest loaded ad; each new load destroys the old one before replacing it, and
     * destroy releases it.
     */
    private TTNativeExpressAd expressAd;

    public BannerAd(AdParams data, AdTag sourceTag, Activity activity) {
        // Passes false, so no custom loader exists and startTimeoutLoad never runs a timeout for
        // banners.
        super(data, sourceTag, activity, false);
    }

    /**
     * 根据广告参数生成配置
     */
    private AdSlot buildAdSlot(AdParams data, String getCodeId) {
        AdSlot.Builder adSlotRuler = new AdSlot.Builder().setCodeId(getCodeId);
        adSlotRuler.setAdCount(1);
        adSlotRuler.setSupportDeepLink(true);
        // Only render type 1 sets an accepted size: the width is converted from pixels to dp,
        // while the height is passed as stored.
        if (getSourceTag().getRenderType() == 1) {
            int powerView = ScreenUtils2.pxToDp(getActivity(), data.getAdWidth());
            adSlotRuler.setExpressViewAcceptedSize(powerView, data.getAdHeight());
        }
        return adSlotRuler.build();
    }

    /**
     * 绑定banner
     */
    private void bindExpressAd(TTNativeExpressAd expressAd, ViewGroup container, BannerAdListener eventListener) {
        // Shows are reported, forwarded and counted with type 2. Render failures report the SDK
        // message but give the listener a fixed 2200 error.
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            //广告曝光
            @Override
            public void onAdShow(View view, int type) {
                reportSimpleEvent("QFQBannerAd", "onAdShow", "");
                eventListener.onAdShow();
                reportAdChannel(getSourceTag().getChannel(),2);
            }

            //广告点击
            @Override
            public void onAdClicked(View view, int type) {
                reportSimpleEvent("QFQBannerAd", "onAdClicked", "");
                eventListener.onAdClicked();
            }

            //广告渲染失败
            @Override
            public void onRenderFail(View view, String errMsg, int errCode) {
                reportSimpleEvent("QFQBannerAd", "onRenderFail", errMsg);
                eventListener.onError(2200, "banner广告异常");
            }

            @Override
            public void onRenderSuccess(View view, float renderWidth, float renderHeight) {
                // Clearing first leaves exactly one banner view in the container when a newer ad
                // renders.
                container.removeAllViews();
                container.addView(view);
            }
        });
        // Skipped while the activity is gone, because setDislikeListener returns early on a null
        // activity.
        setDislikeListener(getActivity(), expressAd, container, eventListener);
        // 下载类广告
        if (expressAd.getInteractionType() == 4) {
            expressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    reportSimpleEvent("QFQBannerAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportSimpleEvent("QFQBannerAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onInstalled(String name, String appName) {
                    reportSimpleEvent("QFQBannerAd", "onInstalled", String.format("%s,%s", name, appName));
                }
            });
        }
    }

    /**
     * Lets code outside the instance bind an externally obtained ad with the same reporting and
     * container handling.
     */
    public static void bindExpressAdFromOuter(BannerAd bannerAd, TTNativeExpressAd expressAd, ViewGroup container, BannerAdListener adCallback) {
        bannerAd.bindExpressAd(expressAd, container, adCallback);
    }


    /**
     * 反馈弹窗
     */
    private void setDislikeListener(Activity activity, TTNativeExpressAd ad, ViewGroup container, BannerAdListener adCallback) {
        if (activity == null) {
            return;
        }
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Picking a dislike reason empties the container and then notifies onClose.
                container.removeAllViews();
                if (adCallback != null) {
                    adCallback.onClose();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        });
    }

    /**
     * 加载banner广告
     */
    private void loadBannerAd(ViewGroup container, BannerAdListener adCallback) {
        // The code id comes from the source tag's ad id, and buildAdSlot requests one ad.
        adNative.loadBannerExpressAd(buildAdSlot(adData, getSourceTag().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String errMsg) {
                reportSimpleEvent("QFQBannerAd", "onError", errMsg);
                  // Load errors are reported with the SDK message, but the listener receives code
                  // 2200.
                  adCallback.onError(2200, errMsg);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null list fails with 2200 and leaves any earlier expressAd in place.
                if (ads == null || ads.size() == 0) {
                    adCallback.onError(2200, "banner广告异常");
                    return;
                }
                if (expressAd != null) {
                    expressAd.destroy();
                }
                expressAd = ads.get(0);
                bindExpressAdFromOuter(BannerAd.this, expressAd, container, adCallback);
                // Rendering happens after binding so the render success and failure callbacks are
                // already attached.
                expressAd.render();
            }
        });
    }


    @Override
    public void show(ViewGroup container, @NonNull BannerAdListener eventListener) {
        // Returns before reportBuilder is created, so no report is sent for this failure.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            eventListener.onError(2200, "banner广告异常");
            return;
        }
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // A new builder per show, created with type 2; its begin time drives loadSecond in later
        // reports.
        reportBuilder = ReportBuilder.create(adData, 2, getSourceTag());
        if (getSourceTag().getRenderType() == 1) {
            loadBannerAd(container, eventListener);
        } else {
            eventListener.onError(2201, "渲染方式异常");
        }
    }


    /**
     * The field still points to the destroyed ad afterwards; a later load destroys it again before
     * replacing it.
     */
    @Override
    public void destroy() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
