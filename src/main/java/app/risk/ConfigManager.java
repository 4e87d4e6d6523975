/*
 * Declares the contract for a risk and usage-limit component: a daily block, feed and video
 * limits, a risk check, a warning dialog, config fetching and event recording.
 */
package app.risk;

import android.content.Context;

public interface ConfigManager {

    /**
     * fetchConfig reports its outcome through onResult using one of these three status values.
     */
    interface StatusCallback {
        int STATUS_IDLE = 0;
        int STATUS_SUCCESS = 1;
        int STATUS_FAILED = 2;

        void onResult(int status);
    }

    boolean isBlockedToday();

    boolean isFeedLimitReached();

    boolean isVideoLimitReached();

    void startRiskCheck();

    boolean isRiskDevice(boolean showWarning);

    void showDialog(Context context, String appName);

    void fetchConfig(Context context, String appId, final StatusCallback callback);

    void recordEvent(boolean requesting, String flag, String code);

}
