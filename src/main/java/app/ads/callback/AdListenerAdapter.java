package app.ads.callback;

import app.main.home.MainActivityBase$3;

import ads.listener.AdVideoListener;
import ads.listener.InterstitialAdCallbacks;

/**
 * Sends the response to MainActivityBase$3; click, show and error events go to
 * InterstitialAdCallbacks along with this adapter.
 */
public final class AdListenerAdapter implements AdVideoListener.InteractionListener {
  public AdListenerAdapter(MainActivityBase$3 callback) {
    delegate = callback;
  }

  public final MainActivityBase$3 delegate;

  @Override
  public void onAdClicked() {
    InterstitialAdCallbacks.onAdClicked(this);
  }

  @Override
  public void onAdShow() {
    InterstitialAdCallbacks.onAdShow(this);
  }

  @Override
  public void onError(int code, String message) {
    InterstitialAdCallbacks.onError(this,code,message);
  }

  @Override
  public final void onResponse(boolean success) {
    // The only event that reaches delegate directly.
    delegate.onAdResponse(success);
  }
}
