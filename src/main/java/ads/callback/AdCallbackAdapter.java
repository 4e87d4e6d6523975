package ads.callback;

import app.checkin.ui.CheckInActivity;

import adevents.AdVideoListener;
import adevents.InterstitialAdCallbacks;

/**
 * Forwards ad video events to the check-in activity and to InterstitialAdCallbacks, passing this
 * adapter as the source of each event.
 */
public final class AdCallbackAdapter implements AdVideoListener.Listener {

    public final CheckInActivity listener;

    public AdCallbackAdapter(CheckInActivity listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(boolean success) {
        // The success flag is passed to exitActivity unchanged.
        listener.exitActivity(success);
    }

    @Override
    public void onAdShow() {
        InterstitialAdCallbacks.onShown(this);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        InterstitialAdCallbacks.onFailed(this, errorCode, errorMessage);
    }

    @Override
    public void onAdClicked() {
        InterstitialAdCallbacks.onClicked(this);
    }

}
