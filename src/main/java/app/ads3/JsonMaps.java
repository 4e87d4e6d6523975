/*
 * Copies a JSONObject's top-level entries into a map of strings. toSortedMap builds on toStringMap
 * by copying its result into a TreeMap ordered by key.
 */
package app.ads3;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMaps {

    @NonNull
    public static Map<String, String> toStringMap(JSONObject jsonObject){
        Map<String,String> map = new HashMap<>();
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()){
            String key = iterator.next();
            // optString turns every value into text, so a nested object or array is stored as its
            // JSON text and a number as its decimal form.
            map.put(key,jsonObject.optString(key));
        }
        return map;
    }

    private static class KeyComparator implements Comparator<String>{
        @Override
        public int compare(String o1, String o2) {
            // Plain String order compares char values, so an upper-case key such as "B" sorts
            // before "a".
            return o1.compareTo(o2);
        }
    }

    @NonNull
    public static Map<String,String> toSortedMap(JSONObject jsonObject){
        Map<String, String> rawMap = JsonMaps.toStringMap(jsonObject);
        Map<String, String> map = new TreeMap<>(new KeyComparator());
        if (!rawMap.isEmpty()){
            map.putAll(rawMap);
        }
        return map;
    }
}
