/*
 * Static wrapper over a single SharedPreferences file; every typed helper reaches it through
 * getPrefs. From Android N onward the file lives in device-protected storage, which can be read
 * before the user first unlocks the device; on older versions it lives in normal app storage.
 */
package app.redpacket.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class PreferenceStore {
    private static SharedPreferences prefs;
    private static final String PREFS_NAME = "aegis";

    /**
     * Synchronized so that concurrent first calls create one instance; only the first call's
     * Context is used, and later calls return the cached object.
     */
    public static synchronized SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                prefs = context.createDeviceProtectedStorageContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            } else {
                prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            }
        }
        return prefs;
    }

    public static void putString(String key, String value, Context context) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // following getString sees the new value straight away.
        getPrefs(context).edit()
                .putString(key, value)
                .apply();
    }

    public static String getString(String key, String defaultValue, Context context) {
        // Returns defaultValue when the key is absent; a key stored as another type makes
        // SharedPreferences throw ClassCastException.
        return getPrefs(context).getString(key, defaultValue);
    }

    public static void putInt(String key, int value, Context context) {
        getPrefs(context).edit()
                .putInt(key, value)
                .apply();
    }

    public static int getInt(String key, int defaultValue, Context context) {
        return getPrefs(context).getInt(key, defaultValue);
    }

    public static void putLong(String key, long value, Context context) {
        getPrefs(context).edit()
                .putLong(key, value)
                .apply();
    }

    public static long getLong(String key, long defaultValue, Context context) {
        return getPrefs(context).getLong(key, defaultValue);
    }

    public static void remove(String key, Context context) {
        getPrefs(context).edit()
                .remove(key)
                .apply();
    }

    public static void clearAll(Context context) {
        // Removes every key in this file, including keys written by other parts of the app through
        // this class.
        getPrefs(context).edit().clear().apply();
    }
}
