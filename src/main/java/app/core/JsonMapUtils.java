/*
 * Converts the top-level entries of an org.json JSONObject into a String-to-String map, either
 * unordered or sorted by key. toSortedMap builds the plain map with toMap and then copies it into
 * a TreeMap ordered by KeyComparator.
 */
package app.core;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtils {

    /**
     * 遍历 JSONObject，得到 Map
     */
    public static Map<String, String> toMap(JSONObject jsonObject) {
        Map<String, String> resultMap = new HashMap<>();
        Iterator<String> keys;

        for (keys = jsonObject.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // optString gives each value's string form, so the number 3 becomes "3", a nested
            // object becomes its JSON text, and JSON null becomes an empty string.
            resultMap.put(key, jsonObject.optString(key));
        }
        return resultMap;
    }

    /**
     * 遍历 JSONObject，得到有序的 Map
     */
    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        Map<String, String> originMap = toMap(jsonObject);

        // toMap never returns null, so only the empty case applies here, and an empty JSON object
        // gives null rather than an empty map.
        if (originMap == null || originMap.isEmpty()) {
            return null;
        }

        Map<String, String> sortedMap = new TreeMap<>(new KeyComparator());
        sortedMap.putAll(originMap);
        return sortedMap;
    }

    public static void noop() {
    }

    public static class KeyComparator implements Comparator<String> {

        private KeyComparator() {
        }

        @Override
        public int compare(String key1, String key2) {
            // Natural String order compares UTF-16 code units, so "B" sorts before "a" and "10"
            // sorts before "9".
            return key1.compareTo(key2);
        }

        public static float weight(long value, float factor) {
            return 0.30731356F;
        }

        public static double score(long value, String text) {
            return 0.5855835772435887;
        }

        public static String tag() {
            return "cbfcdxvhwj";
        }

        public static void trace(String text) {
        }
    }
}
