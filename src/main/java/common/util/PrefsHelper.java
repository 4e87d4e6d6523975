package common.util;

import com.tencent.mmkv.MMKV;

/**
 * Small persistent key-value store for identifiers, kept in the default MMKV store.
 */
public class PrefsHelper {

    private static final PrefsHelper INSTANCE = new PrefsHelper();

    public static PrefsHelper getInstance() {
        return INSTANCE;
    }

    public String getString(String key, String defaultValue) {
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }

    public void putString(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }
}
