/*
 * Loads and shows TopOn (AnyThink) reward video ads for one ad tag, with an AdCacheTrigger doing
 * the loading and caching. loadAd and show pass this adapter to the loader as its
 * AdCacheTrigger.AdDelegate. requestLoad builds an ATRewardVideoAd and starts the network request,
 * handing the loaded ad or the error back through the loader's callback. showAd takes a ready ad,
 * gives it a playback listener and shows it. The playback listener records show, click and close
 * events, fills reportBuilder with network data, and notifies the caller's RewardVideoListener.
 * The optional tipsDialog overlay is shared between showAd and that listener.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import ad.model.AdConfig2;
import ad.model.AdConfigs;
import ad.model.AdParams;
import ad.model.AdTag;
import ad.model.ReportBuilder;
import ad.init.AdSdkManager;
import ad.support.ResultCallback;
import app.ads3.AdTagSelector;
import app.ads3.AppUtils2;
import app.ads3.LogUtils;
import app.ads3.RewardVideoOverlay;

import ad.api.AdLifecycle;
import ad.api.RewardVideoAd;
import ad.api.RewardVideoAd.RewardVideoListener;

import java.util.HashMap;

/**
 * @Desc： TopOn渠道的激励视频广告加载
 */
public class TopOnRewardVideoAdapter extends AdController implements RewardVideoAd,AdLifecycle, AdCacheTrigger.AdDelegate<ATRewardVideoAd, RewardVideoListener> {

    private static final String logTag = "\u027f";
    /**
     * Cache and load driver for this tag, keyed by channel, type 4 and ad id; a null ad id is
     * stored as "".
     */
    private AdCacheTrigger loader;
    /**
     * Optional overlay created in showAd; the playback listener restores it at play start and
     * releases it on failure or close.
     */
    private RewardVideoOverlay tipsDialog;

    public TopOnRewardVideoAdapter(AdParams params, AdTag tag, String slot, Activity mActivity) {
        super(params, tag, slot, mActivity, true);
        // Type code 4 stands for reward video in this class. It must match the cache type below and
        // AdTagSelector.incrementVideoCount(4).
        reportBuilder = ReportBuilder.create(params, 4, getSourceTag());
        String channel = getSourceTag().getChannel();
        String adId = getSourceTag().getAdId();
        loader = new AdCacheTrigger<>(channel, 4, adId == null ? "" : adId);
    }

    /**
     * 记录广告相关信息，比如ecpm、codeId等数据
     */
    private void reportAdInfo(ATAdInfo adInfo) {
        // Events with no ad info leave reportBuilder untouched.
        if (adInfo == null) {
            return;
        }
        String adPlatform;
        if (reportBuilder != null) {
            adPlatform = reportBuilder.getPlatform();
            // Only events whose platform is "top_un" get the real network, ecpm and code id. For
            // any other platform, or when reportBuilder is null, this method changes nothing.
            if ("top_un".equals(adPlatform)) {
                // 广告平台
                String adNetworkPlatform = AppUtils2.getPlatformCode(adInfo.getNetworkFirmId());
                // When the firm id maps to an empty code, the platform stays "top_un" and only
                // ecpm and code id are filled in.
                if (!AppUtils2.isEmptyString(adNetworkPlatform)) {// 设置真实渠道
                    reportBuilder.platform(adNetworkPlatform);
                }
                // 填充ecpm、codeId内容
                String ecpm = String.valueOf(adInfo.getEcpm());
                String codeId = adInfo.getNetworkPlacementId();
                // Example: a firm id that maps to a non-empty code C gives platform C, the ecpm as
                // text (1.5 becomes "1.5"), the network placement id as code id, and "top_un" kept
                // as the ext value so the aggregator origin is not lost.
                reportBuilder.codeId(codeId).ecpm(ecpm).extValue("top_un");
            }
        }
    }

