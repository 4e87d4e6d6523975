/*
 * Each call fetches a CacheLoader anew from the ad provider's getWelcomeAd for the given activity
 * and passes it the ad code, so nothing is held between calls. The six preload methods pass a
 * callback that drops both success and error, and the six check methods return the loader's answer
 * for the code.
 */
package cache;

import android.app.Activity;

import ad.api.CacheLoader;
import app.ads.ServiceLocator;

/**
 * Preloads one ad into the ad cache, or asks whether one is cached, by the ad kind's cache type
 * (0 native, 1 splash, 3 interstitial, 4 reward video, 5 full-screen video, 6 feed), through the
 * provider's CacheLoader. A preload's outcome is only logged in the cache itself.
 */
public class AdCacheHelper {

    /**
     * One stateless instance is shared by every preload, so callers learn nothing of a preload's
     * success or its error code.
     */
    private static final CacheLoader.Callback IGNORED = new CacheLoader.Callback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String message) {
        }
    };

    /**
     * The activity goes to the provider on every call, whether it is a preload or a check.
     */
    private static CacheLoader loader(Activity activity) {
        return ServiceLocator.getAdProvider().getWelcomeAd(activity);
    }

    public static void cacheType0(Activity activity, String adCode) {
        loader(activity).loadBannerAd(adCode, IGNORED);
    }

    public static void cacheType1(Activity activity, String adCode) {
        loader(activity).loadCache(adCode, IGNORED);
    }

    public static void cacheType3(Activity activity, String adCode) {
        loader(activity).loadInteractionAd(adCode, IGNORED);
    }

    public static void cacheType4(Activity activity, String adCode) {
        loader(activity).loadRewardVideoAd(adCode, IGNORED);
    }

    public static void cacheType5(Activity activity, String adCode) {
        loader(activity).loadFullscreenAd(adCode, IGNORED);
    }

    public static void cacheType6(Activity activity, String adCode) {
        loader(activity).loadFeedAd(adCode, IGNORED);
    }

    public static boolean isType0Cached(Activity activity, String adCode) {
        return loader(activity).isBannerCached(adCode);
    }

    public static boolean isType1Cached(Activity activity, String adCode) {
        return loader(activity).isInteractionCached(adCode);
    }

    public static boolean isType3Cached(Activity activity, String adCode) {
        return loader(activity).isRewardCached(adCode);
    }

    public static boolean isType4Cached(Activity activity, String adCode) {
        return loader(activity).isDrawCached(adCode);
    }

    public static boolean isType5Cached(Activity activity, String adCode) {
        return loader(activity).isNativeCached(adCode);
    }

    public static boolean isType6Cached(Activity activity, String adCode) {
        return loader(activity).isFeedCached(adCode);
    }
}
