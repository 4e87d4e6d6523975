/* Stand-in for GroMore (com.bytedance.msdk, the Pangle mediation SDK): plain, no ad network. */
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.AdPlaceholder;

/**
 * The mediation entry. initialize() "loads the config" at once (there is no server): the
 * registered config callbacks are called on the main thread, and configLoadSuccess() holds from
 * then on; a callback registered after that is called at once (on the main thread).
 */
public class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> CALLBACKS = new ArrayList<>();
    private static volatile boolean configLoaded;
    private static GMAdConfig config;

    public static void initialize(Context context, GMAdConfig adConfig) {
        if (adConfig == null) {
            return;
        }
        config = adConfig;
        AdPlaceholder.post(() -> {
            configLoaded = true;
            List<GMSettingConfigCallback> snapshot;
            synchronized (CALLBACKS) {
                snapshot = new ArrayList<>(CALLBACKS);
            }
            for (GMSettingConfigCallback callback : snapshot) {
                callback.configLoad();
            }
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        if (callback == null) {
            return;
        }
        synchronized (CALLBACKS) {
            if (!CALLBACKS.contains(callback)) {
                CALLBACKS.add(callback);
            }
        }
        if (configLoaded) {
            AdPlaceholder.post(callback::configLoad);
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        synchronized (CALLBACKS) {
            CALLBACKS.remove(callback);
        }
    }

    public static String getSdkVersion() {
        return "0.0.0-standin";
    }

    public static void initUnityForBanner(Activity activity) {
    }
}
