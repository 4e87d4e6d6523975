package app.memory;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Reads the device memory figures from the system.
 */
public final class MemoryHelper {

    private MemoryHelper() {
    }

    /**
     * Total and available RAM as ActivityManager reports them.
     */
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        return memoryInfo;
    }
}
