package listener;

/**
 * Listener handed out by app.ads2.AdManager.getAdListener.
 */
public interface AdCallback {
}
