package util;

import android.view.WindowManager;

/**
 * Reads a window's secure flag: screenshots are allowed while FLAG_SECURE is off.
 */
public class WindowFlagHelper {

    public interface Listener {
        void onScreenshotAllowed(boolean allowed);
    }

    public static void bindSecureFlag(WindowManager.LayoutParams params, Listener listener) {
        listener.onScreenshotAllowed((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0);
    }
}
