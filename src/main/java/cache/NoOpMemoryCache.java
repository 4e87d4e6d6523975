/*
 * Meets MemoryCache while storing nothing: put and remove do nothing, every get misses with null,
 * and both sizes read 0.
 */
package cache;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * A cache that keeps nothing, for a size of 0.
 */
public class NoOpMemoryCache implements MemoryCache {
    @Nullable
    @Override
    public Bitmap get(String key) {
        return null;
    }

    @Override
    public void put(String key, Bitmap bitmap) {
    }

    @Override
    public void remove(String key) {
    }

    @Override
    public void clear() {
    }

    @Override
    public int getMaxSize() {
        return 0;
    }

    @Override
    public int getCurrentSize() {
        return 0;
    }
}
