package ad.api;

import android.view.ViewGroup;

/**
 * An interstitial (interaction) ad shown over the host screen.
 */
public interface AdEvents {

    interface AdEventListener {
        void onAdShow();

        void onAdClicked();

        void onDismiss();

        void onError(int code, String message);
    }

    void show(ViewGroup container, AdEventListener listener);

    void destroy();
}
