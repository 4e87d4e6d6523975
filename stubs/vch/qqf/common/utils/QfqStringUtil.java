// Stand-in for the maker's private SDK vch.qqf.common (QfqStringUtil): string and JSON helpers on Gson.
package vch.qqf.common.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Locale;

public class QfqStringUtil {
    private static final Gson GSON = new Gson();

    public static boolean isStringEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }

    /** JSON text of the object; "" for null or when it cannot be written. */
    public static String toJson(Object obj) {
        if (obj == null) {
            return "";
        }
        try {
            return GSON.toJson(obj);
        } catch (Exception e) {
            return "";
        }
    }

    /** The parsed object, or null for empty or malformed JSON. */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (isStringEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /** The parsed object, or null for empty or malformed JSON. */
    public static <T> T fromJson(String json, Type type) {
        if (isStringEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }
}
