/* Stand-in for the Volcengine AppLog analytics SDK (com.bytedance.applog): plain, sends nothing. */
package com.bytedance.applog;

import android.content.Context;

/** Records that it was started (told to the config's logger); there is no collector to send to. */
public class AppLog {
    private static InitConfig config;

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        if (initConfig != null && initConfig.getLogger() != null) {
            initConfig.getLogger().log("AppLog stand-in started, aid " + initConfig.getAid(), null);
        }
    }
}
