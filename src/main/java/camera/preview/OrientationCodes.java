package camera.preview;

/**
 * The orientation values {@link CameraView#setOrientation(int)} takes.
 */
public final class OrientationCodes {
    public static final int PORTRAIT = 0;
    public static final int LANDSCAPE = 90;

    private OrientationCodes() {
    }
}
