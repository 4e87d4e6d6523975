/*
 * Shows either a reward video ad (type 4) or a full-screen video ad (type 5) in one activity and
 * forwards its display events to a MixAdCallback. When both ad codes are set, loadAds takes each
 * ad from the cache loader or loads it, and stores each outcome in its own result field. Each
 * outcome calls showBestAd, which waits until both fields are set, closes the session, reports
 * both outcomes to tracking and shows the ad with the higher eCPM. When only one code is set, the
 * loads and the comparison are skipped and that ad is shown directly. A main-looper handler closes
 * the session after ten seconds as a fallback.
 */
package ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ad.model.AdCacheInfo;
import ad.model.AdEcpmResult;
import ad.model.AdParams;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import ad.init.AdSdkManager;
import app.ads2.SensorsTracker;
import registry.ModuleRegistry;
import app.ads.ServiceLocator;
import ad.api.FullScreenAdProvider;
import ad.api.CacheLoader;
import ad.api.AdProvider;
import ad.api.RewardVideoAd;

/**
 * 混合广告加载：
 * <p>
 * 同时加载激励视频广告（类型 4）与全屏视频广告（类型 5），
 * 两者结果都返回后按 eCPM 比价，展示收益更高的一个；
 * 只配置了其中一个广告代码时，直接展示该广告。
 * </p>
 */

public class MixAdLoader implements AdProvider{

    private final Activity activity;

    /**
     * Created once per loader instance, started by beginSession, and closed either by showBestAd
     * or by the ten-second timer.
     */
    private final ModuleRegistry.Loader adSession;

    private final String rewardAdCode;

    private final String fullscreenAdCode;

    /**
     * Null means this load is still pending. loadAds resets it to null, and each load outcome sets
     * it, with a failure stored as a result whose isSuccess is false.
     */
    private AdEcpmResult rewardVideoResult;

    private AdEcpmResult fullscreenResult;

    /**
     * Bound to the main looper, so the timeout Runnable runs on the UI thread. loadAds clears all
     * its pending messages before each new load.
     */
    private final Handler handler;

    /**
     * Collects failure messages from both loads without a separator; it is cleared when a new load
     * begins. When both fail, the error passed to the callback holds both entries.
     */
    private final StringBuilder errorLog;

    /**
     * Either ad code may be empty; loadAdInternal chooses its path from which codes are set.
     */
    public MixAdLoader(Activity activity, String rewardAdCode, String fullscreenAdCode){

        this.handler = new Handler(Looper.getMainLooper());

        this.errorLog = new StringBuilder();

        this.activity = activity;

        this.rewardAdCode = rewardAdCode;

        this.fullscreenAdCode = fullscreenAdCode;

        this.adSession = ModuleRegistry.getInstance().createLoader(activity);
    }

    /**
     * 加载广告，不使用缓存标记
     */
    @Override
    public void loadAd(MixAdCallback callback) {
        loadAdInternal(callback, false);
    }


    @Override
    public void loadAdInternal(AdProvider.MixAdCallback callback, boolean cache) {
        // If both codes are empty, the call fails at once with -1. If one code is empty, the other
        // ad is shown with no loading, no comparison and no session. Passing false first means no
        // alternative cache ad is named on close, while cache is forwarded as the show call's last
        // argument.
        if (TextUtils.isEmpty(rewardAdCode) && TextUtils.isEmpty(fullscreenAdCode)) {

            callback.onError(-1, "广告位代码错误");

        } else if (TextUtils.isEmpty(rewardAdCode)){

            showFullscreen(false, callback, cache);

        } else if (TextUtils.isEmpty(fullscreenAdCode)){

            showRewardVideo(false, callback, cache);

        } else {

            loadAds(callback, cache);
        }
    }

