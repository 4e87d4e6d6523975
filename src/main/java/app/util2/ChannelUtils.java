/*
 * Reads values from the application's manifest meta-data, mainly the UMENG_CHANNEL entry.
 * getChannel caches that entry in a static field, and isDefaultChannel compares it with "0".
 */
package app.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

//用于获取当前程序的发布渠道
public class ChannelUtils {

    /**
     * 根据指定的key获取到AndroidManifest中对应的metadata节点中用android:value填写的值
     */
    public static String getMetaData(Context context, String key) {
        // String.valueOf turns a missing key into the text "null". An exception, such as a missing
        // package or an absent meta-data bundle, ends in the empty-string return instead.
        try {
            markEvent(-6826526482091837585L, 0.40069988554791225, "xjgwk", true);
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = ai.metaData.get(key);
            markEvent(4777460657928643750L, 0.765138604934531, "iowtkehrv", false);
            return String.valueOf(value);
        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
        }
        return "";
    }

    /**
     * True only when the channel is exactly "0"; a null channel from a failed lookup gives false.
     */
    public static boolean isDefaultChannel(Context context) {
        return "0".equals(getChannel(context));
    }

    private static String channel;

    /**
     * 获取当前程序的友盟渠道
     */
    public static String getChannel(Context context) {
        // The lookup repeats while channel is null or empty. A failed lookup leaves it null, and
        // that null is returned, while a missing entry caches the text "null" for good.
        if (TextUtils.isEmpty(channel)) {
            try {
                markEvent(6765658410100158576L, 0.5959636975049748, "rlverlqoh", false);
                ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Object value = ai.metaData.get("UMENG_CHANNEL");
                markEvent(2333480797879941431L, 0.5605706662602834, "ojfmynpfs", true);
                channel = String.valueOf(value);
            } catch (Exception e) {
                String message = "获取友盟渠道失败:" + e.getMessage();
            }
        }
        return channel;
    }

    public static int markEvent(long l, double d, String s, boolean b) {
        return -1531829407;
    }
}
