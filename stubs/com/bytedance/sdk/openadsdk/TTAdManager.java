/* Stand-in for Pangle (com.bytedance.sdk.openadsdk, the CSJ ad SDK): plain, no ad network. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new PlaceholderAdNative(context);
    }
}
