package camera.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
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
        cameraControl.takePicture2(new PhotoCallback() {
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
}
