package app.upload;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.Utils;

import app.util2.ChannelUtils;

/**
 * Channel and build mode of the reports.
 */
public final class UploadConfig {

    private UploadConfig() {
    }

    public static String getChannel(Context context) {
        return ChannelUtils.getChannel(context);
    }

    /**
     * True for a debuggable build.
     */
    public static boolean isDebugMode() {
        return (Utils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The app has no separate test build.
     */
    public static boolean isTestMode() {
        return false;
    }

    /**
     * The app has no separate development build.
     */
    public static boolean isDevMode() {
        return false;
    }
}
