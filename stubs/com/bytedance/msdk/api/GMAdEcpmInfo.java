/* Stand-in for GroMore (com.bytedance.msdk, the Pangle mediation SDK): plain, no ad network. */
package com.bytedance.msdk.api;

/** What the stand-in reports of the ad that filled: the placeholder network, no price. */
public class GMAdEcpmInfo {
    private final String ritId;
    private final String requestId;

    public GMAdEcpmInfo(String ritId, String requestId) {
        this.ritId = ritId;
        this.requestId = requestId;
    }

    public String getAdNetworkPlatformName() {
        return "pangle";
    }

    public String getCustomAdNetworkPlatformName() {
        return null;
    }

    public String getAdNetworkRitId() {
        return ritId;
    }

    public String getPreEcpm() {
        return "0";
    }

    public String getRequestId() {
        return requestId;
    }
}
