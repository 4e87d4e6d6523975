/*
 * Shares one loaded ad per key (product type, cache minutes, ad type) across all AdCacheTrigger
 * instances through the static CACHE map, and serves callers in first-in, first-out order. loadAd
 * and loadAdWithListener append a PendingLoad to the entry's queue and run callListeners, which
 * handles the request at the head. A ResultCallback target is only told that an ad is ready, while
 * any other target consumes the ad through the delegate's showAd. When no ad is cached, the
 * loading flag lets only one load start, and each finished load re-enters callListeners to drain
 * the rest of the queue.
 */
package ads.interstitial;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import ad.model.AdEcpmResult;
import ad.support.ResultCallback;
import app.ads3.LogUtils;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Type parameters are erased in the shared state: entries and queued requests hold Object, and
 * delegates are called through raw types.
 */
public class AdCacheTrigger<TAd, TListener> {

    public static final String TAG = "QfqAdCacheTrigger";

    /**
     * Result of one delegate load; both implementations below end by calling triggerCallbacks so
     * the queue keeps moving.
     */
    public interface LoadCallback<TAd> {
        void onLoaded(String placementId, TAd ad);
        void onError2(int errorCode, String errMsg);
    }

    /**
     * Supplied per request; the delegate of the dequeued request does the loading, showing and
     * error reporting for it.
     */
    public interface AdDelegate<TAd, TListener> {
        void requestLoad(LoadCallback<TAd> callback);
        void showAd(TAd ad, TListener listener);
        void onShowError(int errorCode, String msg, TListener listener);
    }

    /**
     * One per key, never removed from CACHE. ad is null when nothing is cached or the ad was
     * consumed or expired; loadedAt is the time of the last successful load, or of entry creation;
     * listeners holds waiting requests in order.
     */
    public static class CacheEntry<TAd> {
        private TAd ad;
        private long loadedAt;
        private boolean loading;
        private final LinkedList<PendingLoad> listeners;

        public CacheEntry(TAd ad, long loadedAt) {
            this.ad = ad;
            this.loadedAt = loadedAt;
            this.loading = false;
            this.listeners = new LinkedList<>();
        }

        public static boolean isLoading(CacheEntry entry) {
            return entry.loading;
        }

        public static Object setAd(CacheEntry entry, Object ad) {
            return entry.ad = ad;
        }

        public static long setLoadedAt(CacheEntry entry, long loadedAt) {
            return entry.loadedAt = loadedAt;
        }

        public static long getLoadedAt(CacheEntry entry) {
            return entry.loadedAt;
        }

        public static LinkedList getListeners(CacheEntry entry) {
            return entry.listeners;
        }

        public static Object getAd(CacheEntry entry) {
            return entry.ad;
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }
    }

    /**
     * One queued request: target is either a ResultCallback, which only wants to know an ad is
     * ready, or a listener passed to showAd.
     */
    public static class PendingLoad {
        private final Object target;
        private final AdDelegate delegate;

        public PendingLoad(AdDelegate delegate, Object target) {
            this.target = target;
            this.delegate = delegate;
        }

        public static AdDelegate getDelegate(PendingLoad pendingLoad) {
            return pendingLoad.delegate;
        }

        public static Object getTarget(PendingLoad pendingLoad) {
            return pendingLoad.target;
        }
    }

    /**
     * Keys are built as proType_cacheMin_adType, so triggers built with equal arguments share one
     * entry and one queue; cacheMin only separates keys, since the expiry checks use fixed
     * thresholds.
     */
    private static Map<String, CacheEntry> CACHE = new ConcurrentHashMap<>();
    /**
     * Threshold used before serving: 3000000 - 0, so an ad is cleared once more than 3,000,000 ms
     * have passed since loadedAt.
     */
    private static boolean isStale(long loadedAt) {
        return isExpired(loadedAt, 0);
    }

    private final String key;
    private boolean autoReload;
    /**
     * The entry is created under the map lock only if absent, so a second trigger with the same
     * key reuses the existing ad and queue; this also guarantees that getEntry finds an entry for
     * this.key.
     */
    public AdCacheTrigger(String proType, int cacheMin, String adType) {
        this.key = String.format("%s_%d_%s", proType, cacheMin, adType);
        autoReload = false;

        synchronized (CACHE) {
            if (!CACHE.containsKey(key)) {
                CACHE.put(key, new CacheEntry(null, System.currentTimeMillis()));
            }
        }
    }

