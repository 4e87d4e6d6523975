/* Stand-in for GroMore (com.bytedance.msdk, the Pangle mediation SDK): plain, no ad network. */
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import standin.AdPlaceholder;

/**
 * Splash: every load succeeds. showAd puts the "Ad" block in the container, then calls show and
 * dismiss (the countdown has run out), and takes the block away again.
 */
public class GMSplashAd extends TTLoadBase {
    private final Activity activity;
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(adUnitId);
        this.activity = activity;
    }

    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo fallback, GMSplashAdLoadCallback callback) {
        AdPlaceholder.post(() -> {
            filled();
            if (callback != null) {
                callback.onSplashAdLoadSuccess();
            }
        });
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        final GMSplashAdListener l = listener;
        final View view = AdPlaceholder.adView(container.getContext());
        container.removeAllViews();
        container.addView(view);
        AdPlaceholder.post(() -> {
            if (l != null) {
                l.onAdShow();
            }
        }, () -> {
            AdPlaceholder.remove(view);
            if (l != null) {
                l.onAdDismiss();
            }
        });
    }
}
