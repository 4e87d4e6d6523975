/*
 * Declares one cached-or-not check for each ad kind, a lookup of the cached entry by an int type
 * and ad code, and a loader per kind that fills the cache for a code. Each loader returns a
 * CacheLoader, so loads can be written one after another on the result.
 */
package ad.api;

import ad.model.AdEcpmResult;

/**
 * Loads ads of each kind into the ad cache ahead of use, by ad code, and tells what is cached.
 */
public interface CacheLoader {

    /**
     * Reports the end of one load: onSuccess, or onError with a code and message.
     */
    interface Callback {
        void onSuccess();

        void onError(int code, String message);
    }

    boolean isSplashCached(String codeRef);

    boolean isInteractionCached(String codeRef);

    boolean isRewardCached(String codeRef);

    boolean isBannerCached(String codeRef);

    boolean isNativeCached(String codeRef);

    boolean isDrawCached(String codeRef);

    boolean isFeedCached(String codeRef);

    AdEcpmResult getCachedAd(int type, String codeRef);

    CacheLoader loadCache(String codeRef, Callback callback);

    CacheLoader loadInteractionAd(String codeRef, Callback callback);

    CacheLoader loadBannerAd(String codeRef, Callback callback);

    CacheLoader loadFullscreenAd(String codeRef, Callback callback);

    CacheLoader loadExpressAd(String codeRef, Callback callback);

    CacheLoader loadRewardVideoAd(String codeRef, Callback callback);

    CacheLoader loadFeedAd(String codeRef, Callback callback);
}
