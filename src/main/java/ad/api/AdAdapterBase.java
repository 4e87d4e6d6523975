package ad.api;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

/**
 * A native ad whose views the host binds itself: wait until it is ready, then fetch it.
 */
public interface AdAdapterBase {

    interface ReadyCallback {
        void onReady();
    }

    interface NativeCallback {
        void onAdShow(GMNativeAd ad);

        void onAdClicked();

        void onError(int code, String message);
    }

    void prepare(ReadyCallback callback);

    void fetchAd(NativeCallback callback);
}
