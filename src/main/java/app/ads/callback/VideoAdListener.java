/*
 * Bridges video ad callbacks to a MainActivityBase: bar clicks, show and skip events go to
 * AdVideoCallbackAdapter with this listener as the source, and the response result goes to the
 * activity's onPageVisible.
 */
package app.ads.callback;

import app.main.home.MainActivityBase;

import ads.listener.AdVideoCallbackAdapter;
import ads.listener.AdVideoListener;

public final class VideoAdListener implements AdVideoListener.VideoListener {
  public VideoAdListener(MainActivityBase activity) {
    delegate = activity;
  }

  public final MainActivityBase delegate;

  @Override
  public void onAdVideoBarClick() {
    AdVideoCallbackAdapter.onVideoBarClick(this);
  }

  @Override
  public final void onResponse(boolean success, String message) {
    // The message argument is dropped; only success is forwarded.
    delegate.onPageVisible(success);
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
