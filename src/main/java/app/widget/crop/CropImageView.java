package app.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows the photo to be cropped, fitted and centred in the view. The crop frame is drawn by the
 * overlay (CropView) above it; crop cuts the part of the photo under a frame given in view
 * coordinates.
 */
public class CropImageView extends View {

    private Bitmap bitmap;
    private final Matrix imageMatrix = new Matrix();

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Loads the photo at the path; null or an unreadable file clears the view.
     */
    public void setFilePath(String path) {
        bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        fitImage();
    }

    /**
     * The matrix that maps the photo into the view, for the overlay to bound its frame.
     */
    @Override
    public Matrix getMatrix() {
        return new Matrix(imageMatrix);
    }

    public void rotate(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix rotation = new Matrix();
        rotation.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true);
        fitImage();
    }

    /**
     * Returns the photo under the frame, or null without a photo or when the frame misses it.
     */
    public Bitmap crop(Rect frame) {
        if (bitmap == null || frame == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        if (!imageMatrix.invert(inverse)) {
            return null;
        }
        RectF area = new RectF(frame);
        inverse.mapRect(area);
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int right = Math.min(bitmap.getWidth(), Math.round(area.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(area.bottom));
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, imageMatrix, null);
        }
    }

    private void fitImage() {
        imageMatrix.reset();
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            RectF src = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            RectF dst = new RectF(0, 0, getWidth(), getHeight());
            imageMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        invalidate();
    }
}
