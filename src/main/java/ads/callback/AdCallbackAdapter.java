/*
 * Bridges ad interaction callbacks to the check-in screen: onResponse passes its success flag to
 * the activity's exitActivity, while show, error and click events go to static
 * InterstitialAdCallbacks handlers with this adapter as their first argument.
 */
package ads.callback;

import app.checkin.ui.NewcomerCheckInActivity;

import ads.listener.AdVideoListener;
import ads.listener.InterstitialAdCallbacks;

public final class AdCallbackAdapter implements AdVideoListener.InteractionListener {

    public final NewcomerCheckInActivity listener;

    public AdCallbackAdapter(NewcomerCheckInActivity listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(boolean success) {
        listener.exitActivity(success);
    }

    @Override
    public void onAdShow() {
        InterstitialAdCallbacks.onAdShow(this);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        InterstitialAdCallbacks.onError(this, errorCode, errorMessage);
    }

    @Override
    public void onAdClicked() {
        InterstitialAdCallbacks.onAdClicked(this);
    }

}
