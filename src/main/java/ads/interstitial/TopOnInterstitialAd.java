/*
 * Wraps a TopOn interstitial ad so it can be loaded through a shared cache trigger and shown with
 * the app's full-screen callback. The constructor builds a report builder and an AdCacheTrigger
 * for this ad's channel and id. The loadAd variants hand this object to that trigger as its
 * delegate. requestLoad creates and loads a fresh ATInterstitial and passes it back through the
 * trigger's LoadCallback. showAd attaches a listener that reports shows, clicks, closes and errors
 * to tracking and to the caller's callback before displaying the ad.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.model.AdParams;
import ad.model.AdTag;
import ad.model.ReportBuilder;

import ad.support.ResultCallback;

import app.ads3.AdTagSelector;
import app.ads3.AppUtils2;
import app.ads3.LogUtils;

import ad.api.AdLifecycle;
import ad.api.FullScreenAdProvider;

import Tracking.AdRecordManager;

/**
 * Acts as provider, lifecycle and cache delegate at once; the delegate type arguments tie the
 * cached ad to ATInterstitial and its callback to FullScreenAdCallback.
 */
public class TopOnInterstitialAd extends AdController implements FullScreenAdProvider, AdLifecycle, AdCacheTrigger.AdDelegate<ATInterstitial, FullScreenAdProvider.FullScreenAdCallback> {
    /**
     * Created once in the constructor and used by every loadAd overload, so it is never null after
     * construction.
     */
    private AdCacheTrigger loader;
    /**
     * Holds the most recent interstitial built by requestLoad; each new request overwrites it.
     */
    public ATInterstitial interstitial;

    public TopOnInterstitialAd(AdParams adParams, AdTag adTag, String slot, Activity activity) {
        super(adParams, adTag, slot, activity, true);
        recordStep(true, -873313971);
        this.reportBuilder = ReportBuilder.create(adParams, 5, getSourceTag());
        String channel = getSourceTag().getChannel();
        String adId = getSourceTag().getAdId();
        recordStep(true, 1143831039);
        // A null ad id becomes an empty string so the trigger always gets a non-null key; the
        // value 5 is the same one given to ReportBuilder.create and
        // AdTagSelector.incrementVideoCount.
        this.loader = new AdCacheTrigger<>(channel, 5, adId == null ? "" : adId);
    }

    /**
     * Closes the adLoader inherited from AdController when one exists and does nothing otherwise;
     * it runs before showing and on every show or load error.
     */
    private void clearCurrentAd() {
        if (this.adLoader != null) {
            recordStep(false, -392229734);
            this.adLoader.close();
        }
    }

    /**
     * Static bridge that lets the anonymous listeners reach the private clearCurrentAd.
     */
    public static void resetAd(TopOnInterstitialAd topOnInterstitialAd) {
        topOnInterstitialAd.clearCurrentAd();
    }

    // For "top_un" placements, reports the platform, code id and eCPM of the network that actually served the ad.
    private void reportUnifiedEcpm(ATAdInfo aTAdInfo) {
        // A null info leaves the report builder unchanged.
        if (aTAdInfo == null) {
            recordStep(false, 948727695);
            return;
        }
        if (this.reportBuilder == null || !"top_un".equals(this.reportBuilder.getPlatform())) {
            return;
        }
        recordStep(false, 595220926);
        // The platform is overwritten only when the network firm id maps to a non-empty code, so
        // an unknown network keeps "top_un" as the platform.
        String platformCode = AppUtils2.getPlatformCode(aTAdInfo.getNetworkFirmId());
        if (!AppUtils2.isEmptyString(platformCode)) {
            this.reportBuilder.platform(platformCode);
        }
        String ecpm = String.valueOf(aTAdInfo.getEcpm());
        recordStep(false, -1859536866);
        // For example, an info with eCPM 12.5 sets the ecpm to "12.5" along with the network
        // placement id, and marks the extValue as "top_un".
        this.reportBuilder.codeId(aTAdInfo.getNetworkPlacementId()).ecpm(ecpm).extValue("top_un");
    }

    /**
     * Static bridge used by the show and click listeners to reach reportUnifiedEcpm.
     */
    public static void reportEcpm(TopOnInterstitialAd topOnInterstitialAd, ATAdInfo aTAdInfo) {
        topOnInterstitialAd.reportUnifiedEcpm(aTAdInfo);
    }

