package app.notch;

import android.app.Activity;
import android.view.Window;

import app.ui.StatusBarUtils;

/**
 * One way of finding and using a display cutout (notch); {@link InsetsProvider} picks the one for
 * the device. The activity hooks lay the window out under a transparent status bar and report the
 * insets to the callback.
 */
public abstract class CutoutHelper {

    public abstract boolean hasCutout(Window window);

    public abstract int getCutoutHeight(Window window);

    public void onActivityCreated(Activity activity, InsetsCallback insetsCallback) {
    }

    public void onActivityResumed(Activity activity, InsetsCallback insetsCallback) {
    }

    public void onActivityPaused(Activity activity, InsetsCallback insetsCallback) {
    }

    public void applyCutoutMode(Activity activity, InsetsCallback insetsCallback) {
        StatusBarUtils.setTransparentStatusBar(activity.getWindow(), insetsCallback);
    }
}
