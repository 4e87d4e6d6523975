/*
 * Declares per-key feed operations, each taking the host activity and a string key; cacheMixVideo
 * also takes a second callkey string, and getName and getVersion are declared alongside them.
 */
package api;

import android.app.Activity;

/**
 * Feed ads by key: load, show, preload, cache, refresh, clear.
 */
public interface AccountManager {
    String getName();

    String getVersion();

    void loadFeed(Activity activity, String key);

    void showFeed(Activity activity, String key);

    void preloadFeed(Activity activity, String key);

    void cacheFeed(Activity activity, String key);

    void refreshFeed(Activity activity, String key);

    void clearFeed(Activity activity, String key);

    void cacheMixVideo(Activity activity, String key, String callkey);
}
