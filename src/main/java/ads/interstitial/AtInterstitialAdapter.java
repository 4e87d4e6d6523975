/*
 * Adapts an ATInterstitial ad to the app's AdEvents and AdLifecycle interfaces, with an
 * AdCacheTrigger driving load and show through the AdDelegate methods this class implements.
 * loadAd and show hand this adapter to the trigger. requestLoad builds and loads a fresh
 * ATInterstitial and reports it through the trigger's LoadCallback, while showAd attaches a
 * display listener and shows the ad on the adapter's activity. Display callbacks rewrite the
 * shared reportBuilder with the serving network's data, record shows and clicks with
 * AdRecordManager, and forward to the caller's listener. Every error this class reports carries
 * code 12300.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.model.ReportBuilder;
import ad.model.AdParams;
import ad.model.AdTag;

import ad.api.AdEvents;
import ad.api.AdLifecycle;

import ad.support.ResultCallback;

import Tracking.AdRecordManager;

import app.ads3.AppUtils2;
import app.ads3.LogUtils;

/**
 * InteractionAd接口adapter(TopOn)
 */
public class AtInterstitialAdapter extends AdController implements AdEvents, AdLifecycle, AdCacheTrigger.AdDelegate<ATInterstitial, AdEvents.AdEventListener> {

    /**
     * Holds the instance from the latest requestLoad; each call replaces it, and the load listener
     * reads this field, not a local, when loading finishes.
     */
    public ATInterstitial mInterstitialAd;
    /**
     * Receives this adapter as its delegate in loadAd and show; built once per adapter from the
     * tag's channel, the number 3 and a code id that is never null.
     */
    private AdCacheTrigger loader;

    /**
     * 构造方法
     *
     * @param params      传入参数
     * @param tag         config tag
     * @param activity    当前Activity
     */
    public AtInterstitialAdapter(AdParams params, AdTag tag, Activity activity) {
        super(params, tag, activity,false);
        // The reportBuilder starts from the configured tag; reportTopUnAd later overwrites its
        // platform, code id and ecpm with the serving network's values.
        reportBuilder = ReportBuilder.create(params, 3, getSourceTag());
        String platform = getSourceTag().getChannel();
        String codeId = getSourceTag().getAdId();
        // A missing ad id becomes an empty string, so the trigger always gets a non-null code id.
        if (null == codeId) {
            codeId = "";
        }
        loader = new AdCacheTrigger<>(platform, 3, codeId);
    }

