/* Stand-in for GroMore (com.bytedance.msdk, the Pangle mediation SDK): plain, no ad network. */
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import standin.AdPlaceholder;

/** Full-screen video: every load fills; showing calls show, video complete and closed. */
public class GMFullVideoAd extends TTFullVideoAd {
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    /**
     * Unlike GroMore, which sends the slot's settings with the request, this stub ignores the
     * slot, so orientation and user ID have no effect.
     */
    public void loadAd(GMAdSlotFullVideo slot, GMFullVideoAdLoadCallback callback) {
        AdPlaceholder.post(() -> {
            filled();
            if (callback != null) {
                callback.onFullVideoAdLoad();
            }
        }, () -> {
            if (callback != null) {
                callback.onFullVideoCached();
            }
        });
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd(Activity activity) {
        final GMFullVideoAdListener l = listener;
        final View[] cover = new View[1];
        AdPlaceholder.post(() -> {
            cover[0] = AdPlaceholder.cover(activity);
            if (l != null) {
                l.onFullVideoAdShow();
            }
        }, () -> {
            if (l != null) {
                l.onVideoComplete();
            }
        }, () -> {
            AdPlaceholder.remove(cover[0]);
            if (l != null) {
                l.onFullVideoAdClosed();
            }
        });
    }
}
