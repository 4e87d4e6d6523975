package ad.api;

import android.view.ViewGroup;

/**
 * A native feed ad shown inside a container of the host screen.
 */
public interface AdLoader {

    interface AdCoreListener {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);
    }

    void show(ViewGroup container, AdCoreListener listener);

    /**
     * isReplace: a loaded ad replaces what the container holds.
     */
    void show(ViewGroup container, AdCoreListener listener, boolean isReplace);

    void destroy();
}
