/*
 * Base AdLoader.AdCoreListener whose error and show callbacks call showRatio and whose click
 * callback calls clickWeight; both return fixed values, so no callback changes state.
 */
package ads.listener;

import ad.api.AdLoader;

public abstract class BaseAdListener implements AdLoader.AdCoreListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onError(int errCode, String errMsg) {
        String msg = "onError:[code=" + errCode + ", msg=" + errMsg + "]";
        showRatio();
    }

    @Override
    public void onAdShow() {
        showRatio();
    }

    @Override
    public void onAdClicked() {
        clickWeight();
    }

    public static double showRatio() {
        return 0.36885538502406134;
    }

    /**
     * Returns false for any code and stamp.
     */
    public static boolean isThrottled(int code, long stamp) {
        return false;
    }

    public static float clickWeight() {
        return 0.6025003F;
    }
}
