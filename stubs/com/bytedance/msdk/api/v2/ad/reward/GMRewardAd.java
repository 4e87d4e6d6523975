/* Stand-in for GroMore (com.bytedance.msdk, the Pangle mediation SDK): plain, no ad network. */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import standin.AdPlaceholder;

/**
 * Rewarded video: every load fills. Showing covers the activity with an "Ad" block and then
 * calls show, video complete, reward verified and closed, in that order.
 */
public class GMRewardAd extends TTRewardAd {
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        AdPlaceholder.post(() -> {
            filled();
            if (callback != null) {
                callback.onRewardVideoAdLoad();
            }
        }, () -> {
            if (callback != null) {
                callback.onRewardVideoCached();
            }
        });
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        final GMRewardedAdListener l = listener;
        final View[] cover = new View[1];
        AdPlaceholder.post(() -> {
            cover[0] = AdPlaceholder.cover(activity);
            if (l != null) {
                l.onRewardedAdShow();
            }
        }, () -> {
            if (l != null) {
                l.onVideoComplete();
            }
        }, () -> {
            if (l != null) {
                l.onRewardVerify(new RewardItem() {
                });
            }
        }, () -> {
            AdPlaceholder.remove(cover[0]);
            if (l != null) {
                l.onRewardedAdClosed();
            }
        });
    }
}
