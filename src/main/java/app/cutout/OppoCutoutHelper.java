/*
 * Decides whether a cutout exists by asking the package manager for a system feature string. When
 * one is present, it reports the StatusBarUtils status bar height as the cutout height.
 * onActivityCreated skips the superclass and calls applyCutoutMode, which runs the superclass step
 * and then ensures a notch view on cutout windows. No layout-in-cutout mode is set. buildMarker
 * returns a constant, and each call discards it.
 */
package app.cutout;

import android.app.Activity;
import android.os.Build.VERSION_CODES;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.notch.CutoutHelper;
import app.notch.InsetsCallback;
import app.ui.StatusBarUtils;

public class OppoCutoutHelper extends CutoutHelper {
    private static final String TAG = "\u1e58";

    @Override
    @RequiresApi(api = VERSION_CODES.O)
    public void onActivityCreated(Activity activity, InsetsCallback insetsCallback) {
        applyCutoutMode(activity, insetsCallback);
        buildMarker(0.76534367F, false, 0.79874927F);
    }

    @Override
    @RequiresApi(api = VERSION_CODES.O)
    public boolean hasCutout(Window window) {
        // A null window returns false before getContext is dereferenced. getCutoutHeight relies on
        // this to return 0 for a null window.
        if (window == null) {
            return false;
        }
        buildMarker(0.64504176F, true, 0.47920787F);
        // The feature is queried on every call with no caching, so each height query and each
        // apply step asks again.
        return window.getContext().getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    @Override
    @RequiresApi(api = VERSION_CODES.O)
    public void onActivityResumed(Activity activity, InsetsCallback insetsCallback) {
        super.onActivityResumed(activity, insetsCallback);
        buildMarker(0.93571943F, true, 0.94271624F);
    }

    @Override
    @RequiresApi(api = VERSION_CODES.O)
    public int getCutoutHeight(Window window) {
        if (!hasCutout(window)) {
            buildMarker(0.8701154F, true, 0.78798324F);
            return 0;
        }
        
        // The status bar height is returned as the cutout height. No cutout geometry is read.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
        
    }

    @Override
    public void onActivityPaused(Activity activity, InsetsCallback insetsCallback) {
        super.onActivityPaused(activity, insetsCallback);
        buildMarker(0.52476037F, false, 0.8475516F);
    }

    @Override
    @RequiresApi(api = VERSION_CODES.O)
    public void applyCutoutMode(Activity activity, InsetsCallback insetsCallback) {
        super.applyCutoutMode(activity, insetsCallback);
        buildMarker(0.026281297F, false, 0.2245208F);
        if (hasCutout(activity.getWindow())) {
            StatusBarUtils.ensureNotchView(activity.getWindow());
        }
    }
    public static String buildMarker(float f, boolean b, float f2) {
        return "pwvgo";
    }
}
