/*
 * Loads and shows a mediated reward video ad, with loading and presentation coordinated by an
 * AdCacheTrigger. This class is its delegate and supplies requestLoad to fetch an ad, plus showAd
 * and onShowError to present one. Both loading and showing wait until the mediation config has
 * loaded, using one-shot config callbacks. showAd can attach a tips overlay, then sets a listener
 * that reports events, records shows and clicks, and forwards them to the caller. The same
 * listener releases the overlay on close, skip and every error.
 */
package ads.interstitial;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import ad.init.AdSdkManager;
import ad.model.AdConfig2;
import ad.model.AdConfigs;
import ad.model.AdParams;
import ad.model.AdTag;
import ad.model.ReportBuilder;
import ad.support.ResultCallback;
import Tracking.AdRecordManager;
import app.ads3.AdTagSelector;
import app.ads3.AppUtils2;
import app.ads3.RewardVideoOverlay;

import ad.api.AdLifecycle;
import ad.api.RewardVideoAd.RewardVideoListener;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAd extends AdController implements ad.api.RewardVideoAd, AdLifecycle, AdCacheTrigger.AdDelegate<GMRewardAd, RewardVideoListener> {
    /**
     * Keyed by channel, ad type 4 and ad id, and built once in the constructor.
     */
    private AdCacheTrigger loader;
    /**
     * Set only when the config template enables tips. It is restored when the ad shows and
     * released on close, skip or any error.
     */
    private RewardVideoOverlay tipsDialog;
    public RewardVideoAd(AdParams adParams, AdTag slotEntry, String originPage, Activity activity) {
        super(adParams, slotEntry, originPage, activity,true);
        reportBuilder = ReportBuilder.create(adParams, 4, getSourceTag());
        String channel = getSourceTag().getChannel();
        String adId = getSourceTag().getAdId();
        // A null ad id becomes an empty string before it reaches the loader.
        adId = adId == null ? "" : adId;
        loader = new AdCacheTrigger<>(channel, 4, adId);
    }

    /**
     * Closes the inherited adLoader if one is present. Called before each show, on every show
     * error and on load failure.
     */
    private void releaseAd(){
        if (adLoader != null) {
            adLoader.close();
        }
    }

    @Override
    public void show(@NonNull RewardVideoListener listener) {
        // A front show never enables auto-reload.
        show(listener, true);
    }

    @Override
    public void loadAd(@NonNull ResultCallback callback) {
        // When the config is already loaded, loading starts at once. Otherwise the request is
        // deferred to the callback below.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loader.loadAdWithListener(RewardVideoAd.this,callback);
            return;
        }
        // wait for the mediation config before loading
        GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                // Unregistering first makes the callback one-shot, so one loadAd() call starts at
                // most one load.
                GMMediationAdSdk.unregisterConfigCallback(this);
                loader.loadAdWithListener(RewardVideoAd.this, callback);
            }
        });
    }


    @Override
    public void show(@NonNull RewardVideoListener listener, boolean isFront) {
        // The timeout starts before the config check, so it also runs while loading is deferred.
        startTimeoutLoad();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadAd(RewardVideoAd.this, listener);
                }
            });
            return;
        }
        // isFront is checked only when the config is already loaded. A value of false turns on
        // auto-reload before loading.
        if (!isFront) {
            loader.enableAutoReload();
        }
        loader.loadAd(RewardVideoAd.this, listener);
    }

    @Override
    public void onShowError(int code, String message, RewardVideoListener l) {
        reportSimpleEvent("QFQRewardVideoAd","onError",message);
        releaseAd();
        if(l != null){
            // The listener always receives 11400, whatever code is passed in, and the details
            // travel in the message.
            l.onError(11400, message,getSourceTag().getChannel(),getSlot());
        }
    }

    @Override
    public void showAd(GMRewardAd aAd, final RewardVideoListener l) {
        // The loader is closed before presenting, whether or not the ad turns out to be ready.
        releaseAd();
        AdConfigs.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        if(model!=null){
            AdConfig2 template = model.getTemplate();
            if(template!=null){
                // The overlay is attached only when the config model and its template both exist
                // and the flag equals "1".
                if("1".equals(template.getShowRewardVideoTips())){
                    tipsDialog = new RewardVideoOverlay();
                    tipsDialog.attach(getActivity());
                }
            }
        }
        if (aAd != null && aAd.isReady()) {
            // The listener is set before showAd() so the show callbacks are not missed.
            aAd.setRewardAdListener(createRewardListener(aAd,l));
            aAd.showRewardAd(getActivity());
        } else {
            // The error is sent first, then any overlay attached above is released.
            onShowError(11400, "TTRewardAd is not isReady",l);
            if(tipsDialog!=null) tipsDialog.release();
        }
    }

    private GMRewardedAdListener createRewardListener(GMRewardAd aAd,RewardVideoListener l){
        return new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                String c = null;
                String _real_platform = null;
                String _requestId = null;
                String _preEcpm = null;
                // Show-time eCPM info is optional. Without it, the platform, request id and eCPM
                // stay null all the way down to recordShow and onAdShow.
                GMAdEcpmInfo showEcpm = aAd.getShowEcpm();
                if (showEcpm!=null) {
                    _real_platform = AppUtils2.getPlatformName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform, code id and ext value go into the report only when a platform name
                    // was resolved.
                    if(!AppUtils2.isEmptyString(_real_platform)){
                        reportBuilder
                                .platform(_real_platform)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue("csj_un");
                    }
                    _requestId = showEcpm.getRequestId();
                    _preEcpm = showEcpm.getPreEcpm();
                    // The eCPM is set whenever the info exists, even if the platform name is
                    // empty.
                    reportBuilder.ecpm(_preEcpm);
                }

                c = resolveSessionId(_real_platform,_requestId);
                AdRecordManager.getInstance().recordShow(c,0,_preEcpm,_real_platform);
                reportEvent("QFQRewardVideoAd","onAdShow","",c);
                // The count of type-4 views is bumped on every show, before the listener runs.
                AdTagSelector.incrementVideoCount(4);
                if(l!=null) l.onAdShow(_preEcpm);
                // The overlay is restored after the listener's onAdShow.
                if(tipsDialog!=null) tipsDialog.restoreOverlay();
            }

            @Override
            public void onRewardClick() {
                reportSimpleEvent("QFQRewardVideoAd","onAdVideoBarClick","");
                String _requestId =  null;
                String _real_platform = null;
                GMAdEcpmInfo showEcpm = aAd.getShowEcpm();
                if(showEcpm!=null){
                    _requestId = showEcpm.getRequestId();
                    _real_platform = AppUtils2.getPlatformName(showEcpm.getAdNetworkPlatformName(),showEcpm.getCustomAdNetworkPlatformName());
                }
                // The session id is derived the same way as in onRewardedAdShow, so a click can be
                // matched to its show record.
                String c = resolveSessionId(_real_platform, _requestId);
                AdRecordManager.getInstance().recordClick(c,0,_real_platform);
                AdSdkManager.getInstance().onAdClicked(_real_platform,4);
                if(l!=null)
                    l.onAdVideoBarClick();
            }

            @Override
            public void onRewardedAdClosed() {
                reportSimpleEvent("QFQRewardVideoAd","onAdClose","");
                String _real_ritid = "";
                if(aAd!=null){
                    // The network rit id is read before destroy(). If the ad is null, the listener
                    // gets an empty string.
                    _real_ritid = aAd.getAdNetworkRitId();
                    aAd.destroy();
                }
                if(l!=null) l.onAdClose(_real_ritid);
                if(tipsDialog!=null) tipsDialog.release();
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                reportSimpleEvent("QFQRewardVideoAd","onRewardVerify","Verify");
                // The reward item is not passed on. The listener is only told that verification
                // happened.
                if(l!=null) l.onRewardVerify();
            }

            @Override
            public void onVideoError() {
                onShowError(11400, "video error",l);
                if(tipsDialog!=null) tipsDialog.release();
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // Example: code 40001 with message "x" becomes "onRewardedAdShowFail,40001,x".
                String mErrorMsg = String.format("onRewardedAdShowFail,%d,%s", adError.code, adError.message);
                onShowError(11400, mErrorMsg,l);
                if(tipsDialog!=null) tipsDialog.release();
            }

            @Override
            public void onSkippedVideo() {
                reportSimpleEvent("QFQRewardVideoAd","onSkippedVideo","");
                // A skip releases the overlay but does not destroy the ad or call onAdClose.
                if(l!=null) l.onSkippedVideo();
                if(tipsDialog!=null) tipsDialog.release();
            }

            @Override
            public void onVideoComplete() {
                // Completion is only reported and never reaches the listener.
                reportSimpleEvent("QFQRewardVideoAd","onVideoComplete","");
            }
        };
    }

    @Override
    public void requestLoad(final AdCacheTrigger.LoadCallback callback) {
        // Each request builds a new ad object for the tag's ad id and uses the Android id as the
        // user id.
        final GMRewardAd rewardAd = new GMRewardAd(getActivity(), getSourceTag().getAdId());
        final String androidId = AdSdkManager.getInstance().getAndroidId();
        final Map<String, String> csjExtra = new HashMap<>();
        // The custom data sends these four keys with fixed numbers on every request.
        csjExtra.put("pangle", Integer.toString(15));
        csjExtra.put("gdt", Integer.toString(8));
        csjExtra.put("ks", Integer.toString(28));
        csjExtra.put("baidu", Integer.toString(22));
        // The video starts muted at volume 0. Orientation 0 maps to 1 and anything else to 2. A
        // nonzero pop-confirm setting selects download type 1, otherwise 0.
        GMAdSlotRewardVideo.Builder builder = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(csjExtra)
                .setRewardName("金币") // 奖励的名称
                .setRewardAmount(3) // 奖励的数量
                .setUserID(androidId)// 用户id
                .setUseSurfaceView(false)
                .setOrientation(this.adData.getOrientation()==0?1:2)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm()!=0?1:0)
                .setBidNotify(true);
        // The loaded callback is empty, so the ad reaches the cache only after its video has been
        // cached.
        rewardAd.loadAd(builder.build(), new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
            }
            @Override
            public void onRewardVideoCached() {
                if (callback != null) callback.onLoaded(getSourceTag().getAdId(), rewardAd);
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                // The loader is closed before the caller learns of the failure.
                releaseAd();
                if (callback != null) {
                    // Example: code 20001 with message "no fill" becomes
                    // "onRewardVideoLoadFail,20001,no fill".
                    String mErrorMsg = String.format("onRewardVideoLoadFail,%d,%s", adError.code, adError.message);
                    callback.onError2(adError.code, mErrorMsg);
                }
            }
        });
    }

}
