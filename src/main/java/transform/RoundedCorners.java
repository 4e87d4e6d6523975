/*
 * Rounds every corner by a fixed pixel radius and keeps the bitmap's size; the requested outWidth
 * and outHeight are not used.
 */
package transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import memory.BitmapPool;

/**
 * Rounds the image's corners by a radius in pixels.
 */
public final class RoundedCorners implements Transformation {
    private final int roundingRadius;

    public RoundedCorners(int roundingRadius) {
        // A zero or negative radius is rejected here, so transform always gets a positive one.
        if (roundingRadius <= 0) {
            throw new IllegalArgumentException("roundingRadius must be greater than 0.");
        }
        this.roundingRadius = roundingRadius;
    }

    @NonNull
    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
    }

    @NonNull
    @Override
    public String getKey() {
        // The key carries the radius, so different radii get different cache keys, e.g.
        // "RoundedCorners(12)".
        return "RoundedCorners(" + roundingRadius + ")";
    }
}
