package notch;

import android.app.Activity;

import app.notch.InsetsProvider;

/**
 * Answers from the device's cutout, as {@link InsetsProvider} reads it.
 */
public class DefaultNotchProvider implements NotchProvider {

    @Override
    public boolean hasNotch(Activity activity) {
        return InsetsProvider.getInstance().isNotchScreen(activity.getWindow());
    }

    @Override
    public int getNotchHeight(Activity activity) {
        return InsetsProvider.getInstance().getNotchHeight(activity.getWindow());
    }
}
