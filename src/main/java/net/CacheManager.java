package net;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands data from one screen to the next in memory: a result is put under a key before a screen
 * starts, and read there with get. Nothing is kept across restarts.
 */
public class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    private final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * A null value removes the key.
     */
    public void put(String key, Object value) {
        if (value == null) {
            cache.remove(key);
        } else {
            cache.put(key, value);
        }
    }

    public Object get(String key) {
        return cache.get(key);
    }

    public void remove(String key) {
        cache.remove(key);
    }
}
