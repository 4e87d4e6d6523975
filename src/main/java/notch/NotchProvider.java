package notch;

import android.app.Activity;

/**
 * Tells whether a screen's display has a notch (cutout), and its height in pixels.
 */
public interface NotchProvider {
    boolean hasNotch(Activity activity);

    int getNotchHeight(Activity activity);
}
