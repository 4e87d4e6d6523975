package camera.preview;

/**
 * Takes preview frames, each encoded as JPEG, with the rotation the picture needs to stand upright.
 */
public interface JpegSink {
    /**
     * @return 0 to stop the frame feed, anything else to go on
     */
    int write(byte[] jpeg, int rotation);
}
