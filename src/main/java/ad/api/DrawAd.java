package ad.api;

import android.view.ViewGroup;

/**
 * A banner ad shown in a container of the host screen.
 */
public interface DrawAd {

    interface BannerAdListener {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);

        void onClose();
    }

    void show(ViewGroup container, BannerAdListener listener);

    void destroy();
}
