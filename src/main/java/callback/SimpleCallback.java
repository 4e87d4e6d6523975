package callback;

/**
 * Told once a background step (saving a record ...) is done; the result may be null.
 */
public interface SimpleCallback {
    void onResult(Object result);
}
