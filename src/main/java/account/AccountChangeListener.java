package account;

import app.client.main.BaseMainActivity;
import app.settings.ConfigListener;

/**
 * Tells the main screen when the account's sign-in result is known.
 */
public class AccountChangeListener implements ConfigListener {
    private final BaseMainActivity activity;

    public AccountChangeListener(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onFlag(boolean flag) {
        activity.onAccountChanged(flag);
    }
}
