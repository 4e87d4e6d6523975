package camera.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import capture.CameraControl;

/**
 * The camera preview as a layout view: it hosts the view of its {@link CameraPreview} engine and
 * hands a still picture to the caller as a file and a bitmap.
 */
public class CameraView extends FrameLayout {

    /** Gets the picture taken, on the main thread; null when it could not be decoded. */
    public interface CameraCallback {
        void onPictureTaken(Bitmap bitmap);
    }

    private final CameraControl cameraControl;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CardMaskView maskView;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cameraControl = new CameraPreview(context);
        addView(cameraControl.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CameraControl getCameraControl() {
        return cameraControl;
    }

    public void setOrientation(int orientation) {
        cameraControl.setOrientation(orientation);
    }

    public void startPreview() {
        cameraControl.start();
    }

    public void stopPreview() {
        cameraControl.stop();
    }

    public void resume() {
        cameraControl.resume();
    }

    public void pause() {
        cameraControl.pause();
    }

    /**
     * Takes a still picture, writes its JPEG bytes to file and hands the decoded bitmap to the
     * callback.
     */
    public void takePicture(final File file, final CameraCallback callback) {
        cameraControl.takePicture(new PhotoCallback() {
            @Override
            public void onPhotoTaken(byte[] data) {
                Bitmap bitmap = null;
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                final Bitmap picture = bitmap;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onPictureTaken(picture);
                        }
                    }
                });
            }
        });
    }

    /**
     * Frames the card to line up over the preview: 1 an ID card, 11 a bank card (both ID-1 size);
     * any other type takes the frame away.
     */
    public void setMaskType(int maskType, Context context) {
        if (maskView == null) {
            maskView = new CardMaskView(context);
            addView(maskView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        maskView.setVisibility(maskType == 1 || maskType == 11 ? VISIBLE : GONE);
    }

    /** Dims the preview around a card-shaped frame in the middle. */
    private static class CardMaskView extends View {
        private static final float CARD_RATIO = 85.6f / 54f;
        private final Paint dimPaint = new Paint();
        private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        CardMaskView(Context context) {
            super(context);
            dimPaint.setColor(0x99000000);
            framePaint.setColor(Color.WHITE);
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setStrokeWidth(4f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float width = getWidth() * 0.85f;
            float height = width / CARD_RATIO;
            float left = (getWidth() - width) / 2f;
            float top = (getHeight() - height) / 2f;
            RectF frame = new RectF(left, top, left + width, top + height);
            canvas.drawRect(0, 0, getWidth(), frame.top, dimPaint);
            canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), dimPaint);
            canvas.drawRect(0, frame.top, frame.left, frame.bottom, dimPaint);
            canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, dimPaint);
            canvas.drawRect(frame, framePaint);
        }
    }
}
