/*
 * Tracks the byte total of the held bitmaps in currentSize. It is updated on each put, remove and
 * clear under the instance lock, so it always matches the map.
 */
package cache;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps finished images within a byte limit, in access order: when the limit is passed the
 * least recently used are dropped. A bitmap larger than the whole limit is not kept.
 */
public class SizeLimitedMemoryCache implements MemoryCache {
    private final int maxSize;
    private int currentSize;
    /**
     * The true flag orders entries by access, so get moves an entry to the end and iteration
     * starts at the least recently used.
     */
    private final LinkedHashMap<String, Bitmap> map = new LinkedHashMap<>(16, 0.75f, true);

    public SizeLimitedMemoryCache(int maxSize) {
        this.maxSize = maxSize;
    }

    @Nullable
    @Override
    public synchronized Bitmap get(String key) {
        return map.get(key);
    }

    @Override
    public synchronized void put(String key, Bitmap bitmap) {
        if (key == null || bitmap == null) {
            return;
        }
        int size = bitmap.getAllocationByteCount();
        // An oversized bitmap also drops any older bitmap under the same key, so a later get for
        // that key misses.
        if (size > maxSize) {
            remove(key);
            return;
        }
        Bitmap old = map.put(key, bitmap);
        if (old != null) {
            currentSize -= old.getAllocationByteCount();
        }
        currentSize += size;
        Iterator<Map.Entry<String, Bitmap>> it = map.entrySet().iterator();
        // Evicts from the eldest end. With a limit of 100 bytes holding A at 60, putting B at 50
        // gives 110, so A goes, leaving 50. The new entry is last and at most maxSize, so it
        // survives.
        while (currentSize > maxSize && it.hasNext()) {
            currentSize -= it.next().getValue().getAllocationByteCount();
            it.remove();
        }
    }

    @Override
    public synchronized void remove(String key) {
        Bitmap old = map.remove(key);
        if (old != null) {
            currentSize -= old.getAllocationByteCount();
        }
    }

    @Override
    public synchronized void clear() {
        map.clear();
        currentSize = 0;
    }

    @Override
    public int getMaxSize() {
        return maxSize;
    }

    @Override
    public synchronized int getCurrentSize() {
        return currentSize;
    }
}
