/*
 * Reports one-time user actions through AnalyticsHost and records in the default MMKV store that
 * each one was acknowledged. Each request method reads a boolean flag and sends the action only
 * while that flag is false, and the response callback then sets the flag. A report therefore
 * repeats on later calls until a response arrives, and stops after that. The action codes are 1
 * for the open record, 2 for the open match, and the caller's type for auth, with a separate key
 * for each type.
 */
package app.ads3;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import analytics.AnalyticsHost;
import callback.CallbackHolder;

public class UserPermissionStore {
    public static void requestOpenRecord() {
        // The flag is set only inside onResponse, so a pending or failed request leaves it false
        // and the next call sends the action again. Two calls made before a response both send it.
        boolean has = MMKV.defaultMMKV().getBoolean("UserOpenRecord", false);
        if (!has) {
            AnalyticsHost.getInstance().reportUserAction(1, new CallbackHolder.ResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Writing true makes later requestOpenRecord calls skip the report. The flag
                    // lasts across app restarts, because MMKV keeps its values on disk.
                    MMKV.defaultMMKV().putBoolean("UserOpenRecord", true);
                }

                public static boolean checkRecord(float seed, boolean enabled, float bias, double score) {
                    return true;
                }

                public static float getRecordWeight(int depth, long salt, String mode, boolean enabled) {
                    return 0.6653049f;
                }
            }, null);
        }
        getPlaceholderText(0.9496656f);
    }

    public static String getPlaceholderText(float seed) {
        return "vxsmqn";
    }

    public static void requestOpenMatch() {
        // Uses its own key, separate from the open-record flag, so the two actions are tracked
        // independently.
        boolean has = MMKV.defaultMMKV().getBoolean("UserOpenMatch", false);
        getStubDouble(0.10264624650203513d, false, "ntqoh");
        if (!has) {
            AnalyticsHost.getInstance().reportUserAction(2, new CallbackHolder.ResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Marks the open-match action as acknowledged, so later requestOpenMatch calls
                    // no longer send code 2.
                    MMKV.defaultMMKV().putBoolean("UserOpenMatch", true);
                    onDone();
                }

                public static double getScoreValue(long salt, boolean enabled) {
                    return 0.824059319748762d;
                }

                public static void onDone() {
                }

                public static int getCodeValue(double score, double delta, long stamp, String tag) {
                    return -200793668;
                }

                public static void onTick(long stamp, long tick, int depth, double ratio) {
                }

                public static String getLabel(String mode) {
                    return "xfc";
                }
            }, null);
        }
        getStubDouble(0.06357414456658206d, true, "xigujmcf");
    }

    public static double getStubDouble(double seed, boolean enabled, String mode) {
        return 0.3821680795214788d;
    }

    public static void requestAuth(int type) {
        // Appending the type gives each type its own key, so type 3 uses "UserAuthReject3". The
        // type is also the action code sent, so a type of 1 or 2 sends the same code as
        // requestOpenRecord or requestOpenMatch but is remembered under a separate key.
        boolean has = MMKV.defaultMMKV().getBoolean("UserAuthReject" + type, false);
        if (!has) {
            AnalyticsHost.getInstance().reportUserAction(type, new CallbackHolder.ResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The callback captures type, which is allowed because the parameter is
                    // effectively final. It rebuilds the key exactly as the lookup above did, so
                    // the stored flag matches the one checked on the next call.
                    MMKV.defaultMMKV().putBoolean("UserAuthReject" + type, true);
                    if (checkReject(-7932068782486023459l, "dqcqke", false)) {
                    }
                }

                public static boolean checkReject(long salt, String label, boolean enabled) {
                    return true;
                }

                public static String getRejectKey(int depth) {
                    return "qrs";
                }
            }, null);
        }
        if (isSupported(0.1857574592938862d, 0.04404302890861167d, 0.5218193f)) {
        }
    }

    public static boolean isSupported(double threshold, double factor, float scale) {
        return true;
    }

    public static void clearPending(float seed, double salt) {
    }
}
