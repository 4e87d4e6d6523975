/*
 * Adapts ad interaction callbacks for a MainActivityBase: click, show and error events go to
 * InterstitialAdCallbacks with this adapter as the source, while the response result is sent to
 * the held activity's onPageVisible.
 */
package app.ads.callback;

import app.main.home.MainActivityBase;

import ads.listener.AdVideoListener;
import ads.listener.InterstitialAdCallbacks;

public final class AdCallbackAdapter implements AdVideoListener.InteractionListener {
  public AdCallbackAdapter(MainActivityBase activity) {
    delegate = activity;
  }

  public final MainActivityBase delegate;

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
    delegate.onPageVisible(success);
  }
}
