package capture;

/**
 * Told when the camera cannot start because the camera permission is missing.
 */
public interface ErrorListener {
    /**
     * @return whether the listener dealt with it
     */
    boolean onError();
}
