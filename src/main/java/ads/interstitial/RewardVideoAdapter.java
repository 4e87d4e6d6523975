/*
 * Implements AdProvider by forwarding each ad getter to the static AdFactory method for that ad
 * type, passing the same params and activity. The two backup getters change the caller's AdParams
 * before forwarding, and the feed backup also records the error channel there. showRewardVideo
 * builds its own AdParams, obtains a feed ad through getFeedAd and maps that ad's listener events
 * onto three RewardVideoEvents callbacks.
 */
package ads.interstitial;

import android.app.Activity;

import ad.init.AdSdkManager;
import ad.model.AdParams;

import app.ads.AdFactory;
import app.ads3.AppUtils2;

import ad.api.AdAdapterBase;
import ad.api.AdEvents;
import ad.api.AdListener;
import ad.api.AdLoader;
import ad.api.CacheLoader;
import ad.api.DrawAd;
import ad.api.FullScreenAdProvider;
import ad.api.RewardVideoAd;
import ad.api.SplashAdCallbacks;
import adsdk.AdProvider;
import adsdk.RewardVideoEvents;

public class RewardVideoAdapter implements AdProvider {

    public static float trackStep(boolean done, int hash, String prefix) {
        float wt = 0.3614633F;
        return wt;
    }

    @Override
    public AdLoader getInterstitialAd(AdParams params, Activity activity) {
        return AdFactory.getInterstitialAd(params, activity);
    }

    @Override
    public AdLoader getInterstitialAdDefault(AdParams params, Activity activity) {
        return AdFactory.getInterstitialAdDefault(params, activity);
    }

    @Override
    public AdEvents getSplashAd(AdParams params, Activity activity) {
        return AdFactory.getSplashAd(params, activity);
    }

    @Override
    public SplashAdCallbacks getFullScreenAd(AdParams params, Activity activity) {
        return AdFactory.getFullScreenAd(params, activity);
    }

    @Override
    public DrawAd getDrawAd(AdParams params, Activity activity) {
        return AdFactory.getDrawAd(params, activity);
    }

    @Override
    public FullScreenAdProvider getRewardVideoAd(AdParams params, Activity activity) {
        return AdFactory.getRewardVideoAd(params, activity);
    }

    @Override
    public AdListener getNativeAdFromConfig(AdParams params, Activity activity) {
        return AdFactory.getNativeAdFromConfig(params, activity);
    }

    @Override
    public AdEvents getSplashAdFromConfig(AdParams params, Activity activity) {
        return AdFactory.getSplashAdFromConfig(params, activity);
    }

    @Override
    public FullScreenAdProvider getRewardVideoAdFromConfig(AdParams params, Activity activity) {
        return AdFactory.getRewardVideoAdFromConfig(params, activity);
    }

    @Override
    public CacheLoader getWelcomeAd(Activity activity) {
        return AdFactory.getWelcomeAd(activity);
    }

    @Override
    public ad.api.AdProvider getDialogAd(Activity activity, String code, String extra) {
        return AdFactory.createDialog(activity, code, extra);
    }

    @Override
    public SplashAdCallbacks getFullScreenBackupAd(AdParams params, String errChannel, Activity activity) {
        // Sets param to 1 on the passed object itself, so the caller's AdParams keeps the change
        // after the call.
        params.setParam(1);
        trackStep(true, -974783890, "iefi");
        return AdFactory.getFullScreenBackupAd(params, errChannel, activity);
    }

    @Override
    public RewardVideoAd getFeedBackupAd(AdParams params, String errChannel, String channel, Activity activity) {
        params.setParam(1);
        trackStep(false, -836174839, "pdpoatewl");
        // The error channel is stored in params, while channel is passed to the factory as a
        // separate argument.
        params.setErrChannel(errChannel);
        return AdFactory.getFeedBackupAd(params, channel, activity);
    }

    @Override
    public RewardVideoAd getFeedAd(AdParams params, Activity activity) {
        return AdFactory.getFeedAd(params, activity);
    }

    @Override
    public AdAdapterBase getBannerAd(AdParams params, Activity activity) {
        return AdFactory.getBannerAd(params, activity);
    }

    @Override
    public void showRewardVideo(Activity activity, String adCode, RewardVideoEvents callback) {
        trackStep(true, 1052930958, "pdtqspbb");
        // An empty ad code becomes null, so the builder never receives an empty string.
        if (AppUtils2.isEmptyString(adCode))
            adCode = null;
        trackStep(false, -1900318201, "egnvxsuci");

        // The Android ID serves as the user id, with a fixed fallback string when it is empty.
        String userId = AdSdkManager.getInstance().getAndroidId();
        trackStep(true, -1526568308, "amvhggrqd");
        if (AppUtils2.isEmptyString(userId))
            userId = "userId123";
        trackStep(false, 361479950, "hxgsw");

        // Asks for a 1080 by 1920 view size and sets no other builder fields.
        AdParams params = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();
        trackStep(true, -90354223, "ilmkspxu");
        // Goes through this class's getFeedAd, so any change there also changes how reward videos
        // are obtained.
        RewardVideoAd rv = getFeedAd(params, activity);

        rv.show(new RewardVideoAd.RewardVideoListener() {
            @Override
            public void onAdShow(String s) {
                callback.onVideoShow();
            }

            // Reward verification, video errors, bar clicks, finished downloads and installs are
            // not passed on to the callback.
            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onVideoError(int status, String value) {
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onAdClose(String s) {
                callback.onVideoClose();
            }

            @Override
            public void onError(int code, String msg, String msg1, String errCh) {
                // Only this four-argument onError reaches callback.onVideoError; the onVideoError
                // event above does not.
                callback.onVideoError();
            }

            @Override
            public void onSkippedVideo() {
                // A skip is reported as a close, so the callback cannot tell a skipped video from
                // a normal close.
                callback.onVideoClose();
            }
        });
    }
}