    /**
     * 开启会话，10 秒后自动关闭
     */
    private void beginSession() {
        this.adSession.startLoad();
        // The delayed close runs on the main looper and is removed only when a new load begins. If
        // showBestAd has already closed the session, stop() is called a second time when this fires.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                closeSession();
            }
        }, 10 * (long)1000);
    }

    private void closeSession(){
        this.adSession.close();
    }

    /**
     * 展示广告比价逻辑，两种广告结果都返回后才执行
     */
    private void showBestAd(final MixAdCallback callback, final boolean useCache){

        // Runs once per load outcome. The first outcome finds the other field still null and
        // returns, so only the second outcome reaches the comparison. For example, a cached reward
        // result calls in synchronously while fullscreenResult is still null.
        if (rewardVideoResult == null || fullscreenResult == null){
            return;
        }

        // Both loads have finished at this point, so the session ends before the chosen ad is
        // shown.
        closeSession();

        // Tracking payload: each branch records both success flags and both eCPMs, using 0 for a
        // failed side.
        JSONObject jsonObject = new JSONObject();

        if (!rewardVideoResult.isSuccess() && !fullscreenResult.isSuccess()) {

            try {
                jsonObject.put("reward_video_result", false);
                jsonObject.put("fullscreen_result", false);
                jsonObject.put("reward_video_ecpm", 0);
                jsonObject.put("fullscreen_ecpm", 0);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Neither load succeeded, so errorLog holds both onError messages run together.
            callback.onError(-1, errorLog.toString());

        } else if (!rewardVideoResult.isSuccess()) {

            try {
                jsonObject.put("reward_video_result", false);
                jsonObject.put("fullscreen_result", true);
                jsonObject.put("reward_video_ecpm", 0);
                jsonObject.put("fullscreen_ecpm", fullscreenResult.getEcpm());

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the full-screen ad succeeded; false means no reward ad is named as a cache
            // alternative on close.
            showFullscreen(false, callback, useCache);

        } else  {

            if (!fullscreenResult.isSuccess()) {
                try {
                    jsonObject.put("reward_video_result", true);
                    jsonObject.put("fullscreen_result", false);
                    jsonObject.put("reward_video_ecpm", rewardVideoResult.getEcpm());
                    jsonObject.put("fullscreen_ecpm", 0);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                showRewardVideo(false, callback, useCache);

            } else {
                double rewardECPM = rewardVideoResult.getEcpm();
                double fullscreenECPM = fullscreenResult.getEcpm();
                try {
                    jsonObject.put("reward_video_result", true);
                    jsonObject.put("fullscreen_result", true);
                    jsonObject.put("reward_video_ecpm", rewardECPM);
                    jsonObject.put("fullscreen_ecpm", fullscreenECPM);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Example: a reward eCPM of 12.5 against a full-screen eCPM of 10.0 gives 1, so
                // the reward video is shown with the full-screen code as its cached alternative.
                // Equal values fall through to the random choice below.
                int compare = Double.compare(rewardECPM, fullscreenECPM);
                if (compare == 1){

                    showRewardVideo(true, callback, useCache);

                } else if (compare == -1){

                    showFullscreen(true, callback, useCache);

                } else {

                    // A tie such as 8.0 against 8.0 picks either ad with even odds.
                    boolean random = new Random().nextBoolean();
                    if (random){

                        showRewardVideo(true, callback, useCache);

                    } else {

                        showFullscreen(true, callback, useCache);

                    }
                }
            }
        }

        // Sent for every branch, including the one where both loads failed, after the show or
        // error call has been made.
        SensorsTracker.track("mix_ad_load", jsonObject);

    }

    /**
     * 加载两种广告，已有缓存结果时直接使用，否则异步加载
     */
    private void loadAds(final MixAdCallback callback, final boolean useCache){

        // Reset so that showBestAd waits for this call's two outcomes and does not use results
        // from an earlier load.
        rewardVideoResult = null;
        fullscreenResult = null;
        errorLog.setLength(0);
        // Removes any pending ten-second close from a previous load before beginSession posts a
        // new one.
        handler.removeCallbacksAndMessages(null);

        beginSession();

        // A single cache loader shared by both blocks and their callbacks.
        final CacheLoader loader = ServiceLocator.getAdProvider().getWelcomeAd(activity);
        {
            // Type 4 lookup. A successful cached result is used without loading, and showBestAd is
            // then called synchronously.
            AdEcpmResult result = loader.getCachedAd(4, rewardAdCode);

            if (result.isSuccess()) {

                rewardVideoResult = result;
                showBestAd(callback, useCache);

            } else {

                loader.loadRewardVideoAd(rewardAdCode, new CacheLoader.Callback() {
                    @Override
                    public void onSuccess() {
                        // Reads the result back from the cache once the load reports success, so
                        // the eCPM compared is the one stored there.
                        rewardVideoResult = loader.getCachedAd(4, rewardAdCode);
                        showBestAd(callback, useCache);
                    }

                    @Override
                    public void onError(int code, String message) {
                        errorLog.append("load ").append(rewardAdCode).append(" error:")
                                .append("code=").append(code).append(", message=").append(message);
                        // Stored as a failed result rather than left null, so showBestAd treats
                        // this side as finished.
                        rewardVideoResult = new AdEcpmResult(false, null);
                        showBestAd(callback, useCache);

                    }
                });
            }
        }

        {
            // Follows the same pattern as the reward block, for type 5 and fullscreenResult.
            AdEcpmResult adEcpmResult = loader.getCachedAd(5, fullscreenAdCode);
            if (adEcpmResult.isSuccess()) {
                fullscreenResult = adEcpmResult;
                showBestAd(callback, useCache);
            } else {
                loader.loadFullscreenAd(fullscreenAdCode, new CacheLoader.Callback() {
                    @Override
                    public void onSuccess() {
                        fullscreenResult = loader.getCachedAd(5, fullscreenAdCode);
                        showBestAd(callback, useCache);

                    }

                    @Override
                    public void onError(int code, String message) {
                        errorLog.append("load ").append(fullscreenAdCode).append(" error:")
                                .append("code=").append(code).append(", message=").append(message);
                        fullscreenResult = new AdEcpmResult(false, null);
                        showBestAd(callback, useCache);
                    }
                });
            }

        }
    }

    /**
     * 展示激励视频广告
     * @param useCache 为 true 时关闭回调中带上全屏视频广告作为缓存广告
     */
    private void showRewardVideo(boolean useCache, final MixAdCallback callback, boolean used) {

        // Requests a 1080 by 1920 view and tags the request with the SDK config id as the user id.
        AdParams.Builder builder = new AdParams.Builder()
                .adCode(rewardAdCode)
                .userId(AdSdkManager.getInstance().getConfigId())
                .adViewAcceptedSize(1080, 1920);
        AdParams adParams = builder.build();

        // A null provider is reported through onError with -1, and nothing is shown.
        RewardVideoAd provider = ServiceLocator.getAdProvider().getFeedAd(adParams, activity);
        if (provider == null){
            callback.onError(-1, "video loader is null");
            return;
        }

        // Each listener event is forwarded to the mix callback; the download, install,
        // reward-verify and video-error callbacks have empty bodies.
        provider.show(new RewardVideoAd.RewardVideoListener(){

            @Override
            public void onAdShow(String adCode) {
                callback.onAdShow(adCode);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onError(int code, String message, String lastPlayedVideoId, String lastPlayedVideoTitle) {
                callback.onError(code, message);
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }

            @Override
            public void onAdClose(String adCode) {

                AdCacheInfo adCacheInfo = new AdCacheInfo();
                // Records the code actually shown and type 4. When useCache is set, it also
                // records the full-screen code as a type 5 cached alternative for the caller.
                adCacheInfo.setRealShowAdCodeId(adCode);

                adCacheInfo.setShowAdType(4);
                if (useCache){
                    adCacheInfo.setCacheAdCode(fullscreenAdCode);
                    adCacheInfo.setCacheAdType(5);
                }

                callback.onAdClose(adCacheInfo);

            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onVideoError(int code, String message) {
            }

        }, used);

    }

    /**
     * 展示全屏视频广告
     * @param useCache 为 true 时关闭回调中带上激励视频广告作为缓存广告
     */
    private void showFullscreen(boolean useCache, final MixAdCallback callback, boolean used) {

        // Uses the same size and user id as the reward request, but with the full-screen code.
        AdParams.Builder builder = new AdParams.Builder();
        AdParams adParams = builder.adCode(fullscreenAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getConfigId()).build();

        FullScreenAdProvider fullscreenProvider = ServiceLocator.getAdProvider().getRewardVideoAd(adParams, activity);
        if (fullscreenProvider == null){
            callback.onError(-1, "fullscreen loader is null");
            return;
        }

        // Forwards show, click, skip and error events. used is passed through exactly as
        // loadAdInternal or showBestAd received it.
        fullscreenProvider.loadAd(new FullScreenAdProvider.FullScreenAdCallback() {

            @Override
            public void onAdClose(String adCode) {
                // Mirrors the reward close: the shown type is 5, and with useCache the reward code
                // is named as a type 4 cached alternative.
                AdCacheInfo adCacheInfo = new AdCacheInfo();
                adCacheInfo.setRealShowAdCodeId(adCode);
                adCacheInfo.setShowAdType(5);
                if (useCache){
                    adCacheInfo.setCacheAdCode(rewardAdCode);
                    adCacheInfo.setCacheAdType(4);
                }
                callback.onAdClose(adCacheInfo);

            }

            @Override
            public void onAdShow(String adCode) {
                callback.onAdShow(adCode);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();

            }
        }, used);

    }
}
