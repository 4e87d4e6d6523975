package remoteconfig;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps A/B test answers on the device, one JSON object per key, so each test is asked for once.
 */
public class BaseAbConfig {

    /**
     * The object kept under key, or null when none is kept or it no longer parses.
     */
    public JSONObject readCache(String key) {
        String json = MMKV.defaultMMKV().decodeString(key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public void saveCache(String key, JSONObject value) {
        MMKV.defaultMMKV().encode(key, value.toString());
    }
}
