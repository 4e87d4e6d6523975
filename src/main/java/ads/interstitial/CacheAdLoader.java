/*
 * Answers cache queries and starts ad preloads for each kind of ad on behalf of one Activity.
 * Cache queries resolve a code reference to an AdTag through AdTagSelector, then ask
 * AdCacheTrigger about the tag's channel, an integer ad type and the ad id. Each load request
 * builds AdParams from the code reference and asks AdFactory for an ad object. When that object
 * implements AdLifecycle, its loadAd starts and success or error is relayed to the caller's
 * Callback; otherwise the caller gets error 500. Every load method returns this, so calls can be
 * chained.
 */
package ads.interstitial;

import android.app.Activity;

import ad.model.AdEcpmResult;
import ad.model.AdParams;
import ad.model.AdTag;
import ad.support.ResultCallback;
import ad.api.AdAdapterBase;
import ad.api.AdEvents;
import ad.api.AdListener;
import ad.api.AdLifecycle;
import ad.api.CacheLoader;
import ad.api.FullScreenAdProvider;
import ad.api.AdLoader;
import ad.api.RewardVideoAd;
import app.ads.AdFactory;
import app.ads3.AdTagSelector;

/**
 * 缓存广告加载
 */

public class CacheAdLoader implements CacheLoader {

    /**
     * Shared lookup behind the is*Cached methods. The same type value goes to both AdTagSelector
     * and AdCacheTrigger, so the selected tag and the cache entry checked always agree.
     */
    private boolean isCached(String codeRef, int type) {
        AdTag adTag = AdTagSelector.getAdTag(codeRef, type);
        checkpoint();
        String channel = adTag.getChannel();
        String memoryPath = adTag.getAdId();
        // A tag without an ad id is looked up under the empty string, so AdCacheTrigger never
        // receives a null id from here.
        if (memoryPath == null) memoryPath = "";
        checkpoint();
        return AdCacheTrigger.hasCachedAd(channel, type, memoryPath);
    }

    /**
     * Context handed to AdFactory by every load method; fixed once in the constructor.
     */
    private final Activity activity;

    public CacheAdLoader(Activity activity) {
        // probeDouble only returns a constant and its result is discarded, so the constructor's
        // only effect is storing the activity.
        probeDouble(622107710, 0.27139892045492375, 9202975057336109431L, true);
        this.activity = activity;
    }

    @Override
    public boolean isSplashCached(String codeRef) {
        // Type codes used in this class: 0 for splash and banner, 1 interaction, 3 reward, 4 draw,
        // 5 native, 7 feed.
        return isCached(codeRef, 0);
    }

    @Override
    public boolean isInteractionCached(String codeRef) {
        return isCached(codeRef, 1);
    }

    @Override
    public boolean isRewardCached(String codeRef) {
        return isCached(codeRef, 3);
    }


    @Override
    public boolean isBannerCached(String codeRef) {
        // Uses type 0, the same code as isSplashCached, so for one code reference both methods
        // perform the identical lookup and return the same answer.
        return isCached(codeRef, 0);
    }



    @Override
    public boolean isNativeCached(String codeRef) {
        return isCached(codeRef, 5);
    }

    @Override
    public boolean isDrawCached(String codeRef) {
        return isCached(codeRef, 4);
    }

    @Override
    public boolean isFeedCached(String codeRef) {
        return isCached(codeRef, 7);
    }


    /**
     * Resolves the tag exactly as isCached does, but returns the AdEcpmResult that AdCacheTrigger
     * reports for the entry instead of a yes/no. The parameters here are type first, then code
     * reference, the reverse of isCached.
     */
    @Override
    public AdEcpmResult getCachedAd(int type, String codeRef) {
        AdTag adTag = AdTagSelector.getAdTag(codeRef, type);
        probeFloats(0.6548341F, 0.04275340124401472, 0.82980543F, 0.5288956826753943);
        String channel = adTag.getChannel();
        String memoryPath = adTag.getAdId();
        if (memoryPath == null) memoryPath = "";
        checkpoint();
        return AdCacheTrigger.getCacheStatus(channel, type, memoryPath);
    }

    @Override
    public CacheLoader loadCache(String codeRef, Callback callback) {
        // No load is attempted: the callback receives error 500 synchronously, before this method
        // returns.
        callback.onError(500, "未实现缓存加载");
        probeDouble(-1352327486, 0.6516327252847691, 3259628947056959204L, false);
        return this;
    }


