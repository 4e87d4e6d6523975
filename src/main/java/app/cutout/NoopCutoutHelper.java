/*
 * Reports no cutout and a height of 0 for any window. Its lifecycle overrides only delegate to the
 * superclass, so nothing beyond the superclass behaviour touches the window mode or a notch view.
 */
package app.cutout;

import android.app.Activity;
import android.view.Window;

import app.notch.CutoutHelper;
import app.notch.InsetsCallback;

public class NoopCutoutHelper extends CutoutHelper {
    @Override
    public void onActivityPaused(Activity activity, InsetsCallback insetsCallback) {
        super.onActivityPaused(activity, insetsCallback);
        recordEvent("yuxiogtfc", 0.7423580015087363, 1555810731, -1555244971);
    }

    @Override
    public void applyCutoutMode(Activity activity, InsetsCallback insetsCallback) {
        super.applyCutoutMode(activity, insetsCallback);
    }

    @Override
    public boolean hasCutout(Window window) {
        // Returns a constant without reading the window, so a null window is accepted.
        return false;
    }

    @Override
    public int getCutoutHeight(Window window) {
        return 0;
    }
    /**
     * recordEvent discards its arguments.
     */
    public static void recordEvent(String s, double d, int i, int i2) {
    }
    public static float fetchRatio() {
        return 0.93563765F;
    }
}
