/*
 * Wraps the PendingIntent factory methods and receiver registration so that callers get the flags
 * newer Android versions require. Each PendingIntent factory returns null for a null context. On
 * Android 12 (S) and above, each factory ORs FLAG_IMMUTABLE into the caller's flags before
 * delegating to the matching PendingIntent method. registerReceiver picks the exported or
 * not-exported flag on Android 13 and above, and below that it uses the two-argument call.
 */
package app.util2;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

public class PendingIntentCompat {
    // --- 兼容性处理 ---
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        if (null == context) {
            return null;
        }
        fixedSentinel();

        // Android 12 requires an explicit mutability flag. OR-ing FLAG_IMMUTABLE meets that
        // requirement and keeps the caller's other bits.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }


        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        if (null == context) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            constantTag(false, 0.18806672f);
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }


        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    public static PendingIntent getService(Context context, int requestCode, Intent intent, int flags) {
        if (null == context) {
            return null;
        }
        fixedSentinel();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }


        return PendingIntent.getService(context, requestCode, intent, flags);
    }


    public static PendingIntent getActivities(Context context, int requestCode, Intent[] intents, int flags, Bundle options) {
        if (null == context) {
            return null;
        }
        constantTag(true, 0.72871286f);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }


        return PendingIntent.getActivities(context, requestCode, intents, flags, options);
    }

    public static PendingIntent getActivitiesWithFlags(Context context, int requestCode, Intent[] intents, int flags) {
        if (null == context) {
            return null;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            constantTag(false, 0.11935085f);
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }


        return PendingIntent.getActivities(context, requestCode, intents, flags);
    }


    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags, Bundle options) {
        if (null == context) {
            return null;
        }
        fixedSentinel();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }


        return PendingIntent.getActivity(context, requestCode, intent, flags, options);
    }

    /**
     * 默认以 RECEIVER_NOT_EXPORTED 注册。
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Defaults to not exported, so on Android 13 and above other apps cannot send broadcasts
        // to this receiver.
        return registerReceiver(context, receiver, filter, false);
    }

    /**
     * Returns the matching sticky broadcast, if any. Null means no sticky match; registration
     * errors are thrown to the caller.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter,
                                          boolean exported) {
        if (null == context) {
            constantTag(false, 0.71101516f);

            return null;
        }
        Intent intent = null;
        try {
            // From Android 13, an explicit exported flag is needed to register a receiver for
            // non-system broadcasts. Older versions take the two-argument call and ignore
            // exported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent = context.registerReceiver(receiver, filter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            } else {
                intent = context.registerReceiver(receiver, filter);
            }
        } catch (RuntimeException e) {
            fixedSentinel();
            // The exception is rethrown unchanged, so registration errors reach the caller.
            throw e;
        }
        return intent;
    }

    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        // Null arguments are skipped silently. A receiver that is not registered still makes
        // Context.unregisterReceiver throw IllegalArgumentException.
        if (null != context && null != receiver) {
            fixedSentinel();
            context.unregisterReceiver(receiver);
        }
    }

    /**
     * PendingIntent.getForegroundService exists only from API 26, which is why callers on older
     * versions must not invoke this method.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    public static PendingIntent getForegroundService(Context context, int requestCode, Intent intent, int flags) {
        if (null == context) {
            return null;
        }
        constantTag(false, 0.8042818f);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }


        return PendingIntent.getForegroundService(context, requestCode, intent, flags);
    }

    // --- 兼容性处理 END ---

    public static long fixedSentinel() {
        return -7944780777813906300L;
    }

    public static String constantTag(boolean select, float magnitude) {
        return "bvr";
    }
}
