/*
 * Bridges ConfigListener events to a MainActivityBase: each text message goes to
 * MathHelpers.dispatch with this adapter, and each flag goes to onSplashChanged along with the
 * enabled value fixed when the adapter was built.
 */
package app.ads.callback;

import app.main.home.MainActivityBase;

import app.settings.ConfigListener;
import app.settings.MathHelpers;

public final class BoolCallbackAdapter implements ConfigListener {
  public final boolean enabled;

  public BoolCallbackAdapter(MainActivityBase activity, boolean enabled) {
    delegate = activity;
    this.enabled = enabled;
  }

  public final MainActivityBase delegate;

  @Override
  public void onMessage(String message) {
    MathHelpers.dispatch(this, message);
  }

  @Override
  public final void onFlag(boolean flag) {
    delegate.onSplashChanged(enabled, flag);
  }
}
