/*
 * Reads and writes booleans, strings and ints in one private SharedPreferences file named
 * qfq_config through static helpers. Every method opens that file into a shared static field on
 * first use, so the Context from the first call decides the cached instance and later Context
 * arguments are ignored. Writes use commit, which saves synchronously on the calling thread, and
 * its success result is never checked.
 */
package app.ads3;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigPrefs {
    private static SharedPreferences prefs;

    /**
     * The Boolean default is unboxed for getBoolean, so a null defValue throws a
     * NullPointerException.
     */
    public static boolean getBoolean(Context context, String key, Boolean defValue){
        if (prefs == null)
            prefs = context.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        return prefs.getBoolean(key, defValue);
    }

    public static String getString(Context context, String key, String defValue){
        if (prefs == null)
            prefs = context.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        return prefs.getString(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue){
        if (prefs == null)
            prefs = context.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        return prefs.getInt(key, defValue);
    }

    /**
     * A null Boolean value fails at unboxing before anything is stored.
     */
    public static void putBoolean(Context context, String key, Boolean value){
        if (prefs == null)
            prefs = context.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        prefs.edit().putBoolean(key, value).commit();
    }
    public static void putString(Context context, String key, String value){
        if (prefs == null)
            prefs = context.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        prefs.edit().putString(key, value).commit();
    }
    public static void putInt(Context context, String key, int value){
        if (prefs == null)
            prefs = context.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        prefs.edit().putInt(key, value).commit();
    }
    public static void remove(Context context, String key) {
        if (prefs == null)
            prefs = context.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        prefs.edit().remove(key).commit();
    }


}
