/*
 * Loads reward and full-screen video ads through the ad SDK and either hands each result to a
 * caller's callback or, when no callback is given, caches it by ad id for a later takeRewardAd or
 * takeFullScreenAd. getInstance must run first, since it creates the serial executor that
 * dispatchLoad uses, and setContext must come before the first load because the SDK loader is
 * built once from that context. Loads are started one at a time on a single background thread.
 */
package app.ads3;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.init.AdSdkManager;
import ad.model.AdParams;
import ad.model.AdTag;
import ad.support.AdBaseCallback;
import ad.support.FullScreenAdCallback;
import ad.support.RewardVideoCallback;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class VideoAdManager {
    private static volatile VideoAdManager instance;
    private static final String platformKey = "csj";
    private static final ThreadFactory threadFactory = new ThreadFactory() {

        private final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "QfqVideoMyDownloadManager #" + threadNumber.getAndIncrement());
        }
    };
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(128);

    public static Executor serialExecutor;
    /**
     * One worker fed by a 128-slot queue; SerialExecutor hands it at most one of its tasks at a
     * time.
     */
    public static final Executor singleThreadExecutor = new ThreadPoolExecutor(
            1,
            1,
            1,
            TimeUnit.SECONDS,
            workQueue,
            threadFactory);

    private TTAdNative adNative;
    private Context context;
    /**
     * Cache of loaded ads keyed by ad id, filled only by loads that had no callback; a later load
     * for the same id replaces the earlier ad.
     */
    private Map<String, TTRewardVideoAd> rewardAds = new ConcurrentHashMap<>();
    private Map<String, TTFullScreenVideoAd> fullScreenAds = new ConcurrentHashMap<>();

    public VideoAdManager() {
    }

    /**
     * serialExecutor is assigned in the same locked block as the instance, so it stays null until
     * the first getInstance call; constructing with new alone leaves it unset.
     */
    public static VideoAdManager getInstance() {
        if (instance == null) {
            synchronized (VideoAdManager.class) {
                if (instance == null) {
                    instance = new VideoAdManager();
                    serialExecutor = new SerialExecutor();
                }
            }
        }
        return instance;
    }

    public void setContext(Context context){
        this.context = context;
    }

    private TTAdNative getAdNative() {
        // Built once from the context current at first use; later setContext calls do not rebuild
        // it, and a null result is retried on the next call.
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(context);
        }
        return adNative;
    }

    public void preloadAfterDelay() {
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread; preload then runs on that thread after 1000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                preload();
            }
        }, 1000);
    }

    private void preload() {
        AdTag tag = AdTagSelector.getTagForPosition("csj_preload", "csj", 4);
        // Preloads only when a tag is found and its ad id passes AppUtils2.isEmptyString; the null
        // callback sends the loaded reward ad into rewardAds for takeRewardAd.
        if (tag != null && !AppUtils2.isEmptyString(tag.getAdId())) {
            String userId = AdSdkManager.getInstance().getAndroidId();
            if (AppUtils2.isEmptyString(userId)) userId = "userId123";
            AdParams adParams =  new AdParams.Builder().adCode("csj_preload").adViewAcceptedSize(1080, 1920).userId(userId).build();
            dispatchLoad(adParams, tag, 4, null);
        }
    }
    // 4: reward video, 5: full screen video
    private void dispatchLoad(AdParams adParams, AdTag tag, int adType, AdBaseCallback callback) {
        // Queued on serialExecutor so load calls start one after another on the single worker
        // thread; adType values other than 4 or 5 are dropped without calling the callback.
        VideoAdManager.serialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (adType == 4) {
                    loadRewardVideo(adParams, tag, callback);
                } else if (adType == 5) {
                    loadFullScreenVideo(adParams, tag, callback);
                }
            }
        });
    }

    public TTRewardVideoAd takeRewardAd(AdTag tag) {
        TTRewardVideoAd result = null;
        if (tag != null) {
            String adId = tag.getAdId();
            // The ad is removed as it is taken, so each cached ad is returned at most once; a
            // second call for the same id yields null until another callback-less load fills it.
            if (!AppUtils2.isEmptyString(adId) && rewardAds.containsKey(adId)) {
                TTRewardVideoAd ad = rewardAds.get(adId);
                rewardAds.remove(adId);
                result = ad;
            }
        }
        return result;
    }
    public TTFullScreenVideoAd takeFullScreenAd(AdTag tag) {
        TTFullScreenVideoAd result = null;
        if (tag != null) {
            String adId = tag.getAdId();
            if (adId != null && !adId.equals("") && fullScreenAds.containsKey(adId)) {
                TTFullScreenVideoAd ad = fullScreenAds.get(adId);
                fullScreenAds.remove(adId);
                result = ad;
            }
        }
        return result;
    }

    public void loadAd(AdParams adParams, AdTag tag, int adType, AdBaseCallback callback) {
        // A null tag is ignored without notifying the callback. The callback must be a
        // RewardVideoCallback for adType 4 and a FullScreenAdCallback for adType 5, because the
        // loaders cast it.
        if (tag != null) {
            dispatchLoad(adParams, tag, adType, callback);
        }
    }

    private AdSlot buildAdSlot(AdParams adParams, String adCode, int adType) {
        String userId = AdSdkManager.getInstance().getAndroidId();
        // Only the orientation is read from adParams: 0 maps to 1 and any other value to 2, so
        // orientation 1 gives 2. Sizes, count and media extra are fixed, and adType goes to
        // setNativeAdType.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adCode) //广告位id
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500) //期望模板渲染的大小
                .setSupportDeepLink(true)
                .setNativeAdType(adType)
                .setOrientation((adParams.getOrientation() != 0) ? 2 : 1)
                .setMediaExtra(Integer.toString(15))
                .setUserID(userId)
                .build();
        return adSlot;
    }

    private void loadFullScreenVideo(AdParams adParams, AdTag tag, AdBaseCallback callback) {
        // If no loader can be built, a callback gets error 5200 and no request is made.
        if (getAdNative() == null) {
            if (callback != null) {
                ((FullScreenAdCallback) callback).onFullScreenError(5200, "全屏广告异常");
            }
        } else {
            getAdNative().loadFullScreenVideoAd(buildAdSlot(adParams, tag.getAdId(), 8), new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    // SDK error codes and messages are passed through unchanged, unlike the reward
                    // path.
                    if (callback != null) {
                        ((FullScreenAdCallback) callback).onFullScreenError(code, message);
                    }
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    // A loaded ad goes to the callback when one exists and is then not cached;
                    // without a callback it is stored under the tag's ad id. A null ad reaches a
                    // callback as error 5200 and is otherwise dropped.
                    if (ad != null) {
                        if (callback != null) {
                            ((FullScreenAdCallback)callback).onFullScreenVideoAdLoad(ad);
                        } else {
                            getFullScreenAds().put(tag.getAdId(), ad);
                        }
                    } else {
                        if (callback != null) {
                            ((FullScreenAdCallback)callback).onFullScreenError(5200, "全屏广告异常");
                        }
                    }
                }

                @Override
                public void onFullScreenVideoCached() {
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                }
            });
        }
    }

    private void loadRewardVideo(AdParams adParams, AdTag tag, AdBaseCallback callback) {
        if (getAdNative() == null) {
            if (callback != null) {
                ((RewardVideoCallback) callback).onRewardVideoError(2400, "TTAdNative is null");
            }
        } else {
            getAdNative().loadRewardVideoAd(buildAdSlot(adParams, tag.getAdId(), 7), new TTAdNative.RewardVideoAdListener() {

                @Override
                public void onError(int code, String message) {
                    // Every SDK failure is reported as 2400 with the original code and message
                    // joined, so code 20 with message timeout becomes 20,timeout.
                    if (callback != null) {
                        ((RewardVideoCallback) callback).onRewardVideoError(2400,
                                String.format("%d,%s", code, message));
                    }
                }

                @Override
                public void onRewardVideoCached() {
                }

                @Override
                public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    // Same split as the full-screen path: callback first, otherwise rewardAds; a
                    // null ad is reported as 2400 only when a callback exists.
                    if (ad != null) {
                        if (callback != null) {
                            ((RewardVideoCallback) callback).onRewardVideoAdLoad(ad);
                        } else {
                            getRewardAds().put(tag.getAdId(), ad);
                        }
                    } else {
                        if (callback != null) {
                            ((RewardVideoCallback) callback).onRewardVideoError(2400, "ttRewardVideoAd is null");
                        }
                    }
                }
            });
        }
    }

    private Map<String, TTRewardVideoAd> getRewardAds() {
        return rewardAds;
    }

    private Map<String, TTFullScreenVideoAd> getFullScreenAds() {
        return fullScreenAds;
    }

    /**
     * Runs submitted tasks strictly one after another on singleThreadExecutor. Each task is
     * wrapped so that its finally block schedules the next even if it throws; active holds the
     * task currently handed off and is null when idle.
     */
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();

        public Runnable active;

        private SerialExecutor() {
        }

        @Override
        public synchronized void execute(final Runnable r) {
            tasks.offer(new Runnable() {
                public void run() {
                    try {
                        r.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            // Example: execute(A) while idle queues A and starts it; execute(B) during A only
            // queues B, and A's finally then starts B.
            if (active == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // Polling an empty deque sets active to null, which lets the next execute start work
            // again.
            if ((active = tasks.poll()) != null) {
                singleThreadExecutor.execute(active);
            }
        }
    }
}
