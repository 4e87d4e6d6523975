package memory;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Keeps bitmaps that are no longer shown so their memory can be reused for new ones of the same
 * size and config.
 */
public interface BitmapPool {
    void put(Bitmap bitmap);

    /**
     * A pooled bitmap of exactly this size and config, erased, or null when none is kept.
     */
    @Nullable
    Bitmap get(int width, int height, @NonNull Bitmap.Config config);

    void clearMemory();
}
