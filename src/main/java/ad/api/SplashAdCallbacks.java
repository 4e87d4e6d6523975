package ad.api;

import android.view.ViewGroup;

/**
 * A splash ad shown in the splash screen's container.
 */
public interface SplashAdCallbacks {

    interface Callback {
        void onAdShow(String channel, String price);

        void onAdClicked();

        void onAdClosed();

        void onTimeout();

        void onError(int code, String message, String slot);
    }

    void show(ViewGroup container, Callback callback);

    /**
     * realShow: false only loads the ad.
     */
    void show(ViewGroup container, Callback callback, boolean realShow);
}
