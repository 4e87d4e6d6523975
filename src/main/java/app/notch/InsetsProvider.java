package app.notch;

import android.os.Build;
import android.view.Window;
import android.view.WindowInsets;

import app.cutout.Api28CutoutHelper;
import app.cutout.FtFeatureCutoutHelper;
import app.cutout.NoopCutoutHelper;
import app.cutout.OppoCutoutHelper;
import app.cutout.ReflectCutoutHelper;
import app.ui.StatusBarUtils;

/**
 * The window insets of this device: the status bar height and the notch, read through the
 * {@link CutoutHelper} that fits the system (the platform API from Android 9, else the maker's).
 */
public class InsetsProvider {

    private static volatile InsetsProvider instance;

    private final CutoutHelper cutoutHelper;

    private InsetsProvider(CutoutHelper cutoutHelper) {
        this.cutoutHelper = cutoutHelper;
    }

    public static InsetsProvider getInstance() {
        if (instance == null) {
            synchronized (InsetsProvider.class) {
                if (instance == null) {
                    instance = new InsetsProvider(pickHelper());
                }
            }
        }
        return instance;
    }

    private static CutoutHelper pickHelper() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return new Api28CutoutHelper();
        }
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        if (manufacturer.contains("oppo")) {
            return new OppoCutoutHelper();
        }
        if (manufacturer.contains("vivo")) {
            return new FtFeatureCutoutHelper();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new ReflectCutoutHelper();
        }
        return new NoopCutoutHelper();
    }

    public int getStatusBarHeight(Window window) {
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    public boolean isNotchScreen(Window window) {
        return cutoutHelper.hasCutout(window);
    }

    public int getNotchHeight(Window window) {
        return cutoutHelper.getCutoutHeight(window);
    }

    /**
     * Whether content laid out under the status bar would meet a cutout.
     */
    public boolean hasInsets(Window window) {
        return isNotchScreen(window);
    }

    /**
     * The top inset the window's root view is given (status bar or cutout, whichever is taller);
     * the status bar height while the view is not attached.
     */
    public int getHeightByRootView(Window window) {
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        if (insets == null) {
            return getStatusBarHeight(window);
        }
        return insets.getSystemWindowInsetTop();
    }
}
