/* Stand-in for TopOn (com.anythink, the AnyThink ad SDK): plain, no ad network. */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;

import standin.AdPlaceholder;

/** Interstitial: every load fills; show covers the activity, then shows and closes. */
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    /**
     * Every load fills here and onInterstitialAdLoadFail is never called, unlike TopOn, which
     * requests ad networks and reports a failed or empty fill there.
     */
    public void load() {
        AdPlaceholder.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        final ATInterstitialExListener l = listener;
        final ATAdInfo info = new ATAdInfo(placementId);
        final View[] cover = new View[1];
        AdPlaceholder.post(() -> {
            cover[0] = AdPlaceholder.cover(activity);
            if (l != null) {
                l.onInterstitialAdShow(info);
            }
        }, () -> {
            AdPlaceholder.remove(cover[0]);
            if (l != null) {
                l.onInterstitialAdClose(info);
            }
        });
    }
}
