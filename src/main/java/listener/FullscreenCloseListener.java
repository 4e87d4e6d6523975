package listener;

import ads.listener.AdVideoListener;
import app.reward.checkin.CheckinResultDialog;

/**
 * The full-screen interstitial shown when the check-in result popup closes: once it is over the
 * popup closes with the data of the button that closed it.
 */
public final class FullscreenCloseListener implements AdVideoListener.InteractionListener {

    public final CheckinResultDialog dialog;
    public final String data;

    public FullscreenCloseListener(CheckinResultDialog dialog, String data) {
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public void onResponse(boolean success) {
        dialog.dismissWithFlag(data, success, null);
    }
}
