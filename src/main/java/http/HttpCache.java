package http;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory cache of HTTP responses by request key.
 */
public class HttpCache {
    private static final Map<String, String> cache = new HashMap<>();

    public static synchronized void clear() {
        cache.clear();
    }
}
