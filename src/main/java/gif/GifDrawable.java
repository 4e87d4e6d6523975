/*
 * Keeps a GIF's encoded bytes for callers that need them and draws only the first frame. That
 * frame is decoded once in the constructor and scaled to the bounds.
 */
package gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

/**
 * A GIF image: keeps the encoded bytes and shows the first frame.
 */
public class GifDrawable extends Drawable {
    private final ByteBuffer buffer;
    private final Bitmap firstFrame;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public GifDrawable(@NonNull ByteBuffer buffer) {
        this.buffer = buffer;
        byte[] data = new byte[buffer.remaining()];
        // duplicate() copies from position to limit without moving the caller's buffer position.
        buffer.duplicate().get(data);
        this.firstFrame = BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /**
     * The encoded GIF.
     */
    @NonNull
    public ByteBuffer getBuffer() {
        // A read-only view of the same bytes with its own position, so readers do not disturb one
        // another or the stored buffer.
        return buffer.asReadOnlyBuffer();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (firstFrame != null) {
            canvas.drawBitmap(firstFrame, null, getBounds(), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 when BitmapFactory could not decode the bytes, the same case in which draw shows
        // nothing.
        return firstFrame == null ? -1 : firstFrame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return firstFrame == null ? -1 : firstFrame.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
