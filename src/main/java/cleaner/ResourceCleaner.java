package cleaner;

import http.HttpCache;

/**
 * Releases what the app keeps in memory for reuse when it winds down: the HTTP response cache.
 */
public class ResourceCleaner {

    public static void release() {
        HttpCache.clear();
    }
}
