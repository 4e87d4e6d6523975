/*
 * Rate-limits crash uploads with two checks stored in the "crash_upload" SharedPreferences file,
 * using per-type limits from AppConfigManager. The daily check keeps a JSON map of type name to
 * count under the key from UploadKeyProvider, and it both tests and increments, so each passing
 * call uses up one slot. The interval check only reads the "last_<type>_info" entry, so
 * saveLastUpload must be called after an upload for later interval checks to see it. Types become
 * JSON keys through getCrashTypeName.
 */
package app.crash;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.AppConfigManager;
import app.global.GlobalContext;
import app.log.Logger;
import app.upload.UploadKeyProvider;

public class CrashUploadUtils {

    /**
     * Unknown codes give an empty name, so all of them share one count and one "last__info" entry.
     */
    public static String getCrashTypeName(int type) {
        if (type == 1) {
            return "crash";
        } else if (type == 2) {
            return "anr";
        } else if (type == 3) {
            return "wrong";
        } else if (type == 4) {
            return "xlog";
        } else {
            return "";
        }
    }

    /**
     * 检测每日上报上限
     */
    public static boolean canUploadToday(int type) {
        int dailyMax = AppConfigManager.getInstance().getConfig().getDailyLimit(type);
        return checkDailyLimit(type, dailyMax);
    }

    /**
     * 检测每日上报上限
     */
    public static boolean checkDailyLimit(int type, int dailyMax) {
        String typeName = getCrashTypeName(type);
        String preferencesKey = UploadKeyProvider.getKey();
        SharedPreferences preferences = GlobalContext.get().getApplication().getSharedPreferences("crash_upload", Context.MODE_PRIVATE);
        JSONObject uploadInfoJson = null;
        String uploadInfo = preferences.getString(preferencesKey, "");
        Logger.debug("Papm.Crash.Extra.Utils", "canUploadToday: " + uploadInfo);
        boolean canUploadToday = true;

        // An empty or missing entry allows the upload, and a new map is started with this type's
        // count at 1.
        if (!TextUtils.isEmpty(uploadInfo)) {
            try {
                uploadInfoJson = new JSONObject(uploadInfo);
                int uploadTodayCount = uploadInfoJson.optInt(typeName);
                // Refused once the count reaches dailyMax. With dailyMax 3, stored counts of
                // absent, 1 and 2 pass, so three calls succeed.
                if (uploadTodayCount >= dailyMax) {
                    Logger.warn("Papm.Crash.Extra.Utils", "DAILY_UPLOAD_MAX can not upload more");
                    canUploadToday = false;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (canUploadToday) {
            try {
                if (uploadInfoJson == null) {
                    uploadInfoJson = new JSONObject();
                }
                uploadInfoJson.put(typeName, (uploadInfoJson.optInt(typeName) + 1));
                // commit writes synchronously, so the new count is on disk before the method
                // returns.
                preferences.edit().putString(preferencesKey, uploadInfoJson.toString()).commit();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return canUploadToday;
    }

    /**
     * 检测上报间隔是否太短
     */
    public static boolean canUploadInterval(String fileKey, int type, long happenTime) {
        long minUploadInterval = AppConfigManager.getInstance().getConfig().getUploadInterval(type);
        return checkUploadInterval(fileKey, type, happenTime, minUploadInterval);
    }

    public static boolean checkUploadInterval(String fileKey, int type, long happenTime, long minUploadInterval) {
        String typeName = getCrashTypeName(type);
        // Without a fileKey there is nothing to compare against, so the upload is always allowed.
        if (TextUtils.isEmpty(fileKey)) {
            return true;
        }
        SharedPreferences preferences = GlobalContext.get().getApplication().getSharedPreferences("crash_upload", Context.MODE_PRIVATE);
        boolean canUploadInterval = true;
        String preferencesKey = "last_" + typeName + "_info";
        String uploadInfo = preferences.getString(preferencesKey, "");
        Logger.debug("Papm.Crash.Extra.Utils", preferencesKey + " : " + uploadInfo + " happenTime: " + happenTime +
                " minUploadInterval: " + minUploadInterval);
        if (!TextUtils.isEmpty(uploadInfo)) {
            try {
                JSONObject uploadInfoJson = new JSONObject(uploadInfo);
                long lastUploadTime = uploadInfoJson.optLong(fileKey);
                // An absent fileKey reads as 0, so any happenTime of at least minUploadInterval
                // passes. Example: last 100000, happen 130000 and minimum 60000 give 30000 <
                // 60000, so the upload is refused.
                if (happenTime - lastUploadTime < minUploadInterval) {
                    Logger.warn("Papm.Crash.Extra.Utils", "canUploadFrequent upload too frequent.");
                    canUploadInterval = false;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return canUploadInterval;
    }

    /**
     * 根据线程名称获取线程标签
     *
     * @param threadName 线程名称
     */
    public static String resolveThreadTag(String threadName) {
        String threadTag = "main";
        String[] tags = new String[]{"ant", "titan", "support", "damon", "dexopt", "lifecycle"};
        // The first tag in array order that matches as a substring wins, so "titan-ant-1" yields
        // "ant". No match yields "main", and a null name throws.
        for (String tag : tags) {
            if (threadName.contains(tag)) {
                threadTag = tag;
                break;
            }
        }
        return threadTag;
    }

    /**
     * 记录唯一索引的上报时间
     */
    public static void saveLastUpload(String fileKey, int type, long happenTime) {
        String typeName = getCrashTypeName(type);
        if (TextUtils.isEmpty(fileKey)) {
            return;
        }
        try {
            SharedPreferences preferences = GlobalContext.get().getApplication().getSharedPreferences("crash_upload", Context.MODE_PRIVATE);
            String preferencesKey = "last_" + typeName + "_info";
            // A new object replaces the stored one, so each type remembers only its latest fileKey
            // and time, and checks for any other key then read 0.
            JSONObject uploadInfoJson = new JSONObject();
            uploadInfoJson.put(fileKey, happenTime);
            preferences.edit().putString(preferencesKey, uploadInfoJson.toString()).commit();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
