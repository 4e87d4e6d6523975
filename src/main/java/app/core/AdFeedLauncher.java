package app.core;

import android.app.Activity;
import android.content.Context;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import ads.config.AdSlotBuilder;
import ads.core.AdPlugin;
import ad.loader.impl.AdLoaderImpl;
import ads.listener.AdVideoListener;
import cache.AdCacheHelper;
import net.AdManager;

/**
 * Loads, preloads and shows the app's ads by ad code through the registered ad loader
 * (net.AdManager, ads.core.AdPlugin); the launch calls load the kind the code names. A feed ad that
 * answered its load is ready under its code until it is shown or cleared; the reward, full-screen and
 * interstitial loads go into the ad cache (AdCacheHelper) without showing, and are ready while it holds
 * them. Without a registered loader nothing loads and nothing is ready.
 */
public class AdFeedLauncher {
    private static final Set<String> ready = ConcurrentHashMap.newKeySet();

    private static AdPlugin loader() {
        return AdManager.getInstance().getService(AdPlugin.class);
    }

    private static AdSlotBuilder slot(Activity activity, String code, boolean useCache) {
        return new AdSlotBuilder(activity).setPrimaryId(code).setUseCache(useCache);
    }

    private static AdVideoListener.FeedListener feedListener(final String key) {
        return new AdVideoListener.FeedListener() {
            @Override
            public void onAdShow() {
                ready.add(key);
            }

            @Override
            public void onError(int code, String message) {
                ready.remove(key);
            }
        };
    }

    /** Whether an ad of the code is in the ad cache under the cache type, as the app's ad loader answers it. */
    private static boolean cached(Activity activity, int type, String code) {
        return loader() != null && activity != null && new AdLoaderImpl().isAdCached(activity, type, code);
    }

    // ---- feed ads

    public static void loadFeed(Activity activity, String code) {
        AdPlugin loader = loader();
        if (loader != null && activity != null) {
            loader.loadFeed(slot(activity, code, false), feedListener("feed:" + code));
        }
    }

    public static void loadFeedAd(Activity activity, String code) {
        loadFeed(activity, code);
    }

    public static boolean isFeedReady(Activity activity, String code) {
        return ready.contains("feed:" + code);
    }

    /** Shows the feed ad of the code, from the cache when one was loaded. */
    public static void showFeedAd(Activity activity, String code) {
        AdPlugin loader = loader();
        if (loader != null && activity != null) {
            ready.remove("feed:" + code);
            loader.loadFeed(slot(activity, code, true), new AdVideoListener.FeedListener() {
            });
        }
    }

    public static void openFeed(Activity activity, String code) {
        showFeedAd(activity, code);
    }

    public static void cacheFeed(Activity activity, String code) {
        loadFeed(activity, code);
    }

    public static void launch(Context context, String code) {
        if (context instanceof Activity) {
            showFeedAd((Activity) context, code);
        }
    }

    public static void launchLoad(Activity activity, String code) {
        launchByCode(activity, code, false);
    }

    public static void launchShow(Activity activity, String code) {
        launchByCode(activity, code, true);
    }

    public static void launchPreload(Activity activity, String code) {
        launchByCode(activity, code, false);
    }

    public static void launchCache(Activity activity, String code) {
        launchByCode(activity, code, false);
    }

    /**
     * Loads, or with show shows, the ad of the kind the code names: "_reward" a reward video,
     * "_fullscreen" a full-screen video, "_interaction" an interstitial, any other code a feed ad.
     * The videos and the interstitial load into the ad cache (loadReward, loadFullscreen,
     * cacheInteraction) without showing; a later show takes them from there.
     */
    private static void launchByCode(Activity activity, String code, boolean show) {
        String name = code == null ? "" : code;
        if (name.endsWith("_reward")) {
            if (show) {
                showReward(activity, code);
            } else {
                loadReward(activity, code);
            }
        } else if (name.endsWith("_fullscreen")) {
            if (show) {
                showFullscreen(activity, code);
            } else {
                loadFullscreen(activity, code);
            }
        } else if (name.endsWith("_interaction")) {
            if (show) {
                showInteraction(activity, code);
            } else {
                cacheInteraction(activity, code);
            }
        } else if (show) {
            showFeedAd(activity, code);
        } else {
            loadFeed(activity, code);
        }
    }

    /** Drops what was loaded for the code and loads it again. */
    public static void launchRefresh(Activity activity, String code) {
        ready.remove("feed:" + code);
        loadFeed(activity, code);
    }

    public static void launchClear(Activity activity, String code) {
        ready.remove("feed:" + code);
    }

    // ---- reward videos, full-screen videos, interstitials

    public static void loadReward(Activity activity, String code) {
        AdPlugin loader = loader();
        if (loader != null && activity != null) {
            AdCacheHelper.cacheType4(activity, code);
        }
    }

    public static boolean isRewardReady(Activity activity, String code) {
        return cached(activity, 4, code);
    }

    public static void cacheVideo(Activity activity, String code) {
        loadReward(activity, code);
    }

    public static void loadFullscreen(Activity activity, String code) {
        AdPlugin loader = loader();
        if (loader != null && activity != null) {
            AdCacheHelper.cacheType5(activity, code);
        }
    }

    public static boolean isFullscreenReady(Activity activity, String code) {
        return cached(activity, 5, code);
    }

    public static void cacheFullscreen(Activity activity, String code) {
        loadFullscreen(activity, code);
    }

    /** Shows the interstitial of the code, from the cache when one was loaded. */
    public static void showInteraction(Activity activity, String code) {
        AdPlugin loader = loader();
        if (loader != null && activity != null) {
            loader.loadInteraction(slot(activity, code, true), new AdVideoListener.InteractionListener() {
            });
        }
    }

    /** Shows the reward video of the code, from the cache when one was loaded. */
    public static void showReward(Activity activity, String code) {
        AdPlugin loader = loader();
        if (loader != null && activity != null) {
            loader.loadRewardVideo(slot(activity, code, true), new AdVideoListener.VideoListener() {
            });
        }
    }

    /** Shows the full-screen video of the code, from the cache when one was loaded. */
    public static void showFullscreen(Activity activity, String code) {
        AdPlugin loader = loader();
        if (loader != null && activity != null) {
            loader.loadFullscreenVideo(slot(activity, code, true), new AdVideoListener.VideoListener() {
            });
        }
    }

    public static void cacheInteraction(Activity activity, String code) {
        AdPlugin loader = loader();
        if (loader != null && activity != null) {
            AdCacheHelper.cacheType3(activity, code);
        }
    }
}
