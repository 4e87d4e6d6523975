package app.ads2;

/**
 * Single-method listener taking an AdResult, so a lambda can implement it.
 */
public interface ResultCallback {
    void onResult(ModelCallback data);
}
