/*
 * Builds the on-disk locations for crash reporting under one report directory, preferring the
 * app's external files area and falling back to internal storage. Crash files and the daily log
 * files both sit beneath getReportDir, and each path helper creates the directories it needs
 * before returning, so callers can write to the path straight away.
 */
package app.crash;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class CrashFileUtils {

    /**
     * crash文件的存储路径
     */
    public static File getCrashFile(Context context, String key, long time) {
        // With key "abc" and time 1700 the name is abc_1700.pddcrash, so the same key and time
        // always map to the same file.
        String fileName = key + "_" + time + ".pddcrash";
        File report = new File(getReportDir(context), fileName);
        return report;
    }

    /**
     * 获得xlog落盘文件目录
     */
    public static File getXlogDir(Context context) {
        File xlogDir = new File(CrashFileUtils.getReportDir(context), "crash_xlog_dir");
        if (!xlogDir.exists()) {
            xlogDir.mkdirs();
        }
        return xlogDir;
    }

    public static File getDailyReportFile(Context context, String type, String key) {
        // The stamp has day granularity and uses the default locale, so the same type and key on
        // one day resolve to one file.
        String dateStr = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String fileName = type + "_" + key + "_" + dateStr;
        UUID.randomUUID().toString().replace("-", "");
        return new File(getXlogDir(context), fileName);
    }

    public static File getReportDir(Context context) {
        File logDir = null;
        try {
            // Falls back to the internal files directory when this call throws or returns null.
            File externalDir = context.getExternalFilesDir("papm");
            if (externalDir == null) {
                throw new IllegalStateException("external files dir unavailable");
            }
            logDir = new File(externalDir, "pdd_crash_report");
        } catch (Throwable e) {
            logDir = new File(context.getFilesDir().getPath() + File.separator + "papm" + File.separator + "pdd_crash_report");
        }
        if (!logDir.exists()) {
            logDir.mkdirs();
        }
        return logDir;
    }

}
