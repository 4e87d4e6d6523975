package camera.preview;

/**
 * Gets the JPEG bytes of a still picture.
 */
public interface PhotoCallback {
    void onPhotoTaken(byte[] data);
}
