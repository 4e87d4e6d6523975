/*
 * Declares one factory method per ad kind, most taking the ad parameters and the host activity;
 * showRewardVideo plays the video itself and answers through its callback instead of returning an
 * object.
 */
package adsdk;

import android.app.Activity;

import ad.api.AdAdapterBase;
import ad.api.AdEvents;
import ad.api.AdListener;
import ad.api.AdLoader;
import ad.api.CacheLoader;
import ad.api.DrawAd;
import ad.api.FullScreenAdProvider;
import ad.api.RewardVideoAd;
import ad.api.SplashAdCallbacks;
import ad.model.AdParams;

/**
 * Builds the ad object of each kind for an ad code, picking the ad source from the server's ad
 * config (null when ads are off or no source fits).
 */
public interface AdProvider {
    AdLoader getInterstitialAd(AdParams params, Activity activity);

    AdLoader getInterstitialAdDefault(AdParams params, Activity activity);

    AdEvents getSplashAd(AdParams params, Activity activity);

    SplashAdCallbacks getFullScreenAd(AdParams params, Activity activity);

    DrawAd getDrawAd(AdParams params, Activity activity);

    FullScreenAdProvider getRewardVideoAd(AdParams params, Activity activity);

    AdListener getNativeAdFromConfig(AdParams params, Activity activity);

    AdEvents getSplashAdFromConfig(AdParams params, Activity activity);

    FullScreenAdProvider getRewardVideoAdFromConfig(AdParams params, Activity activity);

    CacheLoader getWelcomeAd(Activity activity);

    /**
     * Takes the ad code and an extra string directly rather than through AdParams.
     */
    ad.api.AdProvider getDialogAd(Activity activity, String code, String extra);

    /**
     * The backup variants take an errChannel string next to the parameters, and getFeedBackupAd
     * takes a channel string as well.
     */
    SplashAdCallbacks getFullScreenBackupAd(AdParams params, String errChannel, Activity activity);

    RewardVideoAd getFeedBackupAd(AdParams params, String errChannel, String channel, Activity activity);

    RewardVideoAd getFeedAd(AdParams params, Activity activity);

    AdAdapterBase getBannerAd(AdParams params, Activity activity);

    /**
     * Returns nothing; the outcome reaches the caller only through the callback's show, close and
     * error events.
     */
    void showRewardVideo(Activity activity, String adCode, RewardVideoEvents callback);
}
