/* Stand-in for GroMore (com.bytedance.msdk, the Pangle mediation SDK): plain, no ad network. */
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import standin.AdPlaceholder;

/** Banner: every load fills with an "Ad" block; shown once the load callback has run. */
public class GMBannerAd extends TTLoadBase {
    private final Activity activity;
    private GMBannerAdListener listener;
    private View bannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(adUnitId);
        this.activity = activity;
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        AdPlaceholder.post(() -> {
            filled();
            bannerView = AdPlaceholder.adView(activity);
            if (callback != null) {
                callback.onAdLoaded();
            }
        }, () -> {
            if (listener != null && !destroyed) {
                listener.onAdShow();
            }
        });
    }

    public View getBannerView() {
        return destroyed ? null : bannerView;
    }

    @Override
    public void destroy() {
        super.destroy();
        AdPlaceholder.remove(bannerView);
        bannerView = null;
    }
}
