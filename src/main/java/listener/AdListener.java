package listener;

/**
 * Listener an app.ads.config.TrackingConfig reports its ad events to.
 */
public interface AdListener {
}
