/* Stand-in for TopOn (com.anythink, the AnyThink ad SDK): plain, no ad network. */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;

import java.util.Map;

import standin.AdPlaceholder;

/** Rewarded video: every load fills; show plays start, end, reward and close. */
public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoExListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    /**
     * The map is dropped here; TopOn passes it on with the ad request.
     */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void load() {
        AdPlaceholder.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        // isLoading is false here even while a load is pending, unlike TopOn, which reports it.
        return new ATAdStatusInfo(false, ready);
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        final ATRewardVideoExListener l = listener;
        if (l == null) {
            return;
        }
        final ATAdInfo info = new ATAdInfo(placementId);
        final View[] cover = new View[1];
        AdPlaceholder.post(() -> {
            cover[0] = AdPlaceholder.cover(activity);
            l.onRewardedVideoAdPlayStart(info);
        }, () -> l.onRewardedVideoAdPlayEnd(info),
                () -> l.onReward(info),
                () -> {
                    AdPlaceholder.remove(cover[0]);
                    l.onRewardedVideoAdClosed(info);
                });
    }
}
