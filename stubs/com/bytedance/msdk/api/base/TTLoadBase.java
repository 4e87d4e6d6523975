/* Stand-in for GroMore (com.bytedance.msdk, the Pangle mediation SDK): plain, no ad network. */
package com.bytedance.msdk.api.base;

import com.bytedance.msdk.api.GMAdEcpmInfo;

import java.util.UUID;

/** Base of the loadable ads: holds the ad unit id and the fill info once loaded. */
public abstract class TTLoadBase {
    protected final String adUnitId;
    protected GMAdEcpmInfo ecpmInfo;
    protected boolean destroyed;

    protected TTLoadBase(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected void filled() {
        ecpmInfo = new GMAdEcpmInfo(adUnitId, UUID.randomUUID().toString());
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public boolean isReady() {
        return ecpmInfo != null && !destroyed;
    }

    public void destroy() {
        destroyed = true;
    }
}
