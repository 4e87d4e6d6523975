/*
 * Draws a source bitmap into an ARGB_8888 bitmap taken from the pool, or a new one when the pool
 * has none. circleCrop first cuts a centred square with centerCrop, then paints it through a
 * circle; roundedCorners paints the whole source through a rounded rectangle. The source is never
 * drawn on, and only centerCrop at the exact target size returns the source itself.
 */
package transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import memory.BitmapPool;

/**
 * The bitmap operations behind the transformations.
 */
public final class TransformationUtils {

    private TransformationUtils() {
    }

    private static Bitmap obtain(BitmapPool pool, int width, int height) {
        // A pool miss (null) falls back to a new bitmap, so callers always get one of the size
        // they asked for.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        return result != null ? result : Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Scales to cover width x height and cuts off what overhangs, equally on both sides.
     */
    @NonNull
    public static Bitmap centerCrop(@NonNull BitmapPool pool, @NonNull Bitmap src, int width, int height) {
        // Already the target size: no copy is made.
        if (src.getWidth() == width && src.getHeight() == height) {
            return src;
        }
        float scale;
        float dx = 0;
        float dy = 0;
        // Compares aspect ratios by cross-multiplying: a relatively wider source is scaled to the
        // target height and cut at the sides, otherwise it is scaled to the width and cut top and
        // bottom. Example: 400x200 into 100x100 gives 40000 > 20000, scale 0.5, scaled width 200,
        // dx -50.
        if (src.getWidth() * height > width * src.getHeight()) {
            scale = (float) height / src.getHeight();
            dx = (width - src.getWidth() * scale) * 0.5f;
        } else {
            scale = (float) width / src.getWidth();
            dy = (height - src.getHeight() * scale) * 0.5f;
        }
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        // The offsets are cut to whole pixels after adding 0.5.
        m.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
        Bitmap result = obtain(pool, width, height);
        new Canvas(result).drawBitmap(src, m, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
        return result;
    }

    /**
     * The largest centred circle, on a transparent square of the shorter side.
     */
    @NonNull
    public static Bitmap circleCrop(@NonNull BitmapPool pool, @NonNull Bitmap src) {
        int size = Math.min(src.getWidth(), src.getHeight());
        Bitmap square = centerCrop(pool, src, size, size);
        Bitmap result = obtain(pool, size, size);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Radius and centre are half the side, so the circle touches all four edges; e.g. side 200
        // gives radius 100 at (100, 100).
        float r = size / 2f;
        new Canvas(result).drawCircle(r, r, r, paint);
        return result;
    }

    /**
     * The same picture with its corners rounded by radius pixels.
     */
    @NonNull
    public static Bitmap roundedCorners(@NonNull BitmapPool pool, @NonNull Bitmap src, int radius) {
        Bitmap result = obtain(pool, src.getWidth(), src.getHeight());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The rectangle spans the whole bitmap, so only the corner areas outside the arcs are left
        // unpainted.
        new Canvas(result).drawRoundRect(new RectF(0, 0, src.getWidth(), src.getHeight()), radius, radius, paint);
        return result;
    }
}
