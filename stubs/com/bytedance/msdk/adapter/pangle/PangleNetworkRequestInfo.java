/* Stand-in for GroMore (com.bytedance.msdk, the Pangle mediation SDK): plain, no ad network. */
package com.bytedance.msdk.adapter.pangle;

/** The fallback Pangle slot a splash load may name. */
public class PangleNetworkRequestInfo {
    private final String appId;
    private final String adUnitId;

    public PangleNetworkRequestInfo(String appId, String adUnitId) {
        this.appId = appId;
        this.adUnitId = adUnitId;
    }
}
