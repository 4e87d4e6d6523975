/*
 * Wraps the legacy android.hardware.Camera behind CameraControl: it shows the preview in a
 * TextureView centred inside a FrameLayout and turns sampled NV21 preview frames into JPEGs for a
 * JpegSink. The constructor builds the view and registers a surface listener. When the surface
 * appears, openCamera picks a camera, sets NV21, sizes the preview, binds the texture, attaches
 * the frame callback and starts preview. The frame feed is attached only once setJpegSink has
 * moved previewState to active. Frames go to TaskRunner for JPEG encoding, and the capturing flag
 * blocks a second capture and any autofocus during takePicture.
 */
package camera.preview;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import capture.CameraControl;
import capture.ErrorListener;
import capture.TaskRunner;
import rotation.RotationDef;

public class CameraPreview implements CameraControl {

	private Context context;
	private PreviewView previewView;
	private View displayView;
	private SurfaceTexture surfaceTexture;
	/**
	 * Orientation in degrees as given to setOrientation; it drives the display rotation, the JPEG
	 * rotation offset and the picture rotation.
	 */
	private int orientation = 0;
	private int rotationOffset;
	private Camera camera;
	private int cameraId = 0;
	/**
	 * Counts every preview frame that is not dropped while busy, so the one-in-five sampling runs
	 * over those frames.
	 */
	private int frameCount;
	private AtomicBoolean capturing = new AtomicBoolean(false);
	/**
	 * Shared with callers through getPreviewBusy; while it is true, incoming frames are dropped
	 * before they are counted.
	 */
	private AtomicBoolean previewBusy = new AtomicBoolean(false);
	private Rect previewBounds = new Rect();
	private Camera.Size previewSize;
	private Camera.Parameters parameters;
	private int flashMode;
	private ErrorListener errorListener;
	private JpegSink jpegSink;
	private final int idleState = 0;
	private final int activeState = 1;
	/**
	 * Stays idle until setJpegSink runs, so no frame callback is attached before a sink exists.
	 */
	private int previewState = idleState;
	/**
	 * Allocated lazily from the view size and cleared by stop, so the next attach sizes it afresh.
	 */
	private byte[] callbackBuffer = null;
	private TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
		@Override
		public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
			surfaceTexture = surface;
			openCamera();
		}

		@Override
		public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
			// A size change needs the preview stopped and the parameters rebuilt, then preview
			// restarted and the feed re-attached.
			configurePreview(previewView.getWidth(), previewView.getHeight());
			startCamera(false);
			attachPreviewCallback();
		}

		@Override
		public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
			// Returning true lets TextureView release the SurfaceTexture; the field is cleared so a
			// camera opened before the next one is available is not handed the released one.
			surfaceTexture = null;
			return true;
		}

		@Override
		public void onSurfaceTextureUpdated(SurfaceTexture surface) {
			// Runs on every texture update, so the callback buffer is re-queued each frame once
			// the feed is active.
			attachPreviewCallback();
		}
	};
	public Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
		@Override
		public void onPreviewFrame(final byte[] data, Camera camera) {
			if (previewBusy.get()) {
				return;
			}
			// Only every fifth frame is processed.
			if (frameCount++ % 5 != 0) {
				return;
			}
			// NV21 uses 12 bits per pixel, so a 640x480 preview frame must be 460800 bytes; frames
			// of any other length are skipped.
			if (data.length != parameters.getPreviewSize().width * parameters.getPreviewSize().height * 1.5) {
				return;
			}
			// The buffer is re-queued before encoding, which runs later on a TaskRunner thread
			// with the data array captured here.
			camera.addCallbackBuffer(callbackBuffer);
			TaskRunner.execute(new Runnable() {
				@Override
				public void run() {
					processFrame(data);
				}
			});
		}
	};
	private Comparator<Camera.Size> sizeComparator = new Comparator<Camera.Size>() {
		@Override
		public int compare(Camera.Size lhs, Camera.Size rhs) {
			// Orders sizes by pixel area, computed in long so the product cannot overflow int.
			return Long.signum((long) lhs.width * lhs.height - (long) rhs.width * rhs.height);
		}
	};

	public CameraPreview(Context context) {
		this.context = context;
		previewView = new PreviewView(context);
		init();
	}

	private void init() {
		setupPreview();
	}

	private void setupPreview() {
		TextureView textureView = new TextureView(context);
		PreviewView.assignTextureView(previewView, textureView);
		previewView.setTextureView(textureView);
		displayView = previewView;
		textureView.setSurfaceTextureListener(surfaceListener);
	}

	private void openCamera() {
		try {
			if (camera == null) {
				Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
				// Keeps the last back-facing camera found; if there is none, cameraId stays at its
				// default of 0.
				for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
					Camera.getCameraInfo(i, cameraInfo);
					if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
						cameraId = i;
					}
				}
				try {
					camera = Camera.open(cameraId);
				} catch (Throwable e) {
					e.printStackTrace();
					// A missing CAMERA permission is reported to errorListener.
					if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
							&& errorListener != null) {
						errorListener.onError();
					}
					return;
				}
			}
			// Parameters are read once and reused, so settings such as preview size and flash
			// persist across later setParameters calls.
			if (parameters == null) {
				parameters = camera.getParameters();
				parameters.setPreviewFormat(ImageFormat.NV21);
			}
			configurePreview(previewView.getWidth(), previewView.getHeight());
			camera.setPreviewTexture(surfaceTexture);
			attachPreviewCallback();
			startCamera(false);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void startCamera(boolean needToast) {
		// Without the CAMERA permission nothing is opened; the listener hears of it only when
		// needToast is true.
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			if (needToast && errorListener != null) {
				errorListener.onError();
			}
			return;
		}
		if (camera == null) {
			openCamera();
		} else {
			camera.startPreview();
			triggerAutoFocus();
		}
	}

	private void triggerAutoFocus() {
		TaskRunner.post(new Runnable() {
			@Override
			public void run() {
				synchronized (CameraPreview.this) {
					// Runs under the same lock as stop, so a released camera is not asked to
					// focus, and a capture in progress suppresses focus.
					if (camera == null || capturing.get()) {
						return;
					}
					try {
						camera.autoFocus(new Camera.AutoFocusCallback() {
							@Override
							public void onAutoFocus(boolean success, Camera camera) {

							}
						});
					} catch (Throwable e) {
						// Autofocus is optional; ignore failures.
					}
				}
			}
		});
	}

	/**
	 * Prefers sizes at least as large as the texture view with the same aspect ratio in either
	 * orientation, taking the one with the smallest area. For a 1080x1920 view, 1920x1080 passes
	 * the swapped test, since 1920*1080 equals 1080*1920. Otherwise it takes the first size
	 * strictly larger in both dimensions, or the list's first entry. The list must not be empty.
	 */
	private Camera.Size chooseBestSize(List<Camera.Size> sizes) {
		int minWidth = previewView.getTextureView().getWidth();
		int minHeight = previewView.getTextureView().getHeight();

		Camera.Size bestSize = sizes.get(0);
		List<Camera.Size> bigEnough = new ArrayList<>();

		for (Camera.Size size : sizes) {
			if (size.width >= minWidth && size.height >= minHeight
					&& size.width * minHeight == size.height * minWidth) {
				bigEnough.add(size);
			} else if (size.height >= minWidth && size.width >= minHeight
					&& size.width * minWidth == size.height * minHeight) {
				bigEnough.add(size);
			}
		}

		if (!bigEnough.isEmpty()) {
			bestSize = Collections.min(bigEnough, sizeComparator);
		} else {
			for (Camera.Size size : sizes) {
				if (size.width > minWidth && size.height > minHeight) {
					bestSize = size;
					break;
				}
			}
		}

		return bestSize;
	}

	private int computeDisplayRotation() {
		// Maps 0 to 90, 90 to 0 and 270 to 180; any other value falls back to 90.
		switch (orientation) {
			case 0:
				return 90;
			case 90:
				return 0;
			case 270:
				return 180;
			default:
				return 90;
		}
	}

	private void configurePreview(int width, int height) {
		if (parameters == null || camera == null) {
			return;
		}
		// A width of zero means the view has not been laid out yet, so sizing waits until a later
		// call.
		if (width > 0) {
			previewSize = chooseBestSize(camera.getParameters().getSupportedPreviewSizes());
			parameters.setPreviewSize(previewSize.width, previewSize.height);
			previewView.setAspectRatio(1.0f * previewSize.width / previewSize.height);
			camera.setDisplayOrientation(computeDisplayRotation());
			// The Camera API requires preview to be stopped before the preview size changes, so it
			// is stopped ahead of setParameters.
			stopPreview();
			try {
				camera.setParameters(parameters);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}

	private void stopPreview() {
		if (camera != null) {
			camera.stopPreview();
		}
	}

	private void attachPreviewCallback() {
		if (callbackBuffer == null) {
			// The length comes from the display view, not the preview size: a 1080x1440 view gives
			// 1080*1440*12/8 = 2332800 bytes.
			int length = displayView.getWidth() * displayView.getHeight() * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8;
			callbackBuffer = new byte[length];
		}
		if (camera != null && previewState == activeState) {
			camera.addCallbackBuffer(callbackBuffer);
			camera.setPreviewCallback(previewCallback);
		}
	}

	/**
	 * Synchronized with stop, so the callback is cleared and preview stopped while no release is
	 * under way.
	 */
	private synchronized void removePreviewCallback() {
		if (camera != null && previewState == activeState) {
			camera.setPreviewCallback(null);
			stopPreview();
		}
	}

	private void processFrame(byte[] data) {
		if (camera == null || data == null || previewSize == null) {
			return;
		}
		YuvImage image = new YuvImage(data, ImageFormat.NV21, previewSize.width, previewSize.height, null);
		ByteArrayOutputStream output = null;
		try {
			output = new ByteArrayOutputStream(data.length);
			// Encodes the whole frame at JPEG quality 80; the stream starts at the raw frame
			// length, which exceeds any typical JPEG of it.
			image.compressToJpeg(new Rect(0, 0, previewSize.width, previewSize.height), 80, output);
			byte[] jpeg = output.toByteArray();
			int result = jpegSink.write(jpeg, getRotationOffset());
			// A result of 0 stops the frame feed.
			if (result == 0) {
				removePreviewCallback();
			}
		} catch (OutOfMemoryError e) {
			// Skip this frame when memory runs out.
		} finally {
			try {
				output.close();
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void start() {
		startCamera(false);
	}

	@Override
	public void startWithErrorReport() {
		startCamera(true);
	}

	@Override
	public synchronized void stop() {
		if (camera != null) {
			camera.setPreviewCallback(null);
			stopPreview();
			// The field is cleared before release so code holding the lock finds no camera; the
			// buffer is dropped to be reallocated next attach.
			Camera closingCamera = this.camera;
			camera = null;
			closingCamera.release();
			camera = null;
			callbackBuffer = null;
		}
	}

	@Override
	public void setOrientation(@RotationDef int orientation) {
		this.orientation = orientation;
		// Uses the same mapping as computeDisplayRotation except that unknown values give 0 here
		// rather than 90.
		switch (orientation) {
			case 0:
				rotationOffset = 90;
				break;
			case 90:
				rotationOffset = 0;
				break;
			case 270:
				rotationOffset = 180;
				break;
			default:
				rotationOffset = 0;
				break;
		}
		previewView.requestLayout();
	}

	@Override
	public View getView() {
		return displayView;
	}

	@Override
	public void setErrorListener(ErrorListener listener) {
		this.errorListener = listener;
	}

	@Override
	public void setJpegSink(JpegSink jpegSink) {
		this.previewState = activeState;
		this.jpegSink = jpegSink;
	}

	@Override
	public void resume() {
		capturing.set(false);
		if (camera == null) {
			// With no camera, init builds a fresh TextureView and listener, and opening waits for
			// the new surface.
			init();
		} else {
			previewView.getTextureView().setSurfaceTextureListener(surfaceListener);
			if (previewView.getTextureView().isAvailable()) {
				startCamera(false);
			}
		}
	}

	@Override
	public void pause() {
		if (camera != null) {
			stopPreview();
		}
		// Resets the flash to mode 0; setFlashMode does nothing if the stored mode is already 0.
		setFlashMode(0);
	}

	@Override
	public void release() {
		// Nothing to release here.
	}

	@Override
	public void takePicture(final PhotoCallback callback) {
		if (capturing.get()) {
			return;
		}
		// Orientations other than 0, 90 and 270 keep whatever rotation the parameters already
		// hold.
		switch (orientation) {
			case 0:
				parameters.setRotation(90);
				break;
			case 90:
				parameters.setRotation(0);
				break;
			case 270:
				parameters.setRotation(180);
				break;
		}
		try {
			Camera.Size size = chooseBestSize(camera.getParameters().getSupportedPictureSizes());
			parameters.setPictureSize(size.width, size.height);
			camera.setParameters(parameters);
			// Set before cancelling focus so autofocus tasks already queued return without calling
			// the camera.
			capturing.set(true);
			cancelFocus();
			TaskRunner.execute(new Runnable() {
				@Override
				public void run() {
					try {
					camera.takePicture(null, null, new Camera.PictureCallback() {
						@Override
						public void onPictureTaken(byte[] data, Camera camera) {
							// The preview stops after a picture is taken, so it is restarted
							// before the flag clears and the photo is delivered.
							startCamera(false);
							capturing.set(false);
							if (callback != null) {
								callback.onPhotoTaken(data);
							}
						}
					});
					} catch (RuntimeException e) {
						e.printStackTrace();
						capturing.set(false);
					}
				}
			});
		} catch (RuntimeException e) {
			e.printStackTrace();
			startCamera(false);
			capturing.set(false);
		}
	}

	private void cancelFocus() {
		camera.cancelAutoFocus();
		TaskRunner.flush();
	}

	@Override
	public void setFlashMode(@FlashModeDef int flashMode) {
		if (this.flashMode == flashMode) {
			return;
		}
		this.flashMode = flashMode;
		applyFlashMode(flashMode);
	}

	private void applyFlashMode(int flashMode) {
		// Mode 1 is torch; mode 2 and any unknown value are auto.
		switch (flashMode) {
			case 0:
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
				break;
			case 1:
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				break;
			case 2:
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
				break;
			default:
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
				break;
		}
		camera.setParameters(parameters);
	}

	@Override
	public int getFlashMode() {
		return flashMode;
	}

	@Override
	public Rect getPreviewBounds() {
		// Returns the live Rect that updateBounds rewrites in place, not a copy.
		return previewBounds;
	}

	@Override
	public AtomicBoolean getPreviewBusy() {
		return previewBusy;
	}

	public int getRotationOffset() {
		return rotationOffset;
	}

	public class PreviewView extends FrameLayout {
		private TextureView textureView;
		/**
		 * Width-to-height ratio of the preview; setAspectRatio replaces this 3:4 default once a
		 * preview size is chosen.
		 */
		private float aspectRatio = 3.0f / 4.0f;

		public PreviewView(Context context) {
			super(context);
		}

		public static TextureView assignTextureView(PreviewView view, TextureView v) {
			view.textureView = v;
			return v;
		}

		@Override
		public void onLayout(boolean changed, int left, int top, int right, int bottom) {
			super.onLayout(changed, left, top, right, bottom);
			// Places the texture view at the computed bounds instead of filling the frame.
			textureView.layout(previewBounds.left, previewBounds.top, previewBounds.right, previewBounds.bottom);
		}

		@Override
		public void onSizeChanged(int w, int h, int oldw, int oldh) {
			super.onSizeChanged(w, h, oldw, oldh);
			updateBounds(w, h);
		}

		/**
		 * Scales the shorter side by the aspect ratio and centres the result. With the default
		 * ratio, w=1080 and h=1920 give 1080x810 at top 555 in a 1080x1920 frame. A 1920x1080
		 * preview ratio gives 1080x1920 at the origin instead.
		 */
		private void updateBounds(int w, int h) {
			int width, height;
			if (w < h) {
				width = w;
				height = (int) (w * aspectRatio);
			} else {
				height = h;
				width = (int) (h * aspectRatio);
			}
			int left = (getWidth() - width) / 2;
			int top = (getHeight() - height) / 2;
			previewBounds.left = left;
			previewBounds.top = top;
			previewBounds.right = left + width;
			previewBounds.bottom = top + height;
		}

		public void setTextureView(TextureView textureView) {
			this.textureView = textureView;
			removeAllViews();
			addView(textureView);
		}

		public void setAspectRatio(float aspectRatio) {
			this.aspectRatio = aspectRatio;
			requestLayout();
			// Bounds are recomputed at once from the current size, not only when the size next
			// changes.
			updateBounds(getWidth(), getHeight());
		}

		private TextureView getTextureView() {
			return textureView;
		}
	}
}
