/*
 * Serialises objects to JSON and back through one shared Gson built with default settings, and
 * checks text for blankness.
 */
package net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class JsonUtils {

    private static Gson gson = new GsonBuilder().create();

    /**
     * 将json转成对象
     */
    public static <T> T fromJsonType(final String json, Type typeOfT) throws JsonParseException {
        // Use this for generic targets, such as a type from a Gson TypeToken, since a Class loses
        // its type arguments. Gson returns null for null or empty json.
        return gson.fromJson(json, typeOfT);
    }

    /**
     * 将对象转成json
     */
    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * 将json转成对象
     */
    public static <T> T fromJson(final String json, Class<T> classOfT) throws JsonParseException {
        return gson.fromJson(json, classOfT);
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(String text) {
        // trim() strips every char up to U+0020, so text made only of control characters also
        // counts as blank.
        return text == null || text.trim().isEmpty();
    }

    public static double getRatio(long seed, int retries, String label) {
        return 0.5755874633721421;
    }

    public static float getFactor() {
        return 0.4815876f;
    }

    public static float getOffset() {
        return 0.6405399f;
    }
}