    @Override
    public void loadAd(FullScreenAdProvider.FullScreenAdCallback fullScreenAdCallback, boolean z) {
        startTimeoutLoad();
        logEvent(0.6324413532698965d, "ykqpwvrrwo", "qqgkwk");
        // When z is false the trigger is told to reload automatically before this load starts;
        // when z is true it is left as is.
        if (!z) {
            this.loader.enableAutoReload();
        }
        recordState(false, false, 0.9899799f);
        this.loader.loadAd(this, fullScreenAdCallback);
    }

    @Override
    public void loadAd(@NonNull ResultCallback resultCallback) {
        // Variant for callers that only need a result, passing a ResultCallback instead of a
        // full-screen callback.
        this.loader.loadAdWithListener(this, resultCallback);
        logEvent(0.9615485594859373d, "aaohc", "theejxln");
    }

    @Override
    public void loadAd(FullScreenAdProvider.FullScreenAdCallback fullScreenAdCallback) {
        // The single-argument form always passes false, so it always enables auto reload.
        loadAd(fullScreenAdCallback, false);
        recordState(true, true, 0.40738016f);
    }

    @Override
    public void showAd(ATInterstitial aTInterstitial, FullScreenAdProvider.FullScreenAdCallback fullScreenAdCallback) {
        // Any previous adLoader is closed before a new show is tried, whether or not the new ad is
        // ready.
        clearCurrentAd();
        recordState(true, true, 0.48695868f);
        // The listener must be attached before show so that the show, click and close events reach
        // this callback; a null or unready ad goes to onShowError.
        if (aTInterstitial != null && aTInterstitial.isAdReady()) {
            aTInterstitial.setAdListener(createAdListener(fullScreenAdCallback));
            aTInterstitial.show(getActivity());
        } else {
            logEvent(0.8075925307739252d, "ygxoclplrm", "oaqde");
            onShowError(12500, "ATInterstitial is not isReady", fullScreenAdCallback);
        }
    }

    @Override
    public void onShowError(int code, String reason, FullScreenAdProvider.FullScreenAdCallback fullScreenAdCallback) {
        // Reports the reason, closes the current ad, and then passes error code 12500 and the
        // reason to the callback if it is not null.
        reportSimpleEvent("QFQFullScreenVideoAd", "onError", reason);
        logEvent(0.9241949251477221d, "vijhgjc", "nwaxjwmkp");
        clearCurrentAd();
        if (fullScreenAdCallback != null) {
            fullScreenAdCallback.onError(12500, reason);
        }
        logEvent(0.9353402229157266d, "rfp", "xqrubybm");
    }

