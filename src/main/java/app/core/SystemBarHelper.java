package app.core;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Draws a screen under a transparent status bar for as long as it is attached.
 */
public class SystemBarHelper {
    private WeakReference<Activity> activityRef;

    public static SystemBarHelper attach(Activity activity) {
        SystemBarHelper helper = new SystemBarHelper();
        helper.activityRef = new WeakReference<>(activity);
        StatusBarHelper.makeStatusBarTransparent(activity);
        return helper;
    }

    public void detach() {
        activityRef.clear();
    }
}
