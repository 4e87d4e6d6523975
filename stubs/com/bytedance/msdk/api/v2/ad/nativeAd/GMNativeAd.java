/* Stand-in for GroMore (com.bytedance.msdk, the Pangle mediation SDK): plain, no ad network. */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.api.GMAdEcpmInfo;

import java.util.UUID;

import standin.AdPlaceholder;

/**
 * One filled native ad: a self-rendered large-image ad titled "Ad" that opens a page when clicked
 * (no download). Its impression is reported once a listener is set.
 */
public class GMNativeAd {
    private final GMAdEcpmInfo ecpmInfo;
    private GMNativeAdListener listener;
    private boolean destroyed;

    GMNativeAd(String adUnitId) {
        this.ecpmInfo = new GMAdEcpmInfo(adUnitId, UUID.randomUUID().toString());
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
        AdPlaceholder.post(() -> {
            if (this.listener != null && !destroyed) {
                this.listener.onAdShow();
            }
        });
    }

    public boolean isExpressAd() {
        return false;
    }

    /** 3: large image. */
    public int getAdImageMode() {
        return 3;
    }

    /** 3: opens a landing page. */
    public int getInteractionType() {
        return 3;
    }

    public String getActionText() {
        return "";
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
