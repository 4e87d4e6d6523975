/*
 * Pools mutable bitmaps in stacks keyed by width, height and config, and counts their total
 * allocation bytes against a fixed limit. get pops the newest bitmap for its key and erases it.
 * Trimming walks groups from the least recently used one and drops the oldest bitmaps in each.
 * Every public method is synchronized on the pool.
 */
package memory;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Pools mutable bitmaps by size and config up to a byte limit; the bitmaps put longest ago are
 * dropped first when it is exceeded.
 */
public class BitmapPoolImpl implements BitmapPool {
    private final long maxSize;
    private long currentSize;
    /**
     * The access-order flag sorts iteration from least to most recently accessed. Both put and get
     * touch a group's entry, which moves it to the end.
     */
    private final LinkedHashMap<String, ArrayDeque<Bitmap>> groups = new LinkedHashMap<>(16, 0.75f, true);

    public BitmapPoolImpl(long maxSize) {
        this.maxSize = maxSize;
    }

    private static String key(int width, int height, Bitmap.Config config) {
        return width + "x" + height + ":" + config;
    }

    @Override
    public synchronized void put(Bitmap bitmap) {
        // A recycled bitmap cannot be reused and an immutable one cannot be drawn into, so neither
        // is kept.
        if (bitmap == null || bitmap.isRecycled() || !bitmap.isMutable()) {
            return;
        }
        int size = bitmap.getAllocationByteCount();
        // A single bitmap larger than the whole limit is recycled at once instead of being pooled.
        if (size > maxSize) {
            bitmap.recycle();
            return;
        }
        String key = key(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        ArrayDeque<Bitmap> group = groups.get(key);
        if (group == null) {
            group = new ArrayDeque<>();
            groups.put(key, group);
        }
        // push adds at the head, so get returns the newest bitmap while trimming removes from the
        // tail, oldest first.
        group.push(bitmap);
        currentSize += size;
        // Example: with a limit of 100 bytes and 80 held, putting 30 gives 110, so bitmaps are
        // recycled from the least recently used groups until at most 100 remain.
        trimToSize(maxSize);
    }

    @Nullable
    @Override
    public synchronized Bitmap get(int width, int height, @NonNull Bitmap.Config config) {
        ArrayDeque<Bitmap> group = groups.get(key(width, height, config));
        if (group == null || group.isEmpty()) {
            return null;
        }
        Bitmap bitmap = group.pop();
        // The popped bitmap leaves the pool's byte count; from here on the caller holds it.
        currentSize -= bitmap.getAllocationByteCount();
        bitmap.eraseColor(Color.TRANSPARENT);
        return bitmap;
    }

    @Override
    public synchronized void clearMemory() {
        trimToSize(0);
    }

    public synchronized long getCurrentSize() {
        return currentSize;
    }

    private void trimToSize(long size) {
        Iterator<Map.Entry<String, ArrayDeque<Bitmap>>> it = groups.entrySet().iterator();
        // Stops once the total is at or under size. With size 0, as clearMemory passes, every
        // bitmap is recycled and every group is removed.
        while (currentSize > size && it.hasNext()) {
            ArrayDeque<Bitmap> group = it.next().getValue();
            while (currentSize > size && !group.isEmpty()) {
                Bitmap removed = group.removeLast();
                currentSize -= removed.getAllocationByteCount();
                removed.recycle();
            }
            // Drops empty groups, including ones emptied earlier by get, so later trims do not
            // walk them.
            if (group.isEmpty()) {
                it.remove();
            }
        }
    }
}
