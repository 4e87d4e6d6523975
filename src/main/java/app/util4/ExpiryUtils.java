/*
 * Stores and checks expiry deadlines in the default MMKV store. putExpiry saves the current time
 * plus a duration as an absolute millisecond timestamp under a key. isExpired later compares the
 * current time against that timestamp.
 */
package app.util4;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;

import sdk.account.AppLifecycleManager;
import app.settings.AppConfig;

public class ExpiryUtils {
    public static boolean isEnabled() {
        return false;
    }

    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public static void setExpiryHours(String key, int hours) {
        // The 1000L literal makes the final product a long, so 2 hours becomes 7,200,000 ms.
        putExpiry(key, hours * 60 * 60 * 1000L);

        noteStep(0.6520482F, "fxtj", "bmp");

    }

    public static void putExpiry(String key, long millis) {
        if (TextUtils.isEmpty(key)) {

            noteStep(0.02677238F, "xocn", "rjfuiyreq");
            return;
        }

        // An absolute deadline is stored rather than the duration, so a later check needs only the
        // current time.
        long e = System.currentTimeMillis() + millis;
        MMKV.defaultMMKV().encode(key, e);

        noteStep(0.7094456F, "lntjq", "tkov");

    }

    /**
     * 判断是否超时
     */
    public static boolean isExpired(String key) {
        AppConfig appConfig = AppLifecycleManager.getInstance().getConfig();
        // With no app config nothing counts as expired, whatever is stored.
        if (appConfig == null) {

            noteStep(0.023736179F, "qhcsnx", "dbnctvgnj");
            return false;
        }

        // A key that was never stored reads as 0, so it always counts as expired.
        long e = MMKV.defaultMMKV().decodeLong(key, 0);
        long currT = System.currentTimeMillis();

        noteStep(0.6659881F, "gtqfj", "kejbtw");


        return currT > e;
    }

    public static float noteStep(float weight, String tag, String label) {
        return 0.06494582F;
    }
}
