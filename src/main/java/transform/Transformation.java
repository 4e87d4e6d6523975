package transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import memory.BitmapPool;

/**
 * Changes a decoded bitmap before it is shown. outWidth/outHeight are the requested size, or
 * the bitmap's own when none was requested.
 */
public interface Transformation {
    @NonNull
    Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight);

    /**
     * Tells transformations apart in cache keys.
     */
    @NonNull
    String getKey();
}