    @Override
    public void show(@NonNull RewardVideoListener listener) {
        // Same as an inside-triggered show, so the loader's auto reload is switched on.
        show(listener, false);
    }

    @Override
    public void loadAd(@NonNull ResultCallback callback) {
        // Preloads through the loader and reports only the load result to callback; nothing is
        // shown.
        loader.loadAdWithListener(this, callback);

    }

    @Override
    public void show(@NonNull RewardVideoListener listener, boolean triggerOutside) {
        // The timeout is started before loader is asked for an ad.
        startTimeoutLoad();
        // Only loads started from inside turn on auto reload. A load with triggerOutside true
        // leaves loader's reload setting as it is.
        if (!triggerOutside) {
            loader.enableAutoReload();
        }
        // The loader gets this adapter together with the listener, and showAd receives both when
        // an ad is available.
        loader.loadAd(this, listener);

    }

    @Override
    public void showAd(ATRewardVideoAd ad, RewardVideoListener listener) {
        // 在真正显示广告之前，显示自定义的dialog
        AdConfigs.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AdConfig2 template = adConfig.getTemplate();
            if (template != null) {
                if ("1".equals(template.getShowRewardVideoTips())) {
                    tipsDialog = new RewardVideoOverlay();
                    tipsDialog.attach(getActivity());
                }
            }
        }
        // A null ad, or one whose status is no longer ready, is reported as a show error with code
        // 12400, and any overlay is released so it does not stay on screen.
        if (ad != null && ad.checkAdStatus().isReady()) {
            dismissAd();
            // The playback listener is set before show so that the first playback callbacks reach
            // it; the listener set in requestLoad only covers loading.
            ad.setAdListener(createRewardListener(listener));
            ad.show(getActivity());
        } else {
            onShowError(12400, "TopOnRewardAd is not isReady", listener);
            if (tipsDialog != null) {
                tipsDialog.release();
            }
        }
    }

    /**
     * Closes the inherited adLoader when present; called before showing, on every playback end
     * path and on load failure.
     */
    private void dismissAd() {
        if (adLoader != null) {
            adLoader.close();
        }
    }

    /**
     * 构建广告视频播放的监听器
     *
     * @param listener 内部接口广告回调监听者
     */
    private ATRewardVideoExListener createRewardListener(RewardVideoListener listener) {
        // Only play start, click, play failure and close do any work; the other callbacks,
        // including reward, are left empty.
        return new ATRewardVideoExListener() {

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                String adSessionId = entity.getShowId();
                double ecpm = entity.getEcpm();
                String adPlatform = AppUtils2.getPlatformCode(entity.getNetworkFirmId());
                // 记录广告相关信息
                reportAdInfo(entity);
                String sessionId = resolveSessionId(adPlatform, adSessionId);
                // 记录广告展示
                Tracking.AdRecordManager.getInstance().recordShow(sessionId, 0, String.valueOf(ecpm), adPlatform);
                reportEvent("QFQRewardVideoAd", "onAdShow", "", sessionId);
                // Counted at actual play start, not at load, so ads that never play are not
                // counted.
                AdTagSelector.incrementVideoCount(4);
                if (listener != null) {
                    double ecpmDouble;
                    try {
                        // The listener gets ecpm as the text of a double, for example 2 becomes
                        // "2.0"; 0 is used if parsing fails.
                        ecpmDouble = Double.parseDouble(String.valueOf(ecpm));
                    } catch (Exception ignored) {
                        ecpmDouble = 0;
                    }
                    listener.onAdShow(String.valueOf(ecpmDouble));
                    LogUtils.logDebug(logTag,"onRewardedVideoAdPlayStart listener is not null");
                } else {
                    LogUtils.logDebug(logTag,"onRewardedVideoAdPlayStart listener is null");
                }
                // The overlay is restored here, once the video has started, rather than when it is
                // closed.
                dismissAd();
                // 如果不显示提示dialog则不会自动隐藏
                if (tipsDialog != null) {
                    tipsDialog.restoreOverlay();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                LogUtils.logDebug(logTag,"onRewardedVideoAdPlayEnd");
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo entity) {
                // The message takes the form "errCode:<code>,errMsg:<full error info>", the same
                // form used for load failures.
                String errorInfo = String.format("errCode:%s,errMsg:%s", error.getCode(), error.getFullErrorInfo());
                onShowError(12400, errorInfo, listener);
                dismissAd();
                if (tipsDialog != null) {
                    tipsDialog.release();
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                dismissAd();
                reportSimpleEvent("QFQRewardVideoAd", "onAdClose", "");
                if (listener != null) {
                    // The close callback passes the network placement id, not a session id or
                    // ecpm.
                    listener.onAdClose(entity.getNetworkPlacementId());
                    LogUtils.logDebug(logTag,"onRewardedVideoAdClosed listener is not null");
                } else {
                    LogUtils.logDebug(logTag,"onRewardedVideoAdClosed listener is null");
                }
                if (tipsDialog != null) {
                    tipsDialog.release();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                // Refreshes reportBuilder before the click event is reported so that the event
                // carries the network data.
                reportAdInfo(entity);
                reportSimpleEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    LogUtils.logDebug(logTag,"onRewardedVideoAdPlayClicked listener is not null");
                } else {
                    LogUtils.logDebug(logTag,"onRewardedVideoAdPlayClicked listener is null");
                }
                String adSessionId = entity.getShowId();
                String adPlatform = AppUtils2.getPlatformCode(entity.getNetworkFirmId());
                // The session id is derived from the same platform and show id inputs as at play
                // start, so click and show records line up.
                String sessionId = resolveSessionId(adPlatform, adSessionId);
                Tracking.AdRecordManager.getInstance().recordClick(sessionId, 0, adPlatform);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError error, ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {

            }

            @Override
            public void onReward(ATAdInfo entity) {

            }

            @Override
            public void onAgainReward(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {

            }
        };
    }

    @Override
    public void onShowError(int errorCode, String errorMsg, RewardVideoListener listener) {
        // 上报视频广告错误
        reportSimpleEvent("QFQRewardVideoAd", "onError", errorMsg);
        // Every show error also closes adLoader before the listener hears about it.
        dismissAd();
        if (listener != null) {
            // The listener receives the channel and slot along with the message, so the caller can
            // tell which source failed.
            listener.onError(12400, errorMsg, getSourceTag().getChannel(),getSlot());
        }
    }

    @Override
    public void requestLoad(AdCacheTrigger.LoadCallback callback) {
        // A new ad object is built for each request, bound to the current activity and this tag's
        // ad id.
        ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(), getSourceTag().getAdId());
        // 设置广告监听
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                if (callback != null) {
                    // Hands the loaded ad to the loader's callback under the ad id; showAd later
                    // receives it through the loader.
                    callback.onLoaded(getSourceTag().getAdId(), rewardVideoAd);
                }
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {

            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {

            }

            // Load failures close adLoader, then pass code 12400 and the formatted error to the
            // callback; with no callback only a debug line is logged.
            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                dismissAd();
                if (callback != null) {
                    String errorInfo = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    callback.onError2(12400, errorInfo);
                    LogUtils.logDebug("QfqAdInfo", "onRewardedVideoAdFailed:" + errorInfo);
                    LogUtils.logDebug(logTag,"onRewardedVideoAdFailed callback is not null");
                } else {
                    LogUtils.logDebug(logTag,"onRewardedVideoAdFailed callback is null");
                }
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        });
        HashMap<String, Object> localParams = new HashMap<>();
        // The device's Android id goes to the SDK as user_id in the local extras, set before
        // load() is called.
        localParams.put("user_id", AdSdkManager.getInstance().getAndroidId());
        rewardVideoAd.setLocalExtra(localParams);
        // 发起请求
        rewardVideoAd.load();
    }

}
