package common.util;

import android.util.Log;

/**
 * Debug log lines under a caller's tag.
 */
public class TagLog {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
