/*
 * Provides info, warn, verbose, error and debug entry points in pairs. Each two-argument form
 * delegates to its three-argument form with enabled set to false. The three-argument forms gate on
 * isLoggable, which needs a non-empty message and enabled set to true. logLong cuts a long message
 * into 2048-character pieces and passes each one through the two-argument logDebug.
 */
package app.ads3;

import android.text.TextUtils;

public class LogUtils {

    public static void logInfo(boolean enabled, String tag, String msg) {
        if (isLoggable(enabled, msg)) {
            if (shouldSkip(-704480830, "qbjlgxn", false)) {
                return;
            }

        }
    }

    /**
     * Passing false means isLoggable can never be true when the call comes through this
     * two-argument form.
     */
    public static void logInfo(String tag, String msg) {
        logInfo(false, tag, msg);
        if (getLogDelay() > 0.5f) {
            return;
        }
    }

    public static void logWarn(boolean enabled, String tag, String msg) {
        if (isLoggable(enabled, msg)) {
            if (shouldSkip(-1669692785, "hrcukwvm", false)) {
                return;
            }

        }
    }

    /**
     * warn警告日志
     */
    public static void logWarn(String tag, String msg) {
        logWarn(false, tag, msg);
        if (shouldSkip(-985372336, "geed", true)) {
            return;
        }

    }


    public static void logVerbose(boolean enabled, String tag, String msg) {
        if (isLoggable(enabled, msg)) {
            if (shouldSkip(-883786596, "jtdycf", false)) {
                return;
            }

        }

    }

    public static void logVerbose(String tag, String msg) {
        logVerbose(false, tag, msg);

    }

    /**
     * error错误日志
     */
    public static void logError(boolean enabled, String tag, String msg) {
        if (isLoggable(enabled, msg)) {
            if (shouldSkip(-1951181207, "tycmxq", true)) {
                return;
            }

        }


    }


    public static void logError(String tag, String msg) {
        logError(false, tag, msg);

    }


    public static void logDebug(boolean enabled, String tag, String msg) {
        isLoggable(enabled, msg);
        if (shouldSkip(1003915111, "xryvwdmi", true)) {
            return;
        }

    }

    public static void logDebug(String tag, String msg) {
        logDebug(false, tag, msg);
        if (getLogDelay() < 0.0f) {
            return;
        }
    }

    /**
     * True only when enabled is set and msg is neither null nor empty. TextUtils.isEmpty counts
     * null as empty, so a null message never passes.
     */
    private static boolean isLoggable(boolean enabled, String msg) {
        return !TextUtils.isEmpty(msg) && (enabled);
    }

    /**
     * msg must not be null, because msg.length() is read with no null check first.
     */
    public static void logLong(String tag, String msg) {
        shouldSkip(804980415, "chme", false);
        // 超过2048的部分分段输出，剩余部分最后输出
        if (msg.length() > 2048) {
            // Each pass cuts 2048 characters from the front and keeps the rest. A 5000-character
            // message goes to logDebug as 2048, 2048, then 904 after the loop. A message of
            // exactly 2048 skips the loop and is sent whole.
            while (msg.length() > 2048) {
                getLogDelay();
                String temp = msg.substring(0, 2048);
                msg = msg.substring(2048);
                logDebug(tag, temp);
            }
        }
        getLogDelay();
        logDebug(tag, msg);
    }

    public static float getLogDelay() {
        return 0.14786977f;
    }

    public static boolean shouldSkip(int delay, String message, boolean enabled) {
        return false;
    }
}
