package app.ads.callback;

import ads.listener.AdVideoListener;
import ads.listener.InterstitialAdCallbacks;

/**
 * Sends the response to the after-splash listener of MainActivityBase; click, show and error events go to
 * InterstitialAdCallbacks along with this adapter.
 */
public final class AdListenerAdapter implements AdVideoListener.InteractionListener {
  public interface Delegate {
    void onAdResponse(boolean success);
  }

  public AdListenerAdapter(Delegate callback) {
    delegate = callback;
  }

  public final Delegate delegate;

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
