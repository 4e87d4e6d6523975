package app.ads.callback;

import app.main.home.MainActivityBase$3;

import ads.listener.AdVideoCallbackAdapter;
import ads.listener.AdVideoListener;

/**
 * Sends the response to MainActivityBase$3; bar clicks, show and skip events go to
 * AdVideoCallbackAdapter along with this adapter.
 */
public final class VideoAdAdapter implements AdVideoListener.VideoListener {
  public VideoAdAdapter(MainActivityBase$3 callback) {
    delegate = callback;
  }

  public final MainActivityBase$3 delegate;

  @Override
  public void onAdVideoBarClick() {
    AdVideoCallbackAdapter.onVideoBarClick(this);
  }

  @Override
  public final void onResponse(boolean success, String message) {
    // The only event that reaches delegate directly.
    delegate.onVideoResponse(success,message);
  }

  @Override
  public void onVideoShow(String message) {
    AdVideoCallbackAdapter.onVideoShow(this,message);
  }

  @Override
  public void onVideoSkip() {
    AdVideoCallbackAdapter.onVideoSkip(this);
  }
}
