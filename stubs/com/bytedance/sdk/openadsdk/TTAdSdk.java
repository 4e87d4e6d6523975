/* Stand-in for Pangle (com.bytedance.sdk.openadsdk, the CSJ ad SDK): plain, no ad network. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import standin.AdPlaceholder;

/** SDK entry: init succeeds (reported on the main thread); the ad manager is always there. */
public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        AdPlaceholder.post(() -> {
            if (callback != null) {
                callback.success();
            }
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
