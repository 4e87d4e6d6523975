/*
 * Loads and shows mediation-SDK full-screen video ads through an AdCacheTrigger and reports their
 * show, click, close and error events. Each loadAd variant waits for the mediation config if it
 * has not arrived, then passes this adapter to the loader as its delegate. requestLoad builds a
 * GMFullVideoAd and hands it to the loader's callback once its video is cached. showAd takes such
 * an ad, attaches a listener from createListener and shows it on the activity. Shows and failures
 * close any pending inherited adLoader through cancelPending. Type 5 is used throughout for
 * reports, the loader and click notices.
 */
package ads.interstitial;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import ad.model.AdParams;
import ad.model.ReportBuilder;
import ad.model.AdTag;

import ad.init.AdSdkManager;
import Tracking.AdRecordManager;
import ad.support.ResultCallback;

import app.ads3.AdTagSelector;
import app.ads3.AppUtils2;

import registry.ModuleRegistry;

import ad.api.AdLifecycle;
import ad.api.FullScreenAdProvider;

public class FullVideoAdapter extends AdController
        implements FullScreenAdProvider, AdLifecycle,
        AdCacheTrigger.AdDelegate<GMFullVideoAd, FullScreenAdProvider.FullScreenAdCallback> {

    /**
     * Shared cache and loader that all loadAd variants go through, keyed by channel, type 5 and
     * the ad id.
     */
    private AdCacheTrigger fullVideoLoader;

    public FullVideoAdapter(AdParams ad, AdTag tag,
                            String token, Activity activity) {
        super(ad, tag, token, activity, true);
        reportBuilder = ReportBuilder.create(ad, 5, getSourceTag());

        String providerType = getSourceTag().getChannel();
        String adId = getSourceTag().getAdId();
        // A null ad id becomes an empty string for the loader only; requestLoad still passes
        // getAdId() as it is.
        adId = (adId == null) ? "" : adId;
        fullVideoLoader = new AdCacheTrigger(providerType, 5, adId);
    }

    private void cancelPending() {
        // Copying the field to a local makes the null check and close act on the same loader even
        // if adLoader is reassigned in between.
        ModuleRegistry.Loader currentLoader = adLoader;
        if (currentLoader != null) {
            currentLoader.close();
        }
    }

    /**
     * Each shown ad gets its own listener bound to target, so eCPM lookups and destroy act on the
     * ad being shown, not on one loaded later.
     */
    private GMFullVideoAdListener createListener(GMFullVideoAd target, FullScreenAdProvider.FullScreenAdCallback cb) {
        return new GMFullVideoAdListener() {
                @Override
                public void onFullVideoAdShow() {
                    // Extract ad platform and session info
                    String platform = null;
                    String traceId = null;
                    String ecpm = null;
                    // platform, traceId and ecpm stay null when the SDK has no eCPM info, and are
                    // still passed on to resolveSessionId, recordShow and cb.onAdShow.
                    GMAdEcpmInfo ecpmData = target.getShowEcpm();
                    if (ecpmData != null) {
                        platform = AppUtils2.getPlatformName(ecpmData.getAdNetworkPlatformName(),
                            ecpmData.getCustomAdNetworkPlatformName());
                        // The builder gets platform and code id only for a non-empty platform
                        // name; eCPM is set whenever eCPM info exists.
                        if (!AppUtils2.isEmptyString(platform)) {
                            reportBuilder.platform(platform)
                                   .codeId(ecpmData.getAdNetworkRitId())
                                   .extValue("csj_un");
                        }
                        traceId = ecpmData.getRequestId();
                        ecpm = ecpmData.getPreEcpm();
                        reportBuilder.ecpm(ecpm);
                    }

                    // The resolved id, not the raw request id, keys both the show record and the
                    // show report.
                    String sessionToken = resolveSessionId(platform, traceId);
                    // Record show metrics
                    AdRecordManager.getInstance().recordShow(sessionToken, 1, ecpm, platform);

                    // Report the show event
                    reportEvent("QFQFullScreenVideoAd", "onAdShow", "", sessionToken);

                    AdTagSelector.incrementVideoCount(5);

                    if (cb != null) cb.onAdShow(ecpm);
                }

                @Override
                public void onFullVideoAdClick() {
                    reportSimpleEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");

                    // Unlike the show handler, this leaves the report builder unchanged; platform
                    // reaches AdSdkManager.onAdClicked as null when there is no eCPM info.
                    String platform = null;
                    String traceId = null;
                    GMAdEcpmInfo ecpmData = target.getShowEcpm();
                    if (ecpmData != null) {
                        traceId = ecpmData.getRequestId();
                        platform = AppUtils2.getPlatformName(
                                ecpmData.getAdNetworkPlatformName(),
                                ecpmData.getCustomAdNetworkPlatformName()
                        );
                    }

                    String sk = resolveSessionId(platform, traceId);
                    AdRecordManager.getInstance().recordClick(sk, 1, platform);

                    AdSdkManager.getInstance().onAdClicked(platform, 5);

                    if (cb != null) cb.onAdVideoBarClick();
                }

                @Override
                public void onFullVideoAdClosed() {
                    reportSimpleEvent("QFQFullScreenVideoAd", "onAdClose", "");
                    // The ad is destroyed before cb is told; the rit id passed to onAdClose is
                    // read from the same object.
                    target.destroy();
                    if (cb != null) cb.onAdClose(target.getAdNetworkRitId());
                }

                @Override
                public void onVideoComplete() {
                    reportSimpleEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
                }

                @Override
                public void onSkippedVideo() {
                    reportSimpleEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                    if (cb != null) cb.onSkippedVideo();
                }

                @Override
                public void onRewardVerify(@NonNull RewardItem item) { }

                @Override
                public void onVideoError() {
                    // Playback and show failures both go through onShowError, which reports,
                    // closes the pending loader and gives cb code 11500.
                    onShowError(11500, "video error", cb);
                }

                @Override
                public void onFullVideoAdShowFail(AdError err) {
                    // For example, code 4011 with message "timeout" gives the detail
                    // "onFullVideoAdShowFail,4011,timeout".
                    String detail = String.format("onFullVideoAdShowFail,%d,%s", err.code, err.message);
                    onShowError(11500, detail, cb);
                }
            };
    }

    // ---- Accessors used by the anonymous callbacks ----

    public static AdCacheTrigger getLoader(FullVideoAdapter outer) { return outer.fullVideoLoader; }
    /**
     * Static accessors used from the anonymous config callbacks, which pass FullVideoAdapter.this
     * as the outer instance.
     */
    public static void cancelPendingFor(FullVideoAdapter outer) { outer.cancelPending(); }

    @Override
    public void loadAd(@NonNull FullScreenAdCallback cb, boolean isDefault) {
        // Started before the config check, so it is already running while the config is awaited.
        startTimeoutLoad();

        // Defer loading until the mediation config has arrived
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering inside configLoad makes this registration act once, so later
                    // config events start no second load.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    // Only non-default loads turn on the loader's auto reload; the one-argument
                    // FullScreenAdCallback overload passes true and never does.
                    if (!isDefault) {
                        getLoader(FullVideoAdapter.this).enableAutoReload();
                    }
                    getLoader(FullVideoAdapter.this).loadAd(FullVideoAdapter.this, cb);
                }
            });
            return;
        }

        if (!isDefault) {
            fullVideoLoader.enableAutoReload();
        }
        getLoader(this).loadAd(this, cb);
    }

    @Override
    public void loadAd(@NonNull FullScreenAdCallback cb) { loadAd(cb, true); }

    @Override
    public void loadAd(@NonNull ResultCallback cb) {
        // This variant starts no timeout and never enables auto reload; otherwise it waits for the
        // config the same way and uses loadAdWithListener.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(FullVideoAdapter.this).loadAdWithListener(FullVideoAdapter.this, cb);
                }
            });
            return;
        }
        getLoader(this).loadAdWithListener(this, cb);
    }

    @Override
    public void showAd(GMFullVideoAd cached, FullScreenAdCallback cb) {
        // The pending loader is closed before showing, whether or not the cached ad turns out to
        // be usable.
        cancelPendingFor(this);

        // A null or not-ready ad is reported as a show error instead of being shown.
        if (cached != null && cached.isReady()) {
            cached.setFullVideoAdListener(createListener(cached, cb));
            cached.showFullAd(getActivity());
        } else {
            onShowError(11500, "TTFullVideoAd is not isReady", cb);
        }
    }

    @Override
    public void onShowError(int errorCode, String errMessage, FullScreenAdCallback cb) {
        // Order is report, close the pending loader, then notify cb, which may be null.
        reportSimpleEvent("QFQFullScreenVideoAd", "onError", errMessage);
        cancelPendingFor(this);
        if (cb != null) cb.onError(11500, errMessage);
    }

    @Override
    public void requestLoad(AdCacheTrigger.LoadCallback<GMFullVideoAd> loadCb) {
        // A new ad object is built for each load request.
        GMFullVideoAd targetAd = new GMFullVideoAd(
                getActivity(),
                getSourceTag().getAdId()
        );

        String androidId = AdSdkManager.getInstance()
                .getAndroidId();

        // Download type is 0 when getAdPopConfirm() returns 0 and 1 for any other value.
        // Orientation is 1 when adData's orientation is 0 and 2 otherwise, so an orientation of 1
        // sends 2.
        GMAdSlotFullVideo req = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(androidId)
                .setDownloadType(AdSdkManager.getInstance()
                        .getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
                .setOrientation(adData.getOrientation() != 0 ? 2 : 1)
                .build();

        targetAd.loadAd(
                req,
                new GMFullVideoAdLoadCallback() {
                    @Override
                    public void onFullVideoCached() {
                        // The ad reaches the loader only after its video is cached;
                        // onFullVideoAdLoad below does nothing, so a loaded but uncached ad is
                        // never handed over.
                        if (loadCb != null) {
                            loadCb.onLoaded(getSourceTag().getAdId(), targetAd);
                        }
                    }

                    @Override
                    public void onFullVideoAdLoad() {
                    }

                    @Override
                    public void onFullVideoLoadFail(AdError err) {
                        // The pending loader is closed before loadCb is checked, so this happens
                        // even when no callback was given.
                        FullVideoAdapter.cancelPendingFor(FullVideoAdapter.this);
                        if (loadCb != null) {
                            String detail = String.format("onFullVideoLoadFail,%d,%s", err.code, err.message);
                            loadCb.onError2(err.code, detail);
                        }
                    }
                }
        );
    }
}
