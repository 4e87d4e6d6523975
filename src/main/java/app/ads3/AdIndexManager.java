package app.ads3;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import ad.model.AdConfigs;

/**
 * The counters AdTagSelector keeps per ad source (served counts and the position in a fixed
 * priority order), in MMKV. A config whose priority list differs from the last one applied starts
 * every counter again from 0: the keys carry a round number that such a config advances.
 */
public class AdIndexManager {

    private static final String PRIORITY_KEY = "ad_index_priority";
    private static final String ROUND_KEY = "ad_index_round";

    public static void applyConfig(AdConfigs.AdConfigModel model) {
        if (model == null) {
            return;
        }
        String priority = new Gson().toJson(model.getPriority());
        MMKV mmkv = MMKV.defaultMMKV();
        if (!priority.equals(mmkv.decodeString(PRIORITY_KEY, null))) {
            mmkv.encode(ROUND_KEY, mmkv.decodeInt(ROUND_KEY, 0) + 1);
            mmkv.encode(PRIORITY_KEY, priority);
        }
    }

    private static String roundKey(String key) {
        return "ad_index_" + MMKV.defaultMMKV().decodeInt(ROUND_KEY, 0) + "_" + key;
    }

    public static int loadInt(String key) {
        return MMKV.defaultMMKV().decodeInt(roundKey(key), 0);
    }

    public static void saveInt(String key, int value) {
        MMKV.defaultMMKV().encode(roundKey(key), value);
    }
}
