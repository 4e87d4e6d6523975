package callback;

/**
 * Callback the host registers on the ad SDK through app.ads2.AdManager.setCallback.
 */
public interface SdkCallback {
}
