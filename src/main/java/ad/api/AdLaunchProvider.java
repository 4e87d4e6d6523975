package ad.api;

import android.app.Activity;

/**
 * Opens the reward pop-up screen for an ad code.
 */
public interface AdLaunchProvider {
    void launchAdActivity(Activity activity, String adCode);

    void launchTransparentAdActivity(Activity activity, String adCode, boolean duobao);
}
