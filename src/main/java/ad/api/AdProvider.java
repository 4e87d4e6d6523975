package ad.api;

import ad.model.AdCacheInfo;

/**
 * A mixed ad: the best of a reward video and a full-screen video, from the cache or loaded now.
 */
public interface AdProvider {

    interface MixAdCallback {
        void onAdShow(String adCode);

        void onClick();

        void onError(int code, String message);

        void onSkippedVideo();

        void onAdClose(AdCacheInfo info);
    }

    void loadAd(MixAdCallback callback);

    void loadAdInternal(MixAdCallback callback, boolean cache);
}
