/*
 * Loads and shows full-screen interstitial ads from the mediation SDK, passing itself as the
 * delegate to an AdCacheTrigger that drives loading and display. Both loadAd and show wait until
 * the mediation config has loaded before touching the trigger. requestLoad builds an SDK ad and
 * reports it to the trigger once it is cached. showAd attaches a listener from createListener,
 * which turns show, click, close and error events into reports, AdRecordManager records and
 * AdEventListener calls. The shared reportBuilder is filled with platform and eCPM data only when
 * the ad is shown.
 */
package ads.interstitial;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ad.model.ReportBuilder;
import ad.model.AdParams;
import ad.model.AdTag;

import ad.support.ResultCallback;
import ad.init.AdSdkManager;
import Tracking.AdRecordManager;
import app.ads3.AppUtils2;

import ad.api.AdEvents;
import ad.api.AdLifecycle;

public class InterstitialAdAdapter extends AdController
        implements AdEvents, AdLifecycle, AdCacheTrigger.AdDelegate<GMInterstitialFullAd, AdEvents.AdEventListener> {
    /**
     * Keyed by channel, ad type 3 and ad id, and used by both loadAd and show.
     */
    private AdCacheTrigger loader;

    public InterstitialAdAdapter(AdParams adParams, AdTag sourceTag, Activity activity) {
        super(adParams, sourceTag, activity, false);
        // Uses ad type 3, the same value passed to the trigger; platform, code id and eCPM are
        // added later in onInterstitialFullShow.
        this.reportBuilder = ReportBuilder.create(adParams, 3, this.getSourceTag());
        String provider = this.getSourceTag().getChannel();
        String adId = this.getSourceTag().getAdId();
        // A missing ad id becomes an empty string so the trigger is never given a null id.
        if (adId == null) {
            adId = "";
        }
        loader = new AdCacheTrigger<>(provider, 3, adId);
    }

    @Override
    public void loadAd(@NonNull ResultCallback callback) {
        // If the config is not ready, a one-shot callback is registered and removes itself first,
        // so a later config reload does not start a second load for the same callback.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loader.loadAdWithListener(this, callback);
        } else {
            // wait for the mediation config before loading
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadAdWithListener(InterstitialAdAdapter.this, callback);
                }
            });
        }
    }

    @Override
    public void showAd(GMInterstitialFullAd ad, AdEvents.AdEventListener listener) {
        // An ad that is null or not ready is reported through onShowError, and the listener gets
        // code 11300.
        if (ad != null && ad.isReady()) {
            // The listener is attached before showAd so that the first show event reaches it.
            GMInterstitialFullAdListener ttAdListener = createListener(ad, listener);
            ad.setAdInterstitialFullListener(ttAdListener);
            ad.showAd(this.getActivity());
        } else {
            this.onShowError(11300, "TTInterstitialAd is not isReady", listener);
        }
    }

    @Override
    public void show(ViewGroup container, @NonNull AdEvents.AdEventListener listener) {
        // Uses the same config-wait pattern as loadAd, but hands the trigger the event listener
        // instead of a result callback.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loader.loadAd(this, listener);
        } else {
            // wait for the mediation config before showing
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadAd(InterstitialAdAdapter.this, listener);
                }
            });
        }
    }

    @Override
    public void onShowError(int code, String message, AdEvents.AdEventListener listener) {
        // The code argument is not used: the report carries only the message, and the listener
        // always receives 11300.
        reportSimpleEvent("QFQInteractionAd", "onError", message);
        if (listener != null) {
            listener.onError(11300, message);
        }
    }

    private GMInterstitialFullAdListener createListener(GMInterstitialFullAd ad, AdEvents.AdEventListener adEventListener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String platformName = null;
                String adNetworkRitId = null;
                String ecpmLevel = null;
                // Without eCPM info, platform, request id and eCPM all stay null and are passed on
                // as null. A platform name is written to the report only when it is non-empty,
                // while eCPM is set whenever the info exists.
                if (showEcpm != null) {
                    platformName = AppUtils2.getPlatformName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    if (!AppUtils2.isEmptyString(platformName)) {
                        reportBuilder.platform(platformName).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    // The variable named adNetworkRitId receives the request id here, not the rit
                    // id.
                    adNetworkRitId = showEcpm.getRequestId();
                    ecpmLevel = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpmLevel);
                }

                // Session id comes from platform and request id, then the show is recorded with
                // type 2 and the eCPM level.
                String sessionId = resolveSessionId(platformName, adNetworkRitId);
                AdRecordManager.getInstance().recordShow(sessionId, 2, ecpmLevel, platformName);
                reportEvent("QFQInteractionAd", "onAdShow", "", sessionId);
                if (adEventListener != null) {
                    adEventListener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // An error with code 20001 and message "timeout" becomes
                // "onInterstitialShowFail,20001,timeout".
                String message = String.format("onInterstitialShowFail,%d,%s", adError.code, adError.message);
                onShowError(11300, message, adEventListener);
            }

            @Override
            public void onInterstitialFullClick() {
                // The click is reported before the eCPM lookup, and the session id is derived the
                // same way as in onInterstitialFullShow.
                reportSimpleEvent("QFQInteractionAd", "onAdClicked", "");
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String platformName = null;
                String requestId = null;
                if (showEcpm != null) {
                    platformName = AppUtils2.getPlatformName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    requestId = showEcpm.getRequestId();
                }
                String sessionId = resolveSessionId(platformName, requestId);
                AdRecordManager.getInstance().recordClick(sessionId, 2, platformName);
                // The SDK manager is told of the click with ad type 3, which matches the type used
                // for the report and the trigger.
                AdSdkManager.getInstance().onAdClicked(platformName, 3);
                if (adEventListener != null) {
                    adEventListener.onAdClicked();
                }
            }


            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed on close, before the listener is told of the dismissal, so
                // the same instance cannot be shown again.
                if (ad != null) {
                    ad.destroy();
                }
                if (adEventListener != null) {
                    adEventListener.onDismiss();
                }
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onVideoError() {
                // A playback error takes the same path as a show failure, with the fixed message
                // "onVideoError".
                onShowError(11300, "onVideoError", adEventListener);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }


            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }


        };
    }


    /**
     * Nothing is released here; each shown ad is destroyed in its close callback instead.
     */
    @Override
    public void destroy() {

    }

    @Override
    public void requestLoad(AdCacheTrigger.LoadCallback<GMInterstitialFullAd> callback) {
        // An SDK ad cannot be built without an activity, so the request fails with 11300 right
        // away.
        if (getActivity() == null) {
            if (callback != null) {
                callback.onError2(11300, "activity is null");
            }
            return;
        }
        // A new SDK ad object is created for each load request, using the source tag's ad id.
        GMInterstitialFullAd ad = new GMInterstitialFullAd(this.getActivity(), this.getSourceTag().getAdId());
        ad.loadAd(buildSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {

            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) {
                    String errorMessage = String.format("onInterstitialLoadFail,%d,%s", adError.code, adError.message);
                    callback.onError2(11300, errorMessage);
                }
            }

            // Success is reported only once the ad is cached, not when it loads, and a cached ad
            // that is still not ready counts as an error.
            @Override
            public void onInterstitialFullCached() {
                if (ad.isReady()) {
                    if (callback != null) {
                        callback.onLoaded(InterstitialAdAdapter.this.getSourceTag().getAdId(), ad);
                    }
                } else {
                    if (callback != null) {
                        callback.onError2(11300, "QFQInteractionAd Not Ready Error");
                    }
                }
            }
        });
    }

    /**
     * The slot asks for a 600x600 image, half volume, orientation 1 and bid notification. Download
     * type is 1 when the config's pop-confirm value is non-zero, and 0 when it is zero.
     */
    private GMAdSlotInterstitialFull buildSlot() {
        return new GMAdSlotInterstitialFull.Builder().setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).setImageAdSize(600, 600)
                .setVolume(0.5f).setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getAndroidId())
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .build();
    }

}
