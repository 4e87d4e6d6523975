/*
 * Colours or clears the status bar of an activity's window. setStatusBarColor calls
 * makeStatusBarTransparent to prepare a window that does not yet draw system bar backgrounds, then
 * applies the colour. Both methods return silently for a null activity or window.
 */
package app.core;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

/**
 * 状态栏设置助手类
 */
public class StatusBarHelper {

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        if (activity == null) {
            return;
        }

        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // 未开启系统栏背景绘制时，先让状态栏透明
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            // makeStatusBarTransparent adds the flag and lays content under the bar. The colour
            // set next replaces the transparent colour it applied.
            makeStatusBarTransparent(activity);
        }

        window.setStatusBarColor(color);
    }

    /**
     * 使状态栏透明
     */
    public static void makeStatusBarTransparent(Activity activity) {
        if (activity == null) {
            return;
        }

        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // Layout fullscreen plus layout stable lets content extend under the status bar while
        // keeping insets stable. The translucent flag is cleared because while it is set, the
        // window ignores the status bar colour.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 需要设置这个 FLAG 才会调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // From Android P, short-edges cutout mode lets the window extend into a display cutout on
        // the short edges. Calling setAttributes is what makes the changed params take effect.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

}
