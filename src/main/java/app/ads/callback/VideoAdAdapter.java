package app.ads.callback;

import ads.listener.AdVideoCallbackAdapter;
import ads.listener.AdVideoListener;

/**
 * Sends the response to the after-splash listener of MainActivityBase; bar clicks, show and skip events go to
 * AdVideoCallbackAdapter along with this adapter.
 */
public final class VideoAdAdapter implements AdVideoListener.VideoListener {
  public interface Delegate {
    void onVideoResponse(boolean success, String message);
  }

  public VideoAdAdapter(Delegate callback) {
    delegate = callback;
  }

  public final Delegate delegate;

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
