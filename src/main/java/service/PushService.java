package service;

/**
 * The push service registered at start: a push message opens the app's main screen.
 */
public interface PushService {
    String getName();

    String getVersion();
}
