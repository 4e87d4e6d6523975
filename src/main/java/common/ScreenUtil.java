package common;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Window measures of a screen.
 */
public class ScreenUtil {

    /** Width in pixels of the screen's visible window area. */
    public static int getWindowWidth(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.width();
    }
}
