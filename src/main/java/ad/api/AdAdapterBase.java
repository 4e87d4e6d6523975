package ad.api;

/**
 * A native ad whose views the host binds itself: wait until it is ready, then fetch it (the ad
 * object comes with onAdShow).
 */
public interface AdAdapterBase {

    interface ReadyCallback {
        void onReady();
    }

    interface NativeCallback {
        <T> void onAdShow(T ad);

        void onAdClicked();

        void onError(int code, String message);
    }

    void prepare(ReadyCallback callback);

    void fetchAd(NativeCallback callback);
}