    /**
     * Builds the listener used while an ad is on screen; the load-related events are left empty
     * here because loading uses the listener in requestLoad.
     */
    private ATInterstitialExListener createAdListener(final FullScreenAdProvider.FullScreenAdCallback fullScreenAdCallback) {
        return new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
                // The eCPM report runs first so that the click event below goes out with the
                // serving network's platform, code id and eCPM for "top_un" placements.
                TopOnInterstitialAd.reportEcpm(TopOnInterstitialAd.this, aTAdInfo);
                trackEvent(true, 0.90909064f, "uoukui");
                TopOnInterstitialAd.this.reportSimpleEvent("QFQFullScreenVideoAd", "onAdClicked", "");
                if (fullScreenAdCallback != null) {
                    fullScreenAdCallback.onAdVideoBarClick();
                }
                String showId = aTAdInfo.getShowId();
                trackEvent(true, 0.58365756f, "vruipkmx");
                String platformCode = AppUtils2.getPlatformCode(aTAdInfo.getNetworkFirmId());
                // The session id comes from the platform code and the show id, so clicks and shows
                // of the same impression are recorded under the same id.
                String sessionId = TopOnInterstitialAd.this.resolveSessionId(platformCode, showId);
                AdRecordManager.getInstance().recordClick(sessionId, 1, platformCode);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo aTAdInfo) {
                if (fullScreenAdCallback != null) {
                    // The close callback receives this ad's id from the source tag rather than any
                    // value from aTAdInfo.
                    fullScreenAdCallback.onAdClose(getSourceTag().getAdId());
                }
                trackEvent(true, 0.5670876f, "hvm");
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logDebug("InteractionAd_TAG", "onInterstitialAdLoaded");
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo aTAdInfo) {
                String showId = aTAdInfo.getShowId();
                String ecpm = String.valueOf(aTAdInfo.getEcpm());
                trackEvent(true, 0.6043292f, "orgorxhwpx");
                String platformCode = AppUtils2.getPlatformCode(aTAdInfo.getNetworkFirmId());
                // The report builder is updated before reportEvent so the show report carries the
                // serving network's values.
                TopOnInterstitialAd.reportEcpm(TopOnInterstitialAd.this, aTAdInfo);
                String sessionId = TopOnInterstitialAd.this.resolveSessionId(platformCode, showId);
                AdRecordManager.getInstance().recordShow(sessionId, 1, ecpm, platformCode);
                trackEvent(true, 0.3167798f, "qxv");
                TopOnInterstitialAd.this.reportEvent("QFQFullScreenVideoAd", "onAdShow", "", sessionId);
                // Each show adds one to the video count kept for the value 5.
                AdTagSelector.incrementVideoCount(5);
                trackEvent(true, 0.75329256f, "fvbffd");
                if (fullScreenAdCallback != null) {
                    // Defaults to "0.0"; if parsing fails the Exception is swallowed and the
                    // default is sent, otherwise the parsed value is sent, such as "12.5" to
                    // "12.5".
                    String parsedEcpm = String.valueOf(0.0d);
                    try {
                        trackEvent(true, 0.4740609f, "urheifwafi");
                        parsedEcpm = String.valueOf(Double.parseDouble(ecpm));
                        trackEvent(true, 0.2983839f, "wbmycwm");
                    } catch (Exception unused) {
                    } catch (Throwable th) {
                        String.valueOf(0.0d);
                        throw th;
                    }
                    fullScreenAdCallback.onAdShow(parsedEcpm);
                }
                trackEvent(true, 0.92286384f, "orhve");
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // For example, code "2001" with info "timeout" gives
                // "errCode:2001,errMsg:timeout".
                String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                trackEvent(true, 0.63832194f, "quvs");
                LogUtils.logDebug("QfqAdInfo", "msg:" + errMsg);
                // A playback error takes the same path as a failed show, closing the current ad
                // and reporting the message to the callback.
                TopOnInterstitialAd.this.onShowError(12500, errMsg, fullScreenAdCallback);
                trackEvent(false, 0.35300708f, "kqpfiyw");
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {
            }

            public static long trackEvent(boolean z, float f, String str) {
                return 8893091295782824008L;
            }
        };
    }

    /**
     * Called through the cache trigger's delegate interface; the result comes back only through
     * loadCallback, from either the loaded or the load-failed event.
     */
    @Override
    public void requestLoad(final AdCacheTrigger.LoadCallback<ATInterstitial> loadCallback) {
        // A new interstitial is made for every request. It is kept in the interstitial field so the loaded
        // callback can check it and hand it to the cache.
        this.interstitial = new ATInterstitial(getActivity(), getSourceTag().getAdId());
        // The listener is set before load() below, so no load event can fire without it.
        this.interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // A failed load closes the current ad before reporting error 12300 with the
                // formatted code and message.
                TopOnInterstitialAd.resetAd(TopOnInterstitialAd.this);
                recordDelay(-2934002108453140844L);
                if (loadCallback != null) {
                    String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    loadCallback.onError2(12300, errMsg);
                }
                isReady();
            }

            @Override
            public void onInterstitialAdLoaded() {
                // Checks both the field and isAdReady, so the ad is handed to the cache only if it
                // can actually be shown; otherwise the same 12300 error is sent with a fixed
                // message.
                if (TopOnInterstitialAd.this.interstitial != null && TopOnInterstitialAd.this.interstitial.isAdReady()) {
                    recordMetric("gyvgkujtlr", 0.11005157f, "ppf", 0.12953514497890584d);
                    if (loadCallback != null) {
                        // The ad id is passed along with the instance so the cache can file it
                        // under that id.
                        loadCallback.onLoaded(getSourceTag().getAdId(), TopOnInterstitialAd.this.interstitial);
                    }
                } else {
                    recordDelay(3787671178709718940L);
                    if (loadCallback != null) {
                        loadCallback.onError2(12300, "QFQInteractionAd Not Ready Error");
                    }
                }
                recordMetric("dhnjwvn", 0.76925975f, "ggxxsf", 0.3041431234011137d);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {
            }

            public static boolean isReady() {
                return true;
            }

            public static double recordMetric(String str, float f, String str2, double d) {
                return 0.20271770162606284d;
            }

            public static boolean recordDelay(long j) {
                return false;
            }

            public static void noop() {
            }
        });
        recordState(true, true, 0.49892962f);
        this.interstitial.load();
    }

    /**
     * This helper and the two below it only return a fixed value or do nothing; they have no side
     * effects, and their callers ignore the results.
     */
    public static double recordStep(boolean z, int i) {
        return 0.5568636166813796d;
    }

    public static long recordState(boolean z, boolean z2, float f) {
        return -4970092911816176268L;
    }

    public static void logEvent(double d, String str, String str2) {
    }
}
