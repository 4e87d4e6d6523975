package callback;

import android.app.Application;

import app.sdk.ad.splash.SplashManager;
import app.settings.ConfigListener;

/**
 * Once the account is signed in, lets the splash come back when the app returns from the
 * background.
 */
public class SplashInitCallback implements ConfigListener {
    private final SplashManager splashManager;
    private final Application application;

    public SplashInitCallback(SplashManager splashManager, Application application) {
        this.splashManager = splashManager;
        this.application = application;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onFlag(boolean flag) {
        if (flag) {
            splashManager.enableLifecycle(application, true);
        }
    }
}
