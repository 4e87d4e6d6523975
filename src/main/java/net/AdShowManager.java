package net;

import android.app.Activity;

import ads.config.AdSlotBuilder;
import ads.core.AdPlugin;
import ads.listener.AdVideoListener;
import app.core.AdFeedLauncher;

/**
 * The ads the screens show or preload by ad code: interstitials, reward and full-screen videos,
 * feeds. Everything goes through the registered ad loader (ads.core.AdPlugin, through
 * app.core.AdFeedLauncher for the by-code loads); without one a show answers "no ad" at once
 * (onResponse(false)), so the screen goes on as after a failed ad.
 */
public class AdShowManager {

    private static final AdShowManager INSTANCE = new AdShowManager();

    public static AdShowManager getInstance() {
        return INSTANCE;
    }

    // ---- interstitials

    /** Loads and shows the interstitial of the slot. */
    public void showAd(AdSlotBuilder slot, AdVideoListener.InteractionListener listener) {
        AdPlugin loader = AdManager.getAdPlugin();
        if (loader != null) {
            loader.loadInteraction(slot, listener);
        } else if (listener != null) {
            listener.onResponse(false);
        }
    }

    public void loadAd(AdSlotBuilder slot, AdVideoListener.InteractionListener listener) {
        showAd(slot, listener);
    }

    /** Loads and shows the full-screen interstitial of the slot. */
    public void loadInterstitial(AdSlotBuilder slot, AdVideoListener.InteractionListener listener) {
        AdPlugin loader = AdManager.getAdPlugin();
        if (loader != null) {
            loader.loadFullInteraction(slot, listener);
        } else if (listener != null) {
            listener.onResponse(false);
        }
    }

    /** Loads the full-screen interstitial of the code ahead of its show. */
    public void preloadAd(Activity activity, String code) {
        AdFeedLauncher.cacheInteraction(activity, code);
    }

    // ---- videos: the slot's rewarded flag picks a full-screen video, else a reward video

    public void showAd(AdSlotBuilder slot, AdVideoListener.VideoListener listener) {
        AdPlugin loader = AdManager.getAdPlugin();
        if (loader != null) {
            loader.loadVideo(slot, listener);
        } else if (listener != null) {
            listener.onResponse(false, null);
        }
    }

    public void showVideoAd(AdSlotBuilder slot, AdVideoListener.VideoListener listener) {
        showAd(slot, listener);
    }

    public void showVideo(AdSlotBuilder slot, AdVideoListener.VideoListener listener) {
        showAd(slot, listener);
    }

    /** Shows the full-screen video of the code. */
    public void show(Activity activity, String code) {
        AdFeedLauncher.showFullscreen(activity, code);
    }

    // ---- preloads

    public void preloadFeedAd(Activity activity, String code) {
        AdFeedLauncher.cacheFeed(activity, code);
    }

    public void preloadFullScreenAd(Activity activity, String code) {
        AdFeedLauncher.cacheFullscreen(activity, code);
    }

    public void preloadRewardAd(Activity activity, String code) {
        AdFeedLauncher.cacheVideo(activity, code);
    }

    // ---- ad pages opened by code

    public void openCheckInFeed(Activity activity, String code) {
        FeedManager.getInstance().showNativeFeed(activity, code);
    }

    public void openPage(Activity activity, String code) {
        FeedManager.getInstance().showNewFeed(activity, code);
    }

    public void openFullscreen(Activity activity, String code) {
        AdFeedLauncher.showFullscreen(activity, code);
    }

    /** Shows the reward video of the code. */
    public void openRewardPage(Activity activity, String code) {
        showAd(new AdSlotBuilder(activity).setPrimaryId(code), new AdVideoListener.VideoListener() {
        });
    }
}
