/*
 * Shows a mediation-SDK banner inside a caller-supplied ViewGroup and forwards its events to a
 * BannerAdListener. show stores the container and hands over to loadWhenReady, which waits for the
 * mediation config if needed. requestBanner then builds a fresh banner, attaches the click and
 * show listeners and loads it, and its load callback puts the banner view into the stored
 * container. The container, the current banner and any pending config callback live in fields so
 * destroy can release them.
 */
package ads.interstitial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ad.model.AdParams;
import ad.model.ReportBuilder;
import ad.model.AdTag;

import ad.init.AdSdkManager;

import app.ads3.AppUtils2;

import ad.api.DrawAd;

public class BannerAdapter2 extends AdController implements DrawAd {

    /**
     * Read by the load callback when it fires, not when the request is made, so the banner view
     * goes into whichever container the latest show call stored.
     */
    private ViewGroup container;
    private GMBannerAd bannerAd;
    /**
     * Kept so destroy can unregister it; it stays null when the config had already loaded on the
     * first request.
     */
    private GMSettingConfigCallback configCallback;

    public BannerAdapter2(AdParams ad, AdTag tag, Activity activity) {
        super(ad, tag, activity, false);
        // Report type 2 is the same value the click handler passes to AdSdkManager.onAdClicked.
        reportBuilder = ReportBuilder.create(ad, 2, getSourceTag());
    }

    @Override
    public void show(ViewGroup container, BannerAdListener cb) {
        // Without an ad manager nothing is loaded: the listener gets error 11200 at once and the
        // container is not stored.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            cb.onError(11200, "banner广告异常");
            return;
        }
        this.container = container;
        loadWhenReady(cb);
    }

    // Requests the banner now, or once the mediation config has arrived
    private void loadWhenReady(BannerAdListener cb) {
        if (GMMediationAdSdk.configLoadSuccess()) {
            requestBanner(cb);
        } else {
            configCallback = new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    requestBanner(cb);
                }
            };
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    /**
     * Each call destroys the previous banner object, creates a new one and stores it in the field.
     * The listeners read a local copy, not the field.
     */
    private void requestBanner(BannerAdListener cb) {
        if (bannerAd != null) bannerAd.destroy();
        final GMBannerAd ad = new GMBannerAd(getActivity(), getSourceTag().getAdId());
        bannerAd = ad;
        // The size code 6, the 600x90 image size and refresh time 30 go to the SDK unchanged.
        GMAdSlotBanner req = new GMAdSlotBanner.Builder()
            .setBannerSize(6)
            .setImageAdSize(600, 90)
            .setRefreshTime(30)
            .setAllowShowCloseBtn(true)
            .setBidNotify(true)
            .build();

        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override public void onAdClicked() {
                reportSimpleEvent("QFQBannerAd", "onAdClicked", "");
                // When the SDK has no eCPM info, the click is still reported and passed to cb;
                // only the AdSdkManager notice is skipped.
                GMAdEcpmInfo ecpmData = ad.getShowEcpm();
                if (ecpmData != null) {
                    String platform = AppUtils2.getPlatformName(
                            ecpmData.getAdNetworkPlatformName(),
                            ecpmData.getCustomAdNetworkPlatformName()
                    );
                    AdSdkManager.getInstance().onAdClicked(platform, 2);
                }
                cb.onAdClicked();
            }

            @Override public void onAdShow() {
                String traceId = null;
                GMAdEcpmInfo ecpmData = ad.getShowEcpm();
                if (ecpmData != null) {
                    String platform = AppUtils2.getPlatformName(
                            ecpmData.getAdNetworkPlatformName(),
                            ecpmData.getCustomAdNetworkPlatformName()
                    );
                    if (!AppUtils2.isEmptyString(platform)) {
                        // The builder is filled before reportEvent so the show report carries
                        // platform, code id and eCPM; an empty platform name skips the first two,
                        // but eCPM is still set.
                        reportBuilder.platform(platform).codeId(ecpmData.getAdNetworkRitId())
                               .extValue("csj_un");
                    }
                    traceId = ecpmData.getRequestId();
                    reportBuilder.ecpm(ecpmData.getPreEcpm());
                }
                // traceId stays null when the SDK has no eCPM info for this show.
                reportEvent("QFQBannerAd", "onAdShow", "", traceId);
                cb.onAdShow();
            }

            @Override public void onAdShowFail(@NonNull AdError err) {
                reportSimpleEvent("QFQBannerAd", "onRenderFail", err.message);
                // Show failures use code 11200, like a missing ad manager; load and render
                // failures below use 2200.
                cb.onError(11200, "banner广告异常");
            }

            @Override public void onAdOpened() { }
            @Override public void onAdLeftApplication() { }
            @Override public void onAdClosed() { }
        });

        bannerAd.loadAd(req, new GMBannerAdLoadCallback() {
            @Override public void onAdLoaded() {
                // A null container or a null banner view both end as a render failure with code
                // 2200.
                if (container != null) {
                    // Clearing first keeps a single banner view in the container when requests
                    // repeat.
                    container.removeAllViews();
                    View bannerView = ad.getBannerView();
                    if (bannerView != null) {
                        container.addView(bannerView);
                    } else {
                        reportSimpleEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                        cb.onError(2200, "banner广告异常");
                    }
                } else {
                    reportSimpleEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                    cb.onError(2200, "banner广告异常");
                }
            }
            @Override public void onAdFailedToLoad(@NonNull AdError err) {
                reportSimpleEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                cb.onError(2200, "banner广告异常");
            }
        });
    }

    @Override public void destroy() {
        // Each step is skipped when its field is null, so destroy before any show does nothing.
        if (configCallback != null) GMMediationAdSdk.unregisterConfigCallback(configCallback);
        if (bannerAd != null) bannerAd.destroy();
    }
}
