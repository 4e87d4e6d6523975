/* Stand-in for the Pangle content SDK (com.bytedance.sdk.dp: short video, news, live, drama): plain, no content service. */
package com.bytedance.sdk.dp;

import android.content.Context;

import standin.AdPlaceholder;

/** Content SDK entry: init succeeds (reported on the main thread); widgets are placeholder pages. */
public class DPSdk {
    private static final IDPWidgetFactory FACTORY = new PlaceholderWidgetFactory();
    private static final IDPLiveService LIVE = listener -> {
        if (listener != null) {
            AdPlaceholder.post(() -> listener.onLiveRegistered(true));
        }
    };

    public static void init(Context context, String configName, DPSdkConfig config) {
        if (config != null && config.getInitListener() != null) {
            DPSdkConfig.InitListener listener = config.getInitListener();
            AdPlaceholder.post(() -> listener.onInitComplete(true, "success"));
        }
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    public static IDPLiveService liveService() {
        return LIVE;
    }
}
