/*
 * Loads a full-screen video and reports its show, bar click, close, skip or error through one
 * callback.
 */
package ad.api;

/**
 * A full-screen video ad.
 */
public interface FullScreenAdProvider {

    interface FullScreenAdCallback {
        void onAdShow(String info);

        void onAdVideoBarClick();

        void onAdClose(String adId);

        void onSkippedVideo();

        void onError(int code, String message);
    }

    void loadAd(FullScreenAdCallback callback);

    void loadAd(FullScreenAdCallback callback, boolean flag);
}