    /**
     * Handles only the head request per call, then re-enters itself, directly or through
     * triggerCallbacks after a load, until the queue is empty or a load is still running.
     */
    private void callListeners() {
        final CacheEntry entry = getEntry(this.key);

        LogUtils.logDebug(TAG, String.format("%s %s", this.key, "callListener start"));
        if (CacheEntry.getListeners(entry).size() == 0) {
            LogUtils.logDebug(TAG, String.format("%s %s", this.key, "listeners.size() == 0"));
            return;
        }

        final PendingLoad pending = (PendingLoad) CacheEntry.getListeners(entry).removeFirst();
        if (CacheEntry.getAd(entry) != null) {
            if (PendingLoad.getTarget(pending) instanceof ResultCallback) {
                LogUtils.logDebug(TAG, String.format("%s %s", this.key, "model.ad != null and listener is IQfqAdCacheListener"));

                ResultCallback listener = (ResultCallback) PendingLoad.getTarget(pending);
                // The ad stays in the entry, so consecutive ResultCallback requests are all
                // answered from the same ad before a show request consumes it.
                listener.onSuccess();
                callListeners();
                return;
            }

            LogUtils.logDebug(TAG, String.format("%s %s", this.key, "model.ad != null and listener is TListener"));
            Object needCache;
            // 这里务必进行加锁操作
            synchronized (entry) {
                needCache = CacheEntry.getAd(entry);
                CacheEntry.setAd(entry, null);
            }

            // 因为synchronized 中代码块中, 不要做复杂的操作, 所以调用show广告的代码放到了这里.
            if (needCache == null) {
                // 提前return,放回第1个活跃的LoadAd
                CacheEntry.getListeners(entry).addFirst(pending);
                return;
            }

            // needCache now belongs to this request alone; the entry stays empty until the
            // replacement load below stores a new ad.
            PendingLoad.getDelegate(pending).showAd(needCache, PendingLoad.getTarget(pending));
            LogUtils.logDebug(TAG, String.format("%s %s", this.key, "delegate.showAd success"));

            // In auto reload mode no replacement is fetched here; a later request finds the entry
            // empty and starts its own load in the branch below.
            if (autoReload) {
                callListeners();
                return;
            }

            // 缓存模式, 加载新的广告.
            entry.setLoading(true);
            // On success the new ad is cached for the next request. On error the entry stays
            // empty, so the next queued request starts a fresh load.
            PendingLoad.getDelegate(pending).requestLoad(new LoadCallback<TAd>() {
                @Override
                public void onLoaded(String placementId, TAd newAd) {
                    entry.setLoading(false);
                    CacheEntry.setAd(entry, newAd);
                    CacheEntry.setLoadedAt(entry, System.currentTimeMillis());

                    LogUtils.logDebug(TAG, String.format("%s %s", getKey(AdCacheTrigger.this), "cache->delegate.loadAdAsync success"));
                    triggerCallbacks(AdCacheTrigger.this);
                }

                @Override
                public void onError2(int errorCode, String errMsg) {
                    entry.setLoading(false);
                    LogUtils.logDebug(TAG, String.format("%s %s %s", getKey(AdCacheTrigger.this), "cache->delegate.loadAdAsync error ", errMsg));

                    triggerCallbacks(AdCacheTrigger.this);
                }
            });
        } else {
            synchronized (entry) {
                // 防止外部同时调用两次show()并发问题，保证广告加载过程中，不重复重新加载广告
                if (CacheEntry.isLoading(entry)) {
                    // 提前return,放回第1个活跃的LoadAd
                    CacheEntry.getListeners(entry).addFirst(pending);
                    LogUtils.logDebug(TAG, String.format("%s %s", this.key, "isLoad == true"));
                    return;
                }
                // 设置广告已经在加载中
                entry.setLoading(true);
            }

            LogUtils.logDebug(TAG, String.format("%s %s", this.key, "current load ad"));
            // Unlike the replacement load above, this load belongs to the dequeued request, and
            // its result is reported back to that request.
            PendingLoad.getDelegate(pending).requestLoad(new LoadCallback<TAd>() {
                @Override
                public void onLoaded(String placementId, TAd newAd) {
                    entry.setLoading(false);
                    CacheEntry.setAd(entry, newAd);
                    CacheEntry.setLoadedAt(entry, System.currentTimeMillis());
                    // A ResultCallback gets onSuccess and the ad stays cached; a show target goes
                    // back to the head, so the following callListeners run takes the ad-present
                    // branch and shows it.
                    if (PendingLoad.getTarget(pending) instanceof ResultCallback) {
                        ResultCallback listener = (ResultCallback) PendingLoad.getTarget(pending);
                        listener.onSuccess();
                    } else {
                        // 放回队列头部, 由下一次 callListeners 展示已加载的广告
                        CacheEntry.getListeners(entry).addFirst(pending);
                    }

                    LogUtils.logDebug(TAG, String.format("%s %s", getKey(AdCacheTrigger.this), "current->delegate.loadAdAsync success"));
                    triggerCallbacks(AdCacheTrigger.this);
                }

                @Override
                public void onError2(int errorCode, String errMsg) {
                    entry.setLoading(false);
                    if (PendingLoad.getTarget(pending) instanceof ResultCallback) {
                        ResultCallback listener = (ResultCallback) PendingLoad.getTarget(pending);
                        listener.onError(errorCode, errMsg);
                    } else {
                        // Show targets learn of the failure through the delegate and the request
                        // is dropped; the next queued request then tries its own load.
                        PendingLoad.getDelegate(pending).onShowError(errorCode, errMsg, PendingLoad.getTarget(pending));
                    }

                    LogUtils.logDebug(TAG, String.format("%s %s %s", getKey(AdCacheTrigger.this), "current->delegate.loadAdAsync error ", errMsg));
                    triggerCallbacks(AdCacheTrigger.this);
                }
            });
        }
    }

