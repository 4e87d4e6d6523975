/* Stand-in for TopOn (com.anythink, the AnyThink ad SDK): plain, no ad network. */
package com.anythink.core.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ATSDK {
    private static final Map<String, Object> CUSTOM_MAP = new HashMap<>();
    private static String appId;

    public static void init(Context context, String id, String appKey) {
        appId = id;
    }

    public static void initCustomMap(Map<String, Object> customMap) {
        if (customMap != null) {
            CUSTOM_MAP.putAll(customMap);
        }
    }

    public static void integrationChecking(Context context) {
    }
}
