package net;

import android.content.Context;

import ad.init.AdSdkManager;
import ad.model.AdConfigs;
import ads.core.AdPlugin;

import api.AccountManager;
import api.PluginNames;
import api.UserStatus;
import app.user.ApiConfig;
import request.RequestBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's service registry: each service is registered once at start and looked up by its role
 * interface.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private final Map<String, Object> services = new LinkedHashMap<>();
    private Context context;
    private RequestBuilder request;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static AdManager getSharedInstance() {
        return INSTANCE;
    }

    /** Keeps the application context for the services. */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The request settings the services send with (device id, token, channel, host ...). */
    public void setRequest(RequestBuilder request) {
        this.request = request;
    }

    /** Drops every registered service and the request settings. */
    public synchronized void reset() {
        services.clear();
        request = null;
    }

    public synchronized void register(Object service) {
        if (service != null) {
            services.put(PluginNames.nameOf(service), service);
        }
    }

    public synchronized <T> T getService(Class<T> role) {
        return role.cast(services.get(role.getName()));
    }

    /** The app's ad loader, registered at start; null before. */
    public static AdPlugin getAdPlugin() {
        return INSTANCE.getService(AdPlugin.class);
    }

    /** Whether screens offer ads: an ad loader is registered and the server's ad config turns ads on. */
    public boolean isAdEnabled() {
        AdConfigs.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return getService(AdPlugin.class) != null && config != null && config.getAdTurn() != 0;
    }

    /** The app server's base URL (the host setting). */
    public String getBaseUrl() {
        return ApiConfig.getBaseUrl();
    }

    /** The feed and video ad cache the screens preload and show through. */
    public static AccountManager getVideoAds() {
        return INSTANCE.getService(AccountManager.class);
    }

    public static UserStatus getUserStatus() {
        return INSTANCE.getService(UserStatus.class);
    }

    public static HttpCallbacks getConfigFetcher() {
        return INSTANCE.getService(HttpCallbacks.class);
    }

    // ---- facade members read by the check-in and newcomer screens (user part) ----

    /** Whether the check-in and newcomer screens run: the app's ad loader is registered. */
    public boolean isEnabled() {
        return getService(AdPlugin.class) != null;
    }

    /** The feed setting and the feed ads (one manager under each name the screens use). */
    public static FeedManager getFeedManager() {
        return FeedManager.getInstance();
    }

    public static FeedManager getFeedHelper() {
        return FeedManager.getInstance();
    }

    public static FeedManager getFeedInstance() {
        return FeedManager.getInstance();
    }

    /** The ads shown and preloaded by slot or code (one manager under each name the screens use). */
    public static AdShowManager getAdService() {
        return AdShowManager.getInstance();
    }

    public static AdShowManager getInteractionAdManager() {
        return AdShowManager.getInstance();
    }

    public static AdShowManager getInterstitialInstance() {
        return AdShowManager.getInstance();
    }

    public static AdShowManager getRewardInstance() {
        return AdShowManager.getInstance();
    }

    public static AdShowManager getRewardAd() {
        return AdShowManager.getInstance();
    }

    public static AdShowManager getVideoAdManager() {
        return AdShowManager.getInstance();
    }

    public static AdShowManager getAdManager2() {
        return AdShowManager.getInstance();
    }

    public static AdShowManager getAdController() {
        return AdShowManager.getInstance();
    }

    public static AdShowManager getPreloadManager() {
        return AdShowManager.getInstance();
    }

    public static AdShowManager getNavigator() {
        return AdShowManager.getInstance();
    }

    public void loadFullscreenAd(android.app.Activity activity, String code) {
        app.core.AdFeedLauncher.loadFullscreen(activity, code);
    }

    public void loadRewardAd(android.app.Activity activity, String code) {
        app.core.AdFeedLauncher.loadReward(activity, code);
    }

    public void showFeedAd(android.app.Activity activity, String code) {
        app.core.AdFeedLauncher.showFeedAd(activity, code);
    }

    public static AdSettings getAdConfig() {
        return AdSettings.getInstance();
    }

    public static AdSettings getAdSettings() {
        return AdSettings.getInstance();
    }

    /** The user's coins, and what they make in yuan. */
    public static CoinAccount getAccount() {
        return CoinAccount.getInstance();
    }

    public int getTimes() {
        return CoinAccount.getInstance().getCoins();
    }

    public double getMoney() {
        return CoinAccount.getInstance().getCoinsYuan();
    }

    public static Statistics getStatistics() {
        return Statistics.getInstance();
    }

    // ---- facade members read by the video pages (content part) ----

    /** The app server's API host the video pages send their rewards to (the host setting). */
    public String getApiHost() {
        return ApiConfig.getApiBaseUrl();
    }

    /** Opens a web page over the given activity. */
    public void openPage(android.app.Activity activity, webpage.WebPageOptions page) {
        app.core.WebPageLauncher.openWeb(activity, page);
    }

    /** The ad platform the server's ad config names (null before the config has come). */
    public static PlatformConfig getPlatformConfig() {
        return new PlatformConfig();
    }

    public static class PlatformConfig {
        public String getPlatform() {
            return app.ads3.PromoRouter.getPlatform();
        }
    }

    /** What the app told the ad SDK about itself when it started it (app id, name, channel). */
    public static SdkConfig getSdkConfig() {
        return new SdkConfig();
    }

    public static class SdkConfig {
        public config.AppInfo2 getAppConfig() {
            return ad.init.AdSdkManager.getInstance().appInfo;
        }
    }

    private static final VideoPageConfig VIDEO_PAGE_CONFIG = new VideoPageConfig();

    /** The round red packet's settings: its lap length and window (see VideoPageConfig). */
    public static VideoPageConfig getCircleManager() {
        return VIDEO_PAGE_CONFIG;
    }

    /** The round red packet's settings: the newcomer's skip count (see VideoPageConfig). */
    public static VideoPageConfig getConfig() {
        return VIDEO_PAGE_CONFIG;
    }

    /**
     * The video pages' settings in the server's app config (Home/GetAppJsonConfig): the red
     * packet's lap length "circleInterval" (seconds), "isCircleWindowsSupportNativeFeed" for its
     * window's feed ad, and "skipCount" (above zero: no newcomer jump to the last lap).
     */
    public static class VideoPageConfig {
        private volatile org.json.JSONObject settings;

        /** Hands the settings to the subscriber once loaded (null when none could be had). */
        public void subscribe(remoteconfig.BaseConfig.ConfigCallback subscriber) {
            app.config.AppJsonConfig.getInstance().fetch(config -> {
                if (config != null) {
                    settings = config;
                }
                subscriber.onResponse(config);
            });
        }

        /** The loaded settings' skip count; 0 before they are loaded. */
        public int getSkipCount() {
            org.json.JSONObject loaded = settings;
            return loaded == null ? 0 : loaded.optInt("skipCount");
        }
    }

    // ---- facade members read by the ad layer (ads part) ----
}
