// Stand-in for the maker's private SDK vch.qqf.common (QfqSystemUtil): process, package and manifest info.
package vch.qqf.common.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;

public class QfqSystemUtil {

    /** The manifest meta-data value under the key as a string, or "" when absent. */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            if (data != null && data.get(key) != null) {
                return String.valueOf(data.get(key));
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /** The name of the current process; the package name when it cannot be read. */
    public static String getProcessName(Context context) {
        String name = Application.getProcessName();
        if (name != null && name.length() > 0) {
            return name;
        }
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && am.getRunningAppProcesses() != null) {
                int pid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo p : am.getRunningAppProcesses()) {
                    if (p.pid == pid) {
                        return p.processName;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return context.getPackageName();
    }

    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(getProcessName(context));
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
