/*
 * Backs the bitmap cache with Android's LruCache and measures entries by allocated bytes, so the
 * constructor's limit is in bytes, not entries.
 */
package cache;

import android.graphics.Bitmap;
import android.util.LruCache;

import androidx.annotation.Nullable;

/**
 * Keeps bitmaps up to a byte size, dropping the least recently used first.
 */
public class LruMemoryCache implements BitmapCache {
    private final LruCache<String, Bitmap> cache;

    public LruMemoryCache(int maxSizeBytes) {
        cache = new LruCache<String, Bitmap>(maxSizeBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getAllocationByteCount();
            }
        };
    }

    @Nullable
    @Override
    public Bitmap get(String key) {
        return cache.get(key);
    }

    @Override
    public void put(String key, Bitmap bitmap) {
        // Null keys or bitmaps are skipped, because LruCache rejects them with an exception.
        if (key != null && bitmap != null) {
            cache.put(key, bitmap);
        }
    }

    @Override
    public void remove(String key) {
        cache.remove(key);
    }

    @Override
    public void clear() {
        // evictAll empties the cache through its normal eviction path.
        cache.evictAll();
    }
}