    /**
     * Static entry point that the load callbacks use to resume queue processing on this trigger.
     */
    public static void triggerCallbacks(AdCacheTrigger adCache) {
        adCache.callListeners();
    }

    /**
     * Reports whether a fresh ad is cached and, for TTLoadBase or GMNativeAd ads, its best eCPM;
     * any other ad type gives true with a null eCPM. It uses a 3000 margin: 2,998,000 ms after
     * loading this returns false, yet getEntry still keeps the ad, because 2,998,000 > 2,997,000
     * but not > 3,000,000.
     */
    public static AdEcpmResult getCacheStatus(String proType, int cacheMin, String adType) {
        String key = String.format("%s_%d_%s", proType, cacheMin, adType);
        AdEcpmResult cacheStatus = null;
        if (CACHE.containsKey(key)) {
            CacheEntry entry = CACHE.get(key);
            if (entry != null && CacheEntry.getAd(entry) != null && !isExpired(CacheEntry.getLoadedAt(entry), 3000)) {
                GMAdEcpmInfo ecpmInfo = null;
                if (CacheEntry.getAd(entry) instanceof TTLoadBase) {
                    ecpmInfo = ((TTLoadBase) CacheEntry.getAd(entry)).getBestEcpm();
                } else if (CacheEntry.getAd(entry) instanceof GMNativeAd) {
                    ecpmInfo = ((GMNativeAd) CacheEntry.getAd(entry)).getBestEcpm();
                }
                cacheStatus = new AdEcpmResult(true, ecpmInfo);
            }
        }

        if (cacheStatus == null) {
            cacheStatus = new AdEcpmResult(false, null);
        }

        return cacheStatus;
    }

    /**
     * Clears an expired ad under the same entry lock that callListeners takes when consuming it.
     * loadedAt is not reset, so the entry stays stale until a new load succeeds.
     */
    private CacheEntry getEntry(String key) {
        CacheEntry adCacheInfo = CACHE.get(key);

        synchronized (adCacheInfo) {
            if (isStale(CacheEntry.getLoadedAt(adCacheInfo))) {
                CacheEntry.setAd(adCacheInfo, null);
            }
        }
        return adCacheInfo;
    }

    /**
     * Same freshness test as getCacheStatus, with the 3000 margin; it only reads and never clears
     * the ad.
     */
    public static boolean hasCachedAd(String proType, int cacheMin, String adType) {
        String key = String.format("%s_%d_%s", proType, cacheMin, adType);

        if (CACHE.containsKey(key)) {
            CacheEntry adCacheInfo = CACHE.get(key);
            if (adCacheInfo != null && CacheEntry.getAd(adCacheInfo) != null && !isExpired(CacheEntry.getLoadedAt(adCacheInfo), 3000)) {
                return true;
            }
        }
        return false;
    }

    public static String getKey(AdCacheTrigger adCache) {
        return adCache.key;
    }

    // 距上次加载超过 (3000000 - delaySec) 毫秒即视为过期
    private static boolean isExpired(long loadedAt, int delaySec) {
        // delaySec is subtracted straight from a millisecond limit, so 3000 shortens the limit by
        // 3,000 ms.
        long elapsedMs = System.currentTimeMillis() - loadedAt;
        return elapsedMs > 3000000 - delaySec;
    }

    /**
     * Queues a show request behind any earlier ones and processes the queue; the ad may be shown
     * at once or only after a load.
     */
    public void loadAd(AdDelegate<TAd, TListener> delegate, TListener target) {
        PendingLoad request = new PendingLoad(delegate, (Object) target);
        CacheEntry entry = getEntry(this.key);
        CacheEntry.getListeners(entry).addLast(request);
        callListeners();
    }

    /**
     * Queues a readiness request: callback gets onSuccess when an ad is or becomes cached, or
     * onError if the load it starts fails, and the ad is never consumed.
     */
    public void loadAdWithListener(AdDelegate<TAd, TListener> delegate, ResultCallback callback) {
        PendingLoad request = new PendingLoad(delegate, (Object) callback);
        CacheEntry entry = getEntry(this.key);
        CacheEntry.getListeners(entry).addLast(request);
        callListeners();
    }

    /**
     * Once set, showing an ad no longer starts a replacement load; this affects only this
     * instance, not other triggers sharing the key.
     */
    public void enableAutoReload() {
        autoReload = true;
    }
}
