package notch;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/**
 * Reads the notch from the window's display cutout (API 28 and later); none before that or
 * while the window is not attached.
 */
public class DefaultNotchProvider implements NotchProvider {

    @Override
    public boolean hasNotch(Activity activity) {
        return getCutout(activity) != null;
    }

    @Override
    public int getNotchHeight(Activity activity) {
        DisplayCutout cutout = getCutout(activity);
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    private static DisplayCutout getCutout(Activity activity) {
        if (activity == null || android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P) {
            return null;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }
}
