package lifecycle;

import app.application.BaseApplication;
import app.settings.ConfigListener;

/**
 * Hears the account's sign-in result for the Application; a successful sign-in registers the
 * activities the splash leaves alone.
 */
public class LifecycleCallback implements ConfigListener {
    private final BaseApplication application;

    public LifecycleCallback(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onFlag(boolean flag) {
        if (flag) {
            application.registerSplashWhiteList();
        }
    }
}
