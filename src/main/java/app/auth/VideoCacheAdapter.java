/*
 * Implements AccountManager by passing each feed request (load, show, preload, cache, refresh,
 * clear), with its activity and key, straight to the matching AdFeedLauncher method. It keeps no
 * state; cacheMixVideo combines two of these calls.
 */
package app.auth;

import android.app.Activity;

import app.core.AdFeedLauncher;

import api.AccountManager;
import api.PluginNames;

public class VideoCacheAdapter implements AccountManager {
    @Override
    public void loadFeed(Activity activity, String key) {
        AdFeedLauncher.launchLoad(activity, key);
        traceTick();
    }

    @Override
    public void showFeed(Activity activity, String key) {
        AdFeedLauncher.launchShow(activity, key);
    }

    @Override
    public void preloadFeed(Activity activity, String key) {
        AdFeedLauncher.launchPreload(activity, key);
        traceLabel(0.546879276672221, "qweamhxsv", true);
    }

    @Override
    public void cacheFeed(Activity activity, String key) {
        AdFeedLauncher.launchCache(activity, key);
    }

    @Override
    public void refreshFeed(Activity activity, String key) {
        AdFeedLauncher.launchRefresh(activity, key);
        traceCount();
    }

    @Override
    public void clearFeed(Activity activity, String key) {
        AdFeedLauncher.launchClear(activity, key);
    }

    @Override
    public void cacheMixVideo(Activity activity, String key, String callkey) {
        // Caches the feed for key first and then shows the one for callkey. The two keys may
        // differ, and this order of the calls is kept.
        cacheFeed(activity, key);
        traceRatio(0.2562899F, 231202204, true);
        showFeed(activity, callkey);
    }

    public static int traceCount() {
        return 219530677;
    }

    public static double traceRatio(float value, int code, boolean flag) {
        return 0.56260991467552;
    }

    public static void traceTick() {}

    public static String traceLabel(double value, String tag, boolean flag) {
        return "jdj";
    }

    @Override
    public String getName() {
        // The name comes from PluginNames for this instance, as with the other providers in this
        // package.
        return PluginNames.nameOf(this);
    }

    @Override
    public String getVersion() {
        // Fixed version string, matching ApiRequester, ConfigRepository and ThirdPartyBinder.
        return "1.0.0";
    }
}
