package callback;

/**
 * Told when a dialog or popup closes.
 */
public interface CloseCallback {
    void close();
}
