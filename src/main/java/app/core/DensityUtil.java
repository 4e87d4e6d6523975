/*
 * Converts dp values to whole pixels and reads screen and status-bar sizes from a context's
 * resources. All dp helpers funnel into toPx, and the alias methods only forward to dp2px(Context,
 * float).
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Converts dp to pixels and reads the screen and status bar sizes.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dpValue) {
        // The context's own display metrics are used, so the density is the one for that context's
        // current configuration.
        return toPx(context.getResources().getDisplayMetrics(), dpValue);
    }

    /**
     * Uses the system display metrics, for callers without a context.
     */
    public static int dp2px(float dpValue) {
        // Resources.getSystem() carries the system-wide metrics rather than any app-level
        // configuration, so its density can differ from a context's.
        return toPx(Resources.getSystem().getDisplayMetrics(), dpValue);
    }

    public static int dip2px(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dipToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dp(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no dimen by that name exists, which is why a non-positive
        // id falls back to a height of 0.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    private static int toPx(DisplayMetrics metrics, float dpValue) {
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (int) (dpValue * metrics.density + 0.5f);
    }
}