    /**
     * Builds the listener used while an ad is on screen; listener may be null, and every
     * forwarding call checks it, while the reporting and recording steps run regardless.
     */
    private ATInterstitialExListener createListener(final AdEvents.AdEventListener listener) {
        return new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdVideoStart(final ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(final ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(final AdError adError) {
                // The SDK error code and full info go only into the message; the caller's listener
                // still gets 12300 through onShowError.
                String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                onShowError(12300, errMsg, listener);
            }

            @Override
            public void onInterstitialAdClicked(final ATAdInfo atAdInfo) {
                // Rewrites the reportBuilder first; if an earlier show already replaced the top_un
                // platform, this call leaves it unchanged.
                reportAdInfo(AtInterstitialAdapter.this,atAdInfo);
                reportSimpleEvent("QFQInteractionAd", "onAdClicked", "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                String sessionId = atAdInfo.getShowId();
                String platForm = AppUtils2.getPlatformCode(atAdInfo.getNetworkFirmId());
                // The SDK show id and the platform code go through the inherited resolveSessionId,
                // and its return value is what AdRecordManager records.
                sessionId = resolveSessionId(platForm,sessionId);
                AdRecordManager.getInstance().recordClick(sessionId,2, platForm);
            }

            @Override
            public void onInterstitialAdClose(final ATAdInfo adInfo) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onInterstitialAdShow(final ATAdInfo adInfo) {
                String sessionId = adInfo.getShowId();
                // price is the String.valueOf text of this impression's ecpm and is recorded with
                // the session id.
                String price = String.valueOf(adInfo.getEcpm());
                String platForm = AppUtils2.getPlatformCode(adInfo.getNetworkFirmId());
                // The reportBuilder is updated with this impression's network data before reportEvent
                // runs.
                reportAdInfo(AtInterstitialAdapter.this,adInfo);
                sessionId = resolveSessionId(platForm,sessionId);
                AdRecordManager.getInstance().recordShow(sessionId,2, price, platForm);
                // Uses the resolved session id, so this event and the AdRecordManager show record
                // share one id.
                reportEvent("QFQInteractionAd", "onAdShow", "", sessionId);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onDownloadConfirm(final Context context, final ATAdInfo adInfo, final ATNetworkConfirmInfo atNetWorkConfirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(final ATAdInfo adInfo, final boolean b) {

            }
        };
    }

    /**
     * Static entry used by the display listener; it only delegates to reportTopUnAd on the given
     * adapter, which must not be null.
     */
    public static void reportAdInfo(AtInterstitialAdapter adapter, ATAdInfo adInfo) {
        adapter.reportTopUnAd(adInfo);
    }

    /**
     * Only a reportBuilder whose platform is "top_un" is rewritten. A null ad info leaves it untouched.
     */
    private void reportTopUnAd(ATAdInfo adInfo) {
        if (null == adInfo) {
            return;
        }
        ReportBuilder report = this.reportBuilder;
        // Once platform is replaced with a non-empty code, later calls, such as a click after the
        // show, fail this check and keep what the first impression set; if the code is empty,
        // platform stays top_un and each call rewrites the code id and ecpm again.
        if (null != report && "top_un".equals(report.getPlatform())) {
            String platform = AppUtils2.getPlatformCode(adInfo.getNetworkFirmId());
            if (!AppUtils2.isEmptyString(platform)) {
                this.reportBuilder.platform(platform);
            }
            String hbEcpm = String.valueOf(adInfo.getEcpm());
            // extValue is set to top_un, which keeps that tag in the report after platform has
            // been replaced.
            this.reportBuilder.codeId(adInfo.getNetworkPlacementId())
                    .ecpm(hbEcpm)
                    .extValue("top_un");
        }
    }

    @Override
    public void showAd(final ATInterstitial atInterstitialAd, final AdEvents.AdEventListener listener) {
        // A null or not-ready ad goes to onShowError instead of show, so the listener gets onError
        // rather than no callback at all.
        if (null != atInterstitialAd && atInterstitialAd.isAdReady()) {
            // The display listener replaces the load-time listener, whose display callbacks are
            // empty, before show; otherwise show and click events would do nothing.
            atInterstitialAd.setAdListener(createListener(listener));
            atInterstitialAd.show(getActivity());
        } else {
            onShowError(12300, "ATInterstitial is not isReady", listener);
        }
    }

    @Override
    public void loadAd(@NonNull final ResultCallback callback) {
        loader.loadAdWithListener(this, callback);
    }

    @Override
    public void show(final ViewGroup container, @NonNull final AdEvents.AdEventListener listener) {
        // container is not used; the trigger receives the listener and this adapter, whose showAd
        // displays the ad on getActivity().
        loader.loadAd(this, listener);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void onShowError(int errorCode, String errorMsg, AdEvents.AdEventListener listener) {
        // The listener receives 12300 whatever errorCode is passed; only errorMsg carries the
        // detail.
        reportSimpleEvent("QFQInteractionAd", "onError", errorMsg);
        if (listener != null) {
            listener.onError(12300, errorMsg);
        }
    }

    @Override
    public void requestLoad(final AdCacheTrigger.LoadCallback<ATInterstitial> callback) {
        // A new ATInterstitial is built per request from the tag's ad id, replacing any earlier
        // instance in mInterstitialAd.
        mInterstitialAd = new ATInterstitial(getActivity(), getSourceTag().getAdId());
        mInterstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logDebug("InteractionAd_TAG", "onInterstitialAdLoaded");
                // A loaded callback is not enough: the ad must also report isAdReady, or else the
                // callback gets onError2 with 12300.
                if (mInterstitialAd != null && mInterstitialAd.isAdReady()) {
                    if (callback != null) {
                        // The tag's ad id is passed along with the loaded instance.
                        callback.onLoaded(getSourceTag().getAdId(), mInterstitialAd);
                    }
                } else {
                    if (callback != null) {
                        callback.onError2(12300, "QFQInteractionAd Not Ready Error");
                    }
                }
            }

            @Override
            public void onInterstitialAdLoadFail(final AdError adError) {
                if (callback != null) {
                    String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    callback.onError2(12300, errMsg);
                }
            }

            // These display callbacks stay empty because showAd installs the listener from
            // createListener before show.
            @Override
            public void onInterstitialAdClicked(final ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdShow(final ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdClose(final ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(final ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(final ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(final AdError adError) {

            }

            @Override
            public void onDownloadConfirm(final Context context, final ATAdInfo adInfo, final ATNetworkConfirmInfo atNetWorkConfirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(final ATAdInfo adInfo, final boolean b) {

            }

        });
        // Loading starts only after the listener is attached, so onInterstitialAdLoaded or
        // onInterstitialAdLoadFail reaches this callback.
        mInterstitialAd.load();
    }

}
