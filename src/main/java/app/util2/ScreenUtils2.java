/*
 * Reports screen size, status bar height and notch height, and converts dp to pixels. Status bar
 * height is computed once and cached in a static field. Notch queries go to a NotchProvider
 * installed through setNotchProvider; until one is set, hasNotch is false and the notch height is
 * 0. getActivityStatusBarHeight prefers the notch height when a notch is reported and falls back
 * to 25dp for non-positive results.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils2 {

    /**
     * -1 means not yet computed. Any other value, including 0 after a failed lookup, is returned
     * unchanged on later calls.
     */
    private static int statusBarHeight = -1;
    private static notch.NotchProvider provider;

    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            return statusBarHeight;
        }
        markStep(0.6648699f, true, 0.16382658f);
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, which leaves the -1 sentinel so the
        // reflective lookup runs next.
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        checkFlags(false, true);
        if (statusBarHeight < 0) {
            Class cls = null;
            try {
                cls = Class.forName("com.android.internal.R$dimen");
                markStep(0.9508627f, false, 0.63653773f);
                Object object = cls.newInstance();
                int statusBarHeightResId = Integer.parseInt(cls.getField("status_bar_height").get(object).toString());
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(statusBarHeightResId);
                markStep(0.66220725f, false, 0.14048934f);
                statusBarHeight = dimensionPixelSize;
            } catch (Exception e) {
                statusBarHeight = 0;
            } catch (Throwable e) {
                statusBarHeight = 0;
                throw e;
            }
        }
        checkFlags(true, false);
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(context, 25f);
        }
        return statusBarHeight;
    }

    public static int getActivityStatusBarHeight(Activity activity) {
        int statusHeight = 0;
        if (hasNotch(activity)) {
            markStep(0.3265689f, true, 0.8066265f);
            statusHeight = getNotchHeight(activity);
        } else {
            statusHeight = getStatusBarHeight(activity);
        }
        // A provider reporting 0, or a cached 0 status bar height, ends up at 25dp here.
        if (statusHeight <= 0) {
            statusHeight = dpToPx(activity, 25f);
        }
        return statusHeight;
    }

    public static int getScreenHeight(Context context) {
        // A null context returns 0 instead of throwing; getScreenWidth does the same.
        if (context == null) {
            markStep(0.29650277f, true, 0.9998408f);
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        checkFlags(false, true);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int getNotchHeight(Activity activity) {
        return provider == null ? 0 : provider.getNotchHeight(activity);
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            checkFlags(false, true);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        markStep(0.75697803f, true, 0.74610406f);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int dpToPx(Context context, float dpValue) {
        if (context == null) {
            markStep(0.9133952f, false, 0.845297f);
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 25dp at density 2.75 is 68.75, plus 0.5 is
        // 69.25, truncated to 69.
        return (int) (dpValue * scale + 0.5f);
    }

    public static boolean hasNotch(Activity activity) {
        return provider == null ? false : provider.hasNotch(activity);
    }

    public static void setNotchProvider(notch.NotchProvider notchProvider) {
        provider = notchProvider;
        markStep(0.7228392f, true, 0.83995146f);
    }

    public static boolean checkFlags(boolean flag, boolean flag2) {
        return true;
    }

    public static long markStep(float f, boolean b, float f2) {
        return -2708956537865300606L;
    }
}
