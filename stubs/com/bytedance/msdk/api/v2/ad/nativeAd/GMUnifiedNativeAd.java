/* Stand-in for GroMore (com.bytedance.msdk, the Pangle mediation SDK): plain, no ad network. */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

import standin.AdPlaceholder;

/** Native ad loader: every load fills the asked count (at least one). */
public class GMUnifiedNativeAd {
    private final String adUnitId;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        int count = slot == null ? 1 : Math.max(1, slot.getAdCount());
        AdPlaceholder.post(() -> {
            List<GMNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new GMNativeAd(adUnitId));
            }
            if (callback != null) {
                callback.onAdLoaded(ads);
            }
        });
    }
}
