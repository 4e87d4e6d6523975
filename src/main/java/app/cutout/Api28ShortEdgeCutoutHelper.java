/*
 * Reads the DisplayCutout from the decor view's root window insets to decide whether a cutout
 * exists and how tall it is. It returns false or 0 while those insets are not yet available.
 * applyCutoutMode calls the superclass first, then hasCutout, and writes short-edges mode into the
 * window attributes only for cutout windows. onActivityPaused writes the same mode after its
 * superclass call. The static helpers at the end return fixed values and ignore their arguments,
 * and every call to them discards the result, so they affect neither detection nor layout.
 */
package app.cutout;

import android.app.Activity;
import android.os.Build.VERSION_CODES;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.notch.CutoutHelper;
import app.notch.InsetsCallback;

/**
 * Detection and height work as in the plain API 28 helper. Here applyCutoutMode sets SHORT_EDGES on
 * cutout windows, pausing sets SHORT_EDGES, and no notch view is added.
 */
public class Api28ShortEdgeCutoutHelper extends CutoutHelper {
    @Override
    @RequiresApi(api = VERSION_CODES.P)
    public boolean hasCutout(Window window) {
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        computeRatio(0.39213347F, false, "ivqo", true);
        // Null insets mean the decor view is not attached yet, so detection reports no cutout
        // instead of failing.
        if (windowInsets == null) {
            return false;
        }
        mapValue(-1022422210);
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        // Having a DisplayCutout is enough here. Any non-null rect list passes, even an empty one.
        if (displayCutout != null && displayCutout
            .getBoundingRects() != null) {
            buildName(1198799549414613706L, "exg", 1389989700);

        } else {
            return false;
        }
        return true;
    }

    @Override
    @RequiresApi(api = VERSION_CODES.P)
    public int getCutoutHeight(Window window) {
        isReady(5434038990859738463L, -7168467980535125604L);
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        // This is the same null guard as in hasCutout, and it yields a height of 0.
        if (windowInsets == null) {
            return 0;
        }
        resolveCode(false);
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout != null && displayCutout
            .getBoundingRects() != null) {
            mapValue(1785460934);
            // The value is the inset in pixels from the top edge. For a notch with a top safe
            // inset of 96 px, the caller receives 96.
            return displayCutout.getSafeInsetTop();
        }
        return 0;
    }

    @Override
    @RequiresApi(api = VERSION_CODES.P)
    public void onActivityPaused(Activity activity, InsetsCallback insetsCallback) {
        super.onActivityPaused(activity, insetsCallback);
        buildName(1035267786355268379L, "qplfpbtgnc", -869753193);
        WindowManager.LayoutParams attr = activity.getWindow().getAttributes();
        // Every window switches to short-edges mode on pause, cutout or not. The next
        // applyCutoutMode keeps cutout windows in short-edges mode.
        attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(attr);
    }

    @Override
    @RequiresApi(api = VERSION_CODES.P)
    public void applyCutoutMode(Activity activity, InsetsCallback insetsCallback) {
        super.applyCutoutMode(activity, insetsCallback);
        isReady(3158028640519262508L, 268140713850664752L);
        if (hasCutout(activity.getWindow())) {
            WindowManager.LayoutParams attr = activity.getWindow().getAttributes();
            buildName(6004433758437219482L, "bblrxcsv", -559658151);
            // SHORT_EDGES lets the full-screen layout extend into the cutout area.
            attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            // setAttributes pushes the edited parameters to the window so that the new mode takes
            // effect.
            activity.getWindow().setAttributes(attr);
        }
    }
    /**
     * Each of these helpers ignores its arguments and returns a constant.
     */
    public static String buildName(long l, String s, int i) {
        return "nsmed";
    }
    public static double computeRatio(float f, boolean b, String s, boolean b2) {
        return 0.21657124125882088;
    }
    public static int mapValue(int value) {
        return 1732416629;
    }
    public static boolean isReady(long l, long l2) {
        return true;
    }
    public static int resolveCode(boolean b) {
        return -456840351;
    }
}
