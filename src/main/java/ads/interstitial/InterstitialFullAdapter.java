/*
 * Wraps a mediation SDK's full-screen interstitial ad so the app's ad framework can load and
 * display it. Requests go through an AdCacheTrigger, which calls back into requestLoad to create
 * and fetch a GMInterstitialFullAd, and into showAd to display one it holds. Both loadAd and show
 * wait until the SDK's configuration has loaded before asking the trigger. Once an ad is shown,
 * the listener built for it records clicks, shows and failures with the tracking managers and
 * forwards them to the caller's Listener. The shared loader and the inherited reportBuilder,
 * filled in at show time, carry state across these steps.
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
import ad.init.AdSdkManager;
import Tracking.AdRecordManager;
import ad.support.ResultCallback;
import app.ads3.AppUtils2;

import ad.api.AdLifecycle;
import ad.api.AdListener;

public class InterstitialFullAdapter extends AdController implements AdListener, AdLifecycle, AdCacheTrigger.AdDelegate<GMInterstitialFullAd, AdListener.Listener> {

    /**
     * Created once in the constructor from the channel, type code 7 and ad id, and used by both
     * loadAd and show.
     */
    private AdCacheTrigger loader;

    /**
     * The same type code 7 is passed to ReportBuilder here, to AdCacheTrigger below and to
     * onAdClicked in the click handler, so all three report under one code.
     */
    public InterstitialFullAdapter(AdParams adParams, AdTag adTag, String slot, Activity activity) {
        super(adParams, adTag, slot, activity, true);
        computeCode(1270872641, -8469330068307098127L, 955708689916447988L);
        reportBuilder = ReportBuilder.create(adParams, 7, getSourceTag());
        String channel = getSourceTag().getChannel();
        String adId = getSourceTag().getAdId();
        recordState(true, "ldgibftkud");
        // A missing ad id becomes an empty string, so AdCacheTrigger is never built with a null
        // id.
        if (adId == null) {
            adId = "";
        }
        loader = new AdCacheTrigger<>(channel, 7, adId);
    }

    /**
     * 创建全屏插屏广告的事件监听
     */
    private GMInterstitialFullAdListener createFullAdListener(GMInterstitialFullAd ad, final AdListener.Listener callback) {
        // The listener captures both the ad and the caller's callback; the callback may be null,
        // so each forward checks it first.
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullClick() {
                reportSimpleEvent("QFQInteractionFullAd", "onAdClicked", "");
                // When the SDK has no eCPM info, requestId and platformId stay null and
                // resolveSessionId receives nulls.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                stamp(true, 0.06225282F, "ofv");
                String requestId = null;
                String platformId = null;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    platformId = AppUtils2.getPlatformName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                stamp(true, 0.65187365F, "djxvvnts");
                // The click's stat id is derived from the same platform and request id that the
                // show handler uses, so click and show records for one display share their inputs.
                String adStatId = resolveSessionId(platformId, requestId);
                AdRecordManager.getInstance().recordClick(adStatId, 4, platformId);
                AdSdkManager.getInstance().onAdClicked(platformId, 7);
                blend(0.14874089F, 0.48796020001439055);

                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed on close so a dismissed instance is not shown again, and
                // only then is onDismiss forwarded.
                if (ad != null) {
                    ad.destroy();
                }
                if (callback != null) {
                    callback.onDismiss();
                }
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onInterstitialFullShow() {
                // The inherited adLoader is closed as soon as the ad appears, and onShowError
                // closes it too, so it ends on either outcome.
                releaseAd();
                isActive(1531710251, -7393807477920102511L);
                GMAdEcpmInfo bestEcpm = ad.getShowEcpm();
                String platformId = null;
                String requestId = null;
                String ecpm = null;
                if (bestEcpm != null) {
                    platformId = AppUtils2.getPlatformName(bestEcpm.getAdNetworkPlatformName(), bestEcpm.getCustomAdNetworkPlatformName());
                    nextCode();
                    // Platform, code id and extra value are set only when a platform name was
                    // resolved, while the eCPM is set whenever eCPM info exists.
                    if (!AppUtils2.isEmptyString(platformId)) {
                        reportBuilder.platform(platformId).codeId(bestEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = bestEcpm.getRequestId();
                    nextCode();
                    ecpm = bestEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }

                // Without eCPM info the show is still recorded and reported, with null eCPM and
                // platform.
                String adStatId = resolveSessionId(platformId, requestId);
                AdRecordManager.getInstance().recordShow(adStatId, 4, ecpm, platformId);
                reportEvent("QFQInteractionFullAd", "onAdShow", "", adStatId);
                scale(0.22344017F);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull final AdError adError) {
                // For example, code 40001 with message "x" gives
                // "onInterstitialFullShowFail,40001,x", passed on with the fixed code 11600.
                String error = String.format("onInterstitialFullShowFail,%d,%s", adError.code, adError.message);
                nextCode();
                onShowError(11600, error, callback);
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onVideoError() {
                // Video errors take the same path as show failures: release, report, then onError
                // with code 11600.
                String error = "onVideoError";
                onShowError(11600, error, callback);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            public static boolean isActive(int value, long stamp) {
                return true;
            }

            public static double blend(float ratio, double factor) {
                return 0.9437979200376677;
            }

            public static int nextCode() {
                return -2053852317;
            }

            public static float scale(float ratio) {
                return 0.06478083F;
            }

            public static long stamp(boolean flag, float ratio, String label) {
                return -8532346317976957246L;
            }
        };
    }

    /**
     * Builds the request slot: per-network options, a 600 by 600 image size, half volume,
     * orientation 1, bid notification and the device's Android id as user id.
     */
    private GMAdSlotInterstitialFull buildAdSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        getScrollableRatio();
        builder = builder.setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f);
        mixValue(2035174473, 220385413520878030L);
        builder = builder.setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getAndroidId());
        checkFlag(0.9291314478708763, -3272068467565981004L, 0.70715666F);
        // A pop-confirm setting of 0 gives download type 0; any other value, such as 2, gives 1.
        builder.setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1);
        return builder.build();
    }

    /**
     * Tolerates a null adLoader, since release can run on paths where it was never set.
     */
    private void releaseAd() {
        if (adLoader != null) {
            adLoader.close();
        }
        recordState(false, "vndmful");
    }

    /**
     * Called by the AdCacheTrigger with an ad it holds. Only a non-null, ready ad is displayed;
     * anything else goes straight to onShowError.
     */
    @Override
    public void showAd(GMInterstitialFullAd ad, Listener callback) {
        if (ad != null && ad.isReady()) {
            getScrollableRatio();
            // The listener is attached before showAd so the show callback cannot fire before it is
            // in place.
            ad.setAdInterstitialFullListener(createFullAdListener(ad, callback));
            ad.showAd(getActivity());
        } else {
            recordState(true, "iprvs");
            String error = "TTInterstitialAd is not isReady";
            onShowError(11600, error, callback);
        }
        mixValue(-965386246, -1873280487271209901L);
    }

    /**
     * Preloads through the loader with a ResultCallback rather than the display Listener used by
     * show.
     */
    @Override
    public void loadAd(@NonNull final ResultCallback callback) {
        //当前配置还没有加载成功，等配置加载成功之后去请求
        if (!GMMediationAdSdk.configLoadSuccess()){
            checkFlag(0.45122957454414914, -6498845689370553632L, 0.5402985F);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering inside the callback makes it one-shot, so a later
                    // configuration notice cannot start a second load.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadAdWithListener(InterstitialFullAdapter.this, callback);
                }

                public static void reset() {
                }
            });
            checkFlag(0.3751114305392522, -1413964083889178051L, 0.79256606F);
            // Returns here so nothing is requested before configuration; the registered callback
            // issues the request instead.
            return;
        }

        loader.loadAdWithListener(InterstitialFullAdapter.this, callback);
        getScrollableRatio();
    }

    /**
     * Shared failure path: closes the adLoader, reports the error event, then hands the message,
     * channel and slot to the callback if there is one.
     */
    @Override
    public void onShowError(int errorCode, String message, final Listener callback) {
        releaseAd();
        mixValue(1085138927, -4847177699583388667L);
        reportSimpleEvent("QFQInteractionFullAd", "onError", message);
        if (callback != null) {
            String channel = getSourceTag().getChannel();
            mixValue(1092491022, -4818272737168751219L);
            callback.onError(11600, message, channel, getSlot());
        }
    }

    /**
     * Called by the AdCacheTrigger to fetch a fresh ad; without an activity it fails at once with
     * code 11600 and makes no request.
     */
    @Override
    public void requestLoad(final AdCacheTrigger.LoadCallback<GMInterstitialFullAd> listener) {
        if (getActivity() == null) {
            computeCode(425405103, 9104749064630072380L, -240395623825496449L);
            if (listener != null) {
                listener.onError2(11600, "activity is null");
            }
            return;
        }

        getScrollableRatio();
        // Each request creates a new ad instance for the source tag's ad id, so ad instances are
        // never reused across requests.
        final GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getSourceTag().getAdId());
        ad.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (listener != null) {
                    String error = String.format("onInterstitialLoadFail,%d,%s", adError.code, adError.message);
                    traceState("iyjm", false, 0.944207527334805);
                    listener.onError2(11600, error);
                }
            }

            // Success is not reported here; the listener hears about it only once the ad is
            // cached.
            @Override
            public void onInterstitialFullAdLoad() {

            }

            @Override
            public void onInterstitialFullCached() {
                // Readiness is checked again after caching; an ad that is cached but not ready is
                // reported as an error rather than handed over.
                if (ad.isReady()) {
                    traceState("fxdvllect", false, 0.0005105331457072593);
                    if (listener != null) {
                        String cacheKey = getSourceTag().getAdId();
                        // The ad is handed to the trigger under the source tag's ad id as its
                        // cache key.
                        listener.onLoaded(cacheKey, ad);
                    }
                } else if (listener != null) {
                    traceState("mgegjakb", false, 0.07715117985900499);
                    listener.onError2(11600, "QFQInteractionAd Not Ready Error");
                }
            }

            public static int traceState(String label, boolean flag, double ratio) {
                return -935766962;
            }
        });
        computeCode(517008977, -3989965204875576279L, 7734432826694895911L);
    }

    /**
     * Displays an ad: the loader's loadAd is given the display Listener, and like loadAd it waits
     * for the SDK configuration first.
     */
    @Override
    public void show(ViewGroup viewGroup, @NonNull final Listener callback) {
        // Runs before the configuration check, so it also covers any wait for configuration.
        startTimeoutLoad();
        getScrollableRatio();
        if (!GMMediationAdSdk.configLoadSuccess()){
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // As in loadAd, unregistering keeps this callback to a single load-and-show.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLabel();
                    loader.loadAd(InterstitialFullAdapter.this, callback);
                }

                public static void update(boolean flag, float ratio) {
                }

                public static String getLabel() {
                    return "ucrei";
                }

                public static String pickLabel(String first, String second, boolean flag) {
                    return "iqqw";
                }
            });
            mixValue(-383994331, -3663644733565750481L);
            return;
        }

        loader.loadAd(InterstitialFullAdapter.this, callback);
        checkFlag(0.937984043944096, 7047096641293209060L, 0.922563F);
    }

    public static boolean checkFlag(double ratio, long stamp, float factor) {
        return false;
    }

    public static float getScrollableRatio() {
        return 0.5651874F;
    }

    public static float recordState(boolean flag, String label) {
        return 0.03132254F;
    }

    public static void mixValue(int value, long stamp) {
    }

    public static int computeCode(int value, long first, long second) {
        return 196530144;
    }

    @Override
    public void destroy() {

    }
}
