package cache;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * Decoded bitmaps kept in memory by key.
 */
public interface BitmapCache {
    @Nullable
    Bitmap get(String key);

    void put(String key, Bitmap bitmap);

    void remove(String key);

    void clear();
}
