/* Stand-in for TopOn (com.anythink, the AnyThink ad SDK): plain, no ad network. */
package com.anythink.core.api;

import java.util.UUID;

/** What the stand-in reports of a shown ad: network firm 15 (Pangle), no price. */
public class ATAdInfo {
    private final String placementId;
    private final String showId = UUID.randomUUID().toString();

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public double getEcpm() {
        return 0;
    }

    public int getNetworkFirmId() {
        return 15;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return showId;
    }
}