    /**
     * Requests an interaction ad by setting interactionType 1 and passing the params to
     * AdFactory.getSplashAdFromConfig. Whether anything loads depends on the returned object's
     * type.
     */
    @Override
    public CacheLoader loadInteractionAd(String codeRef, Callback callback) {
        AdParams.Builder builder = new AdParams.Builder().adCode(codeRef);
        probeDouble(-751521607, 0.7603941515910736, 1251824023185271823L, true);
        AdEvents interstitialAdImpl = AdFactory.getSplashAdFromConfig(builder.interactionType(1).build(), this.activity);
        checkpointInt(-787768858);
        // Only AdLifecycle objects can be loaded. A null result also fails instanceof and falls to
        // the error-500 branch.
        if (interstitialAdImpl instanceof AdLifecycle) {
            ((AdLifecycle) interstitialAdImpl).loadAd(new ResultCallback() {
                @Override
                public void onSuccess() {
                    // The callback is optional: with a null callback the load still runs, but no
                    // one is notified of its outcome.
                    if (callback != null) {
                        probe("tgp", 0.5000704F, 1370619902775132940L);
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        check("lbdhvl", 0.21585375F);
                        callback.onError(code, msg);
                    }
                }

                public static boolean check(String tag, float weight) {
                    return true;
                }

                public static int probe(String tag, float weight, long stamp) {
                    return -1850842039;
                }
            });
        } else {
            checkpoint();
            // Same error 500 that loadCache reports, here meaning the factory returned nothing
            // loadable.
            if (callback != null) {
                callback.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }

    /**
     * The banner width is derived from the live display metrics. The whole request sits inside
     * try/catch, so a failure anywhere is reported through the callback instead of being thrown.
     */
    @Override
    public CacheLoader loadBannerAd(String codeRef, Callback callback) {
        try {
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            checkpoint();
            // Subtracts 76 dp, converted to pixels and rounded to the nearest pixel, from the
            // screen width. Example: 1080 px at density 3.0 gives 76 × 3.0 + 0.5 = 228.5,
            // truncated to 228, so the requested width is 852 px; the height is passed as 0.
            screenWidth = screenWidth - (int) (activity.getResources().getDisplayMetrics().density * 76 + 0.5f);
            probeFloats(0.6701562F, 0.2865656951126634, 0.020498991F, 0.7748784206278724);
            AdParams.Builder builder = new AdParams.Builder().adCode(codeRef).adViewAcceptedSize(screenWidth, 0);
            AdAdapterBase bannerAdImpl = AdFactory.getBannerAd(builder.build(), this.activity);
            checkpoint();
            if (bannerAdImpl instanceof AdLifecycle) {
                ((AdLifecycle) bannerAdImpl).loadAd(new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            label("vrjpbkctfs", 0.39873471840001606);
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) {
                            label("svoph", 0.6134105462824474);
                            callback.onError(code, msg);
                        }
                    }

                    public static String label(String tag, double weight) {
                        return "pbdpf";
                    }
                });
            } else {
                probeDouble(192945914, 0.35896768235347776, 1524012953066394252L, false);
                if (callback != null) {
                    callback.onError(500, "未实现缓存加载");
                }
            }
        } catch (Throwable e) {
            // Any Throwable from resources, the builder, the factory or loadAd becomes error 500.
            // String.valueOf turns a null message into the text "null" rather than throwing.
            if (callback != null) {
                callback.onError(500, String.valueOf(e.getMessage()));
            }
        }
        return this;
    }

    @Override
    public CacheLoader loadFullscreenAd(String codeRef, Callback callback) {
        AdParams.Builder builder = new AdParams.Builder().adCode(codeRef);
        checkpoint();
        // A fixed 1080×1920 size, independent of the device, unlike the banner and express paths,
        // which measure the display.
        AdParams build = builder.adViewAcceptedSize(1080, 1920).build();
        // The fullscreen ad object comes from getRewardVideoAdFromConfig. Nothing here is wrapped
        // in try/catch, so an exception from the factory or loadAd reaches the caller.
        FullScreenAdProvider rewardAdImpl = AdFactory.getRewardVideoAdFromConfig(build, this.activity);
        if (rewardAdImpl instanceof AdLifecycle) {
            ((AdLifecycle) rewardAdImpl).loadAd(new ResultCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        check();
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    // The caller is notified first; the sample call after it only returns a
                    // constant and changes nothing.
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                    sample(-1815970205, 138420919346166890L, -727605786);
                }

                public static boolean check() {
                    return true;
                }

                public static float sample(int first, long stamp, int second) {
                    return 0.6866718F;
                }
            });
        } else {
            probeFloats(0.33125114F, 0.7228134878989549, 0.08042103F, 0.8178756897104529);
            if (callback != null) {
                callback.onError(500, "未实现缓存加载");
            }
        }
        checkpointInt(583135105);
        return this;
    }

    /**
     * Same width computation and Throwable handling as loadBannerAd, but the ad object comes from
     * AdFactory.getInterstitialAd. An exception thrown here skips the trailing probeDouble call.
     */
    @Override
    public CacheLoader loadExpressAd(String codeRef, Callback callback) {
        try {
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            probeFloats(0.2375837F, 0.5951268410996995, 0.6710853F, 0.20434655303086813);
            screenWidth = screenWidth - (int) (activity.getResources().getDisplayMetrics().density * 76 + 0.5f);
            AdParams.Builder builder = new AdParams.Builder().adCode(codeRef).adViewAcceptedSize(screenWidth, 0);
            checkpoint();
            AdLoader interstitialAdImpl = AdFactory.getInterstitialAd(builder.build(), this.activity);
            checkpointInt(-569038268);
            if (interstitialAdImpl instanceof AdLifecycle) {
                ((AdLifecycle) interstitialAdImpl).loadAd(new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            sample("phrext", 2061729683565060326L);
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) {
                            sample("tei", 5616170117636424369L);
                            callback.onError(code, msg);
                        }
                    }

                    public static float sample(String tag, long stamp) {
                        return 0.0042681694F;
                    }
                });
            } else {
                checkpoint();
                if (callback != null) {
                    callback.onError(500, "未实现缓存加载");
                }
            }
        } catch (Throwable e) {
            if (callback != null) {
                callback.onError(500, String.valueOf(e.getMessage()));
            }
        }
        probeDouble(-188188975, 0.3129483246500604, -1386401661401699464L, false);
        return this;
    }

    /**
     * Uses the same fixed 1080×1920 params as loadFullscreenAd, but the ad object comes from
     * AdFactory.getFeedAd, typed as RewardVideoAd. No try/catch surrounds the request.
     */
    @Override
    public CacheLoader loadRewardVideoAd(String codeRef, Callback callback) {
        AdParams build = new AdParams.Builder().adCode(codeRef).adViewAcceptedSize(1080, 1920).build();
        probeDouble(-778041909, 0.9360590977479163, -6296801799240183011L, true);
        RewardVideoAd rewardAdImpl = AdFactory.getFeedAd(build, this.activity);
        if (rewardAdImpl instanceof AdLifecycle) {
            probeFloats(0.0007570386F, 0.9326144037969706, 0.37299806F, 0.3302159723817457);
            ((AdLifecycle) rewardAdImpl).loadAd(new ResultCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        sample(-2746213628183118731L, "agvaq");
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        // The false returned by check is ignored; the error is relayed regardless.
                        check(0.6133228F, 0.737725137781347, true, "iunmvffwt");
                        callback.onError(code, msg);
                    }
                }

                public static boolean check(float weight, double offset, boolean flag, String tag) {
                    return false;
                }

                public static double sample(long stamp, String tag) {
                    return 0.9223680546496256;
                }
            });
        } else {
            probeDouble(-630250094, 0.13862523297522633, -1850466331465029188L, false);
            if (callback != null) {
                callback.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }

    /**
     * The feed preload takes its ad from getNativeAdFromConfig at 1080×1920. It then applies the
     * same AdLifecycle check and the same error-500 fallback as the other load methods.
     */
    @Override
    public CacheLoader loadFeedAd(String codeRef, Callback callback) {
        AdParams.Builder builder = new AdParams.Builder().adCode(codeRef);
        checkpointInt(819935811);
        AdParams build = builder.adViewAcceptedSize(1080, 1920).build();
        probeDouble(-803598581, 0.13374504458518854, 3494018875175959986L, true);

        AdListener nativeExpressAdImpl = AdFactory.getNativeAdFromConfig(build, this.activity);
        if (nativeExpressAdImpl instanceof AdLifecycle) {
            ((AdLifecycle) nativeExpressAdImpl).loadAd(new ResultCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        stamp();
                        callback.onError(code, msg);
                    }
                }

                public static long stamp() {
                    return 6153376129032919223L;
                }
            });
        } else {
            checkpoint();
            if (callback != null) {
                callback.onError(500, "未实现缓存加载");
            }
        }
        checkpointInt(-2030924213);
        return this;
    }

    /**
     * The four static helpers from here down only return fixed values or do nothing. Calls to them
     * throughout the class affect neither control flow nor state.
     */
    public static void checkpoint() {
    }

    public static void checkpointInt(int value) {
    }

    public static int probeFloats(float a, double b, float c, double d) {
        return -804148478;
    }

    public static double probeDouble(int seed, double offset, long id, boolean flag) {
        return 0.1092511650735759;
    }
}
