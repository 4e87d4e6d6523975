package device;

import android.util.Log;

/**
 * Logs a caught exception with its stack trace.
 */
final class LogUtils {
    private static final String TAG = "DeviceInfo";

    private LogUtils() {
    }

    static void printException(Throwable e) {
        Log.w(TAG, e);
    }
}
