package app.ads2;

/**
 * Single-method listener taking a ModelCallback, so a lambda can implement it.
 */
public interface ResultCallback {
    void onResult(ModelCallback callback);
}
