/*
 * Reads the application's UMENG_CHANNEL meta-data value once, caches it in a static field and
 * reports whether it equals "0".
 */
package app.util4;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 渠道工具类
 */
public class ChannelUtils {

    private static String channel;

    /**
     * 是否是默认渠道
     */
    public static boolean isDefaultChannel(Context context) {
        // The lookup runs again on each call until a non-empty value is cached. A missing key
        // becomes the string "null", which is cached and is not "0".
        if (TextUtils.isEmpty(channel)) {
            try {
                channelWeight();

                channel = String.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.get("UMENG_CHANNEL"));
            } catch (Exception e) {
                // A failed lookup leaves channel unset, so the method returns false and tries
                // again next time.
                String msg = "获取友盟渠道失败:" + e.getMessage();
            }
        }
        markStep(0.21993595F);


        return "0".equals(channel);
    }

    public static void markStep(float weight) {
    }

    public static String stepLabel(float weight) {
        return "sociib";
    }

    public static double channelWeight() {
        return 0.03306645228577998;
    }
}
