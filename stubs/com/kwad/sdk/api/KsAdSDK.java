/* Stand-in for the Kuaishou ad and content SDK (com.kwad.sdk): plain, no ad or content service. */
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();
    private static volatile boolean initialized;

    public static boolean init(Context context, SdkConfig config) {
        initialized = config != null;
        return initialized;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
