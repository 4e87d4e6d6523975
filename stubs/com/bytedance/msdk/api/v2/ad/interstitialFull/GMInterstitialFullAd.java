/* Stand-in for GroMore (com.bytedance.msdk, the Pangle mediation SDK): plain, no ad network. */
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import standin.AdPlaceholder;

/** Interstitial: every load fills; showing calls show, video complete and closed. */
public class GMInterstitialFullAd extends TTLoadBase {
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    /**
     * This stub never reads the slot argument, so image size, volume and orientation change
     * nothing, unlike GroMore, which applies them to the loaded ad.
     */
    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        AdPlaceholder.post(() -> {
            filled();
            if (callback != null) {
                callback.onInterstitialFullAdLoad();
            }
        }, () -> {
            if (callback != null) {
                callback.onInterstitialFullCached();
            }
        });
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        final GMInterstitialFullAdListener l = listener;
        final View[] cover = new View[1];
        AdPlaceholder.post(() -> {
            cover[0] = AdPlaceholder.cover(activity);
            if (l != null) {
                l.onInterstitialFullShow();
            }
        }, () -> {
            if (l != null) {
                l.onVideoComplete();
            }
        }, () -> {
            AdPlaceholder.remove(cover[0]);
            if (l != null) {
                l.onInterstitialFullClosed();
            }
        });
    }
}
