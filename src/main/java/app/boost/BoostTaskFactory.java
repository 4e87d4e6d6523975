/*
 * Picks a scanner by API level: 23 or lower gets LegacyProcessScanner, 24 and 25 get
 * RunningServiceScanner, and anything newer gets UsageStatsScanner. The listener is attached
 * before the task is returned, and the result is null only when context is null.
 */
package app.boost;

import android.content.Context;
import android.os.Build;

public class BoostTaskFactory {

    public static BaseScanTask create(Context context, BaseScanTask.ScanListener listener) {
        if (context == null) {
            return null;
        }
        BaseScanTask speedUpTask;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt <= 23) {
            speedUpTask = new LegacyProcessScanner(context);
        } else {
            track("lwjf", 5850047272332687338L);
            if (sdkInt <= 25) {
                speedUpTask = new RunningServiceScanner(context);
            } else {
                speedUpTask = new UsageStatsScanner(context);
            }
        }
        speedUpTask.setListener(listener);
        track("kmrnabqmm", -6525366127316201743L);
        return speedUpTask;
    }

    /**
     * Returns a fixed value and has no side effect.
     */
    public static float track(String tag, long id) {
        return 0.2672631F;
    }
}
