/*
 * Most calls take an AdSlotBuilder and a listener of the matching ad kind. The video variants
 * share VideoListener, and the interaction variants share InteractionListener. Splash set-up, the
 * pop window and clearing a container take their own arguments instead.
 */
package ads.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ads.config.AdRewardInfo;
import ads.config.AdSlotBuilder;
import ads.listener.AdVideoListener;
import ads.listener.PopWindowCallback;

/**
 * The app's ad loader as the screens use it: each call names the ad code and container in an
 * AdSlotBuilder and hears back through the listener of its ad kind.
 */
public interface AdPlugin {

    void loadFullInteraction(AdSlotBuilder config, AdVideoListener.InteractionListener listener);

    void loadVideo(AdSlotBuilder config, AdVideoListener.VideoListener listener);

    void loadFeed(AdSlotBuilder config, AdVideoListener.FeedListener listener);

    void loadRewardVideo(AdSlotBuilder config, AdVideoListener.VideoListener listener);

    void loadMixVideo(AdSlotBuilder config, AdVideoListener.VideoListener listener);

    void loadVideoWithDialog(AdSlotBuilder config, AdVideoListener.VideoListener listener);

    void loadInteraction(AdSlotBuilder config, AdVideoListener.InteractionListener listener);

    /**
     * This call takes no listener, so its result is never heard.
     */
    void loadPodAd(AdSlotBuilder config);

    void initSplash(Context context, String id, AdVideoListener.SplashListener listener);

    void loadCpuAd(AdSlotBuilder config, AdVideoListener.FeedListener listener);

    void loadNativeFeed(AdSlotBuilder config, AdVideoListener.NativeFeedListener listener);

    /**
     * adId and AdRewardInfo describe the pop window, and PopWindowCallback hears its result.
     */
    void loadPopWindow(Activity activity, String adId, AdRewardInfo config, PopWindowCallback callback);

    void loadBannerAd(AdSlotBuilder config, AdVideoListener.BannerListener listener);

    void loadFullscreenVideo(AdSlotBuilder config, AdVideoListener.VideoListener listener);

    /**
     * Takes the container view an ad was shown in.
     */
    void clearView(View container);

    String getVersion();

    String getName();
}
