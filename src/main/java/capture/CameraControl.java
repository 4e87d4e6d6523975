package capture;

import android.graphics.Rect;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import camera.preview.FlashModeDef;
import camera.preview.JpegSink;
import camera.preview.PhotoCallback;
import rotation.RotationDef;

/**
 * What a camera screen can ask of the camera engine (camera.preview.CameraPreview): start and stop
 * the preview, flash, orientation, a still picture, and a feed of preview frames as JPEG.
 */
public interface CameraControl {

    /** Starts the preview; without the camera permission nothing happens. */
    void start();

    /** Like {@link #start()}, but a missing camera permission is reported to the error listener. */
    void startWithErrorReport();

    /** Stops the preview and releases the camera. */
    void stop();

    void setOrientation(@RotationDef int orientation);

    /** The view that shows the preview. */
    View getView();

    void setErrorListener(ErrorListener listener);

    /** Switches the preview frame feed on; each frame goes to the sink as JPEG. */
    void setJpegSink(JpegSink jpegSink);

    void resume();

    void pause();

    void release();

    void takePicture(PhotoCallback callback);

    void setFlashMode(@FlashModeDef int flashMode);

    @FlashModeDef
    int getFlashMode();

    /** Where the preview stands inside its view. */
    Rect getPreviewBounds();

    /** While true, preview frames are dropped. */
    AtomicBoolean getPreviewBusy();
}
