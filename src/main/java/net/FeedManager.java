package net;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import ads.config.AdSlotBuilder;
import ads.core.AdPlugin;
import ads.listener.AdVideoListener;
import app.config.AbTestConfig;
import app.config.AppJsonConfig;
import app.core.AdFeedLauncher;

/**
 * The feed ads the screens show by ad code, and the feed setting they choose by: the app JSON
 * config from the server (its "isNativefeed" picks the native feed over the regular one), fetched
 * once and kept (app.config.AppJsonConfig). A listener hears the setting once, on the main thread
 * (null when it cannot be had). Feeds load through the registered ad loader (ads.core.AdPlugin);
 * without one nothing shows.
 */
public class FeedManager {

    private static final FeedManager INSTANCE = new FeedManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile HttpCallbacks.JsonCallback feedListener;

    public static FeedManager getInstance() {
        return INSTANCE;
    }

    /** The feed setting, fetched on first use. */
    public void requestFeedInfo(HttpCallbacks.JsonCallback callback) {
        AppJsonConfig.getInstance().fetch(info -> {
            if (callback != null) {
                main.post(() -> callback.onResponse(info));
            }
        });
    }

    /** The screen's listener for the feed setting; a later one replaces it before it heard. */
    public void setFeedListener(HttpCallbacks.JsonCallback listener) {
        feedListener = listener;
        requestFeedInfo(info -> {
            if (listener != null && feedListener == listener) {
                feedListener = null;
                listener.onResponse(info);
            }
        });
    }

    /** Adds a listener for the feed setting. */
    public void addFeedListener(HttpCallbacks.JsonCallback listener) {
        requestFeedInfo(listener);
    }

    /** Shows the native feed ad of the code. */
    public void showNativeFeed(Activity activity, String code) {
        AdPlugin loader = AdManager.getAdPlugin();
        if (loader != null && activity != null) {
            loader.loadNativeFeed(new AdSlotBuilder(activity).setPrimaryId(code), new AdVideoListener.NativeFeedListener() {
            });
        }
    }

    /** Shows the regular feed ad of the code. */
    public void showNewFeed(Activity activity, String code) {
        AdFeedLauncher.showFeedAd(activity, code);
    }

    /** Shows the feed ad of the code (the video pages' name for the regular feed). */
    public void showFeed(Activity activity, String code) {
        AdFeedLauncher.showFeedAd(activity, code);
    }

    /**
     * The user's group in the A/B test of the id (a test id from the app's assets), as the server
     * names it; "" when there is none.
     */
    public void loadFeed(int abTestId, HttpCallbacks.ParameterCallback callback) {
        new AbTestConfig().getAbTestConfig(abTestId, json -> {
            if (callback != null) {
                callback.onResponse(json == null ? "" : json.optString("group"));
            }
        });
    }
}
