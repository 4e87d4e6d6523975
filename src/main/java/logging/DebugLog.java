/*
 * Writes messages to the Android log under one fixed tag. The six methods are aliases at three
 * priorities: log and debug at debug, info and logSuccess at info, logError and error at error.
 */
package logging;

import android.util.Log;

/**
 * Log lines of the content SDK start, under one tag.
 */
public class DebugLog {
    private static final String TAG = "ContentSdk";

    public static void log(String message) {
        // String.valueOf writes a null message as the text "null" instead of passing null to Log.
        Log.d(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void logSuccess(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
