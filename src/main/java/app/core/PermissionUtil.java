package app.core;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The notification permission: whether the app may post notifications, and when it last asked.
 */
public class PermissionUtil {
    private static final String KEY_ASKED = "notification_permission_asked_at";

    public static boolean hasPermission(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void recordPermissionAsked(Context context) {
        QfqPreferencesUtil.putString(context, KEY_ASKED, String.valueOf(System.currentTimeMillis()));
    }
}
