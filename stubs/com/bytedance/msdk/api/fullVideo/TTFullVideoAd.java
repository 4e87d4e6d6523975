/* Stand-in for GroMore (com.bytedance.msdk, the Pangle mediation SDK): plain, no ad network. */
package com.bytedance.msdk.api.fullVideo;

import com.bytedance.msdk.api.base.TTLoadBase;

public class TTFullVideoAd extends TTLoadBase {
    public TTFullVideoAd(String adUnitId) {
        super(adUnitId);
    }
}
