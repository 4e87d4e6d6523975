package bridge;

import app.settings.ConfigListener;
import sdk.app.core.ads.splash.SplashActivity;

/**
 * Passes the account's sign-in result on to the splash screen.
 */
public class DelegatingCallback implements ConfigListener {
    private final SplashActivity activity;

    public DelegatingCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onFlag(boolean flag) {
        activity.onLoginResult(flag);
    }
}
