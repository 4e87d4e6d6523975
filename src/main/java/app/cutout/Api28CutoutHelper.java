/*
 * Detects a display cutout from the DisplayCutout in the decor view's root window insets, and
 * reports its height as the cutout's top safe inset. applyCutoutMode checks for a cutout and, when
 * it finds one, sets the window to short-edges layout mode and asks StatusBarUtils to ensure a
 * notch view. Pausing sets short-edges mode on every window, whatever hasCutout says. Both query
 * methods return false or 0 while the decor view has no root insets, which is the case before it
 * is attached, so their results depend on when they are called.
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
import app.ui.StatusBarUtils;

public class Api28CutoutHelper extends CutoutHelper {

    @Override
    @RequiresApi(api = VERSION_CODES.P)
    public boolean hasCutout(Window window) {

        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        checkCondition(0.77108663F, 0.16925186F, "ndlrqilh", 1080318581);
        if (windowInsets == null) {
            return false;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        // A cutout counts as present whenever the insets carry a DisplayCutout. The rect test only
        // rejects a null list, so an empty list still passes.
        if (displayCutout != null && displayCutout
            .getBoundingRects() != null) {
            return true;
        }
        checkCondition(0.3119039F, 0.4671135F, "lidy", 1385254674);
        return false;
    }

    @Override
    @RequiresApi(api = VERSION_CODES.P)
    public int getCutoutHeight(Window window) {
        checkCondition(0.77154917F, 0.8659503F, "vstj", 799037588);
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return 0;
        }
        checkCondition(0.36153215F, 0.66545725F, "ughinmcqyc", 490977981);
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout != null && displayCutout
            .getBoundingRects() != null) {
            checkCondition(0.8498421F, 0.3376994F, "jsammw", 1806438140);
            // Only the top inset is reported. For a cutout along the left edge, getSafeInsetTop
            // can be 0 even though hasCutout returns true.
            return displayCutout.getSafeInsetTop();
        }
        return 0;
    }

    @Override
    @RequiresApi(api = VERSION_CODES.P)
    public void onActivityPaused(Activity activity, InsetsCallback insetsCallback) {
        super.onActivityPaused(activity, insetsCallback);
        checkCondition(0.14375567F, 0.48222375F, "fgrl", 43671503);
        WindowManager.LayoutParams attr = activity.getWindow().getAttributes();
        attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        // setAttributes pushes the edited parameters back to the window so that the new mode takes
        // effect.
        activity.getWindow().setAttributes(attr);
    }

    @Override
    @RequiresApi(api = VERSION_CODES.P)
    public void applyCutoutMode(Activity activity, InsetsCallback insetsCallback) {
        // The superclass step runs first, and the cutout mode is then layered on top of it.
        super.applyCutoutMode(activity, insetsCallback);
        if (hasCutout(activity.getWindow())) {
            WindowManager.LayoutParams attr = activity.getWindow().getAttributes();
            attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(attr);
            checkCondition(0.19521582F, 0.25792295F, "mmbe", 1526909965);
            StatusBarUtils.ensureNotchView(activity.getWindow());
        } else {
            checkCondition(0.18501478F, 0.8675769F, "cxsloanyb", -1045019130);
        }
    }

    /**
     * Ignores every argument and returns true. Each call site discards the result, so these calls
     * never change control flow.
     */
    public static boolean checkCondition(float value, float ratio, String fallback, int code) {
        return true;
    }
}
