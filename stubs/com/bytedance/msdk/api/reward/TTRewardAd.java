/* Stand-in for GroMore (com.bytedance.msdk, the Pangle mediation SDK): plain, no ad network. */
package com.bytedance.msdk.api.reward;

import com.bytedance.msdk.api.base.TTLoadBase;

public class TTRewardAd extends TTLoadBase {
    public TTRewardAd(String adUnitId) {
        super(adUnitId);
    }
}
