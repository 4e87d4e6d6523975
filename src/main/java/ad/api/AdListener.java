package ad.api;

import android.view.ViewGroup;

/**
 * An interstitial (full or half screen) ad of the mediation SDK, shown over the host screen.
 */
public interface AdListener {

    interface Listener {
        void onAdShow();

        void onAdClicked();

        void onDismiss();

        void onError(int code, String message, String channel, String slot);
    }

    void show(ViewGroup container, Listener listener);

    void destroy();
}
