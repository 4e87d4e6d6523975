/*
 * Decides whether this device and its ad activity look risky, then reacts by calling server
 * endpoints through AnalyticsHost, caching results in the default MMKV store and opening
 * RiskWarningActivity screens. startRiskCheck asks the server whether the device key is flagged
 * and then fetches the risk-day count in requestRiskDays. recordEvent reports local ad-abuse tags,
 * either counting a risk day first in requestAddRiskDays or reporting directly in
 * reportRiskDevice. fetchConfig initialises SecurityDevice, then on a worker thread gathers a
 * DeviceCheckInfo (root, emulator, stack hooks, Xposed, ADB, charging, Wi-Fi, accessibility
 * services), reports it and may verify the device token. State shared between calls lives in MMKV
 * keys such as is_risk_device, AD_RISK_TIMES, the per-day AD_RISK_TODAY flag and
 * had_report_risk_device2, plus the in-memory checking flag and riskTimes.
 */
package app.risk;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.mmkv.MMKV;

import app.risk.dialog.RiskWarningActivity;
import ad.model.AdConfig2;
import ad.model.AdConfigs;
import ad.model.DeviceCheckInfo;
import com.ad.popup.lib.core.error.RequestError;

import app.ads2.SensorsTracker;

import analytics.AnalyticsHost;

import callback.CallbackHolder;

import ad.init.AdSdkManager;

import Tracking.AdRecordManager;

import app.ads3.AppUtils2;
import app.ads3.ReceiverRegistrar;
import app.ads3.RequestSigner;
import app.ads3.SignatureUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ConfigManager query methods answer from cached MMKV flags or from today's show counts, while
 * the other entry points start network requests whose callbacks update those flags and may open
 * warning screens.
 */
public class DeviceRiskChecker implements ConfigManager {
    /**
     * MMKV key written by verifyDevice when the server reports isImplement, and read by
     * fetchConfig to answer at once without initialising SecurityDevice again.
     */
    private static final String CHECK_RISK_KEY = "check_risk";
    /**
     * Bound to the main looper, so the delayed startRiskCheck task and the delayed warning screens
     * run on the main thread.
     */
    private final Handler mainHandler;
    /**
     * Last "days" value returned by the server, mirrored into the AD_RISK_TIMES MMKV key each time
     * it is set.
     */
    private int riskTimes;
    /**
     * Keeps startRiskCheck from starting a second check while one is pending; cleared when
     * RiskDeviceCheck answers or fails, or when no risk indicator is configured.
     */
    private boolean checking;

    public DeviceRiskChecker() {
        mainHandler = new Handler(Looper.getMainLooper());
        riskTimes = 0;
        checking = false;
    }

    /**
     * Reads a private field of target by reflection and, only when it holds a HashMap, copies its
     * keys into out. Any failure, such as a missing field, is swallowed, and names already added
     * stay in out.
     */
    private static void collectCachedClassNames(Object target, String fieldName, List<String> out) {
        try {
            Field field = target.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            Object cache = field.get(target);
            Set<?> keys = null;
            // Any other map type leaves keys null, so nothing is collected from that field.
            if (cache instanceof HashMap) {
                keys = ((HashMap) cache).keySet();
            }
            if (keys == null || keys.isEmpty()) {
                return;
            }
            for (Object key : keys) {
                if (key == null) {
                    continue;
                }
                // A key that is not a String throws ClassCastException here, which ends the whole
                // loop through the outer catch.
                String name = (String) key;
                if (name.length() > 0) {
                    // The prefix checks are case-insensitive and drop platform and library
                    // classes: "android.widget.TextView" is skipped, while "org.sample.Foo" is
                    // added.
                    if (name.toLowerCase().startsWith("android.support")) {
                        continue;
                    }
                    if (name.toLowerCase().startsWith("javax.")) {
                        continue;
                    }
                    if (name.toLowerCase().startsWith("android.webkit")) {
                        continue;
                    }
                    if (name.toLowerCase().startsWith("java.util")) {
                        continue;
                    }
                    if (name.toLowerCase().startsWith("android.widget")) {
                        continue;
                    }
                    if (name.toLowerCase().startsWith("sun.")) {
                        continue;
                    }
                    out.add(name);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Marks info as running under Xposed when XposedHelpers can be loaded from the system class
     * loader and instantiated. If either step throws, the catch leaves info untouched.
     */
    private static void checkXposed(DeviceCheckInfo info) {
        if (info == null) {
            return;
        }
        try {
            ClassLoader loader = ClassLoader.getSystemClassLoader();
            Class<?> helperClass = loader.loadClass("de.robv.android.xposed.XposedHelpers");
            Object helperInstance = helperClass.newInstance();
            // Set before any cache is read, so a later failure still leaves the flag true.
            info.setRunInXposed(true);
            List<String> entries = new ArrayList<>();
            collectCachedClassNames(helperInstance, "fieldCache", entries);
            collectCachedClassNames(helperInstance, "methodCache", entries);
            collectCachedClassNames(helperInstance, "constructorCache", entries);
            // xposedInfo stays unset when all three caches give no names after filtering.
            if (!entries.isEmpty()) {
                info.setXposedInfo(entries);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Builds one entry per installed accessibility service that is not a system package, splitting
     * its id at the first "/" into package and service name. Any throwable, including an id
     * without "/" where indexOf gives -1 and substring throws, makes the method return null
     * instead of a partial list.
     */
    public static List<DeviceCheckInfo.AccessibilityInfo> getAccessibilityInfos(Context context) {
        try {
            AccessibilityManager manager = context.getSystemService(AccessibilityManager.class);
            // Enabled services of every feedback type are in this list, so an installed service
            // is reported as enabled only if it appears here.
            List<AccessibilityServiceInfo> enabled = manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
            List<AccessibilityServiceInfo> installed = manager.getInstalledAccessibilityServiceList();
            List<DeviceCheckInfo.AccessibilityInfo> result = new ArrayList<>();
            for (AccessibilityServiceInfo item : installed) {
                String idText = item.getId();
                int splitPos = idText.indexOf("/");
                String pkgName = idText.substring(0, splitPos);
                // A package whose lookup fails counts as non-system, so it is still reported.
                if (isSystemPackage(context, pkgName)) {
                    continue;
                }
                DeviceCheckInfo.AccessibilityInfo accInfo = new DeviceCheckInfo.AccessibilityInfo();
                accInfo.setPackageName(pkgName);
                accInfo.setServiceName(item.getId().substring(splitPos + 1));
                accInfo.setDesc(item.getDescription());
                accInfo.setAppName(getAppLabel(context, pkgName));
                boolean active = false;
                // Matches by full service id; for each installed service the enabled list is
                // scanned again.
                for (AccessibilityServiceInfo enabledItem : enabled) {
                    if (TextUtils.equals(enabledItem.getId(), item.getId())) {
                        active = true;
                        break;
                    }
                }
                accInfo.setEnabled(active);
                result.add(accInfo);
            }
            return result;
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Returns true only when the active network is Wi-Fi; with no active network the null info
     * throws and the catch returns false.
     */
    private boolean isWifiConnected(Context context) {
        try {
            ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info.getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Fetches the stored risk-day count for this body. Nothing is sent when there is no indicator
     * or its limit is 0. The warning path runs only when the server's updateTime falls today and
     * showExitNow is set: with limit 3, a count of 3 records an event and opens the API-risk
     * screen, while a count of 2 opens the daily-limit screen.
     */
    private void requestRiskDays(JSONObject body) {
        final AdConfig2.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null || indicator.getLimit() == 0) {
            return;
        }
        AnalyticsHost.getInstance().request(null, "RiskDeviceDaysCheck", body, new CallbackHolder.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject data) {
                if (data != null) {
                    JSONObject model = data.optJSONObject("model");
                    if (model != null) {
                        riskTimes = model.optInt("days");
                        MMKV.defaultMMKV().encode("AD_RISK_TIMES", riskTimes);
                        // Today's flag uses the same "AD_RISK_TODAY:" plus yyyyMMdd key that
                        // isBlockedToday reads, in the default time zone. A different format here would
                        // make isBlockedToday miss it.
                        if (DateUtils.isToday(model.optLong("updateTime")) && indicator.isShowExitNow()) {
                            String todayKey = new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis());
                            MMKV.defaultMMKV().encode("AD_RISK_TODAY:" + todayKey, true);
                            if (riskTimes >= indicator.getLimit()) {
                                // With a positive limit, recordEvent routes this tag to
                                // requestAddRiskDays, unless had_report_risk_device2 is already
                                // set.
                                recordEvent(true, "广告展示次数过多", String.format(Locale.getDefault(), "riskTimes:%d limit:%d",
                                        MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES"), indicator.getLimit()));
                                RiskWarningActivity.showApiRisk(AdSdkManager.getInstance().getContext());
                            } else {
                                Context ctx = AdSdkManager.getInstance().getContext();
                                RiskWarningActivity.showDailyLimit(ctx);
                            }
                        }
                    }
                }
            }
        }, new CallbackHolder.ErrorCallback() {
            @Override
            public void onError(RequestError error) {
                // A failed request only writes a track record; no flag changes and no screen
                // opens.
                insertTrackRecord("设备检测接口请求失败[2]:" + error.getMessage(), null, null);
            }
        });
    }

    /**
     * Sends a "risk_event" analytics event built from a copy of body, so the keys added here never
     * enter the body that is later posted.
     */
    private void trackRiskEvent(JSONObject body, boolean exitNow, boolean isBlock) {
        JSONObject event = copyJson(body);
        try {
            event.put("showExitNow", exitNow);
            event.put("isBlock", isBlock);
            // A random error code is created once and reused for every later event
            String errCode = MMKV.defaultMMKV().decodeString("RISK_ERR_CODE");
            // The first event stores a random UUID under RISK_ERR_CODE; every later event reads
            // and sends that same value.
            if (TextUtils.isEmpty(errCode)) {
                errCode = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode("RISK_ERR_CODE", errCode);
            }
            event.put("err_code", errCode);
        } catch (Exception ignored) {
        }
        // Tracked even when one of the puts above failed.
        SensorsTracker.track("risk_event", event);
    }

    private boolean isAccessibilityEnabled(Context context) {
        try {
            AccessibilityManager manager = context.getSystemService(AccessibilityManager.class);

            // True when any accessibility service is turned on; the per-service detail comes from
            // getAccessibilityInfos.
            return manager.isEnabled();
        } catch (Throwable ignored) {
        }
        return false;
    }

    // Looks for Zygote, Substrate or Xposed frames on the current call stack
    private static boolean isHooked() {
        try {
            // The exception is thrown and caught only to get the current thread's stack trace.
            throw new Exception("findhook");
        } catch (Exception e) {
            int zygoteCount = 0;
            for (StackTraceElement item : e.getStackTrace()) {
                if (item.getClassName().equals("com.android.internal.os.ZygoteInit")) {
                    zygoteCount++;
                    // A single ZygoteInit frame is not enough; the second one found returns true.
                    if (zygoteCount == 2) {
                        return true;
                    }
                }
                if (item.getClassName().equals("com.saurik.substrate.MS$2")
                        && item.getMethodName().equals("invoked")) {
                    return true;
                }
                if (item.getClassName().equals("de.robv.android.xposed.XposedBridge")
                        && item.getMethodName().equals("main")) {
                    return true;
                }
                if (item.getClassName().equals("de.robv.android.xposed.XposedBridge")
                        && item.getMethodName().equals("handleHookedMethod")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Tracks the event with isBlock false, then asks the server to add a risk day. With limit 3, a
     * returned count of 3 escalates to reportRiskDevice, which tracks again with isBlock true; a
     * count of 1 with exitNow opens the daily-limit screen, and without exitNow nothing is shown.
     */
    private void requestAddRiskDays(final JSONObject body, final boolean exitNow, final String tag, final String desc, final int limit) {
        trackRiskEvent(body, exitNow, false);
        AnalyticsHost.getInstance().post(null, "RiskDeviceDaysAdd", body, new CallbackHolder.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject data) {
                if (data != null) {
                    JSONObject model = data.optJSONObject("model");
                    if (model != null) {
                        riskTimes = model.optInt("days");
                        MMKV.defaultMMKV().encode("AD_RISK_TIMES", riskTimes);
                        // Unlike requestRiskDays, today's flag is set on every answer with a
                        // model, whatever updateTime or showExitNow say, so isBlockedToday returns
                        // true for the rest of the local day.
                        String todayKey = new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis());
                        MMKV.defaultMMKV().encode("AD_RISK_TODAY:" + todayKey, true);
                        if (riskTimes >= limit) {
                            reportRiskDevice(body, exitNow, tag, desc);
                        } else if (exitNow) {
                            RiskWarningActivity.showDailyLimit(AdSdkManager.getInstance().getContext());
                        }
                    }
                }
            }
        }, new CallbackHolder.ErrorCallback() {
            @Override
            public void onError(RequestError error) {
                // The error path writes a track record only; riskTimes and the MMKV flags keep
                // their old values.
                insertTrackRecord("上报接口请求失败[4]:" + error.getMessage(), tag, desc);
            }
        });
    }

    /**
     * Shallow copy: top-level keys are copied, but nested objects and arrays are shared with
     * source. A null source gives an empty object.
     */
    private JSONObject copyJson(JSONObject source) {
        JSONObject dest = new JSONObject();
        if (source != null) {
            Iterator<String> it = source.keys();
            while (it.hasNext()) {
                String key = it.next();
                try {
                    dest.put(key, source.get(key));
                } catch (Exception ignored) {
                }
            }
        }
        return dest;
    }

    /**
     * Returns the local day's bounds as millisecond strings, from 00:00:00.000 to 23:59:59.999. On
     * a 24-hour day the end is the start plus 86,399,999; on a day with a clock change the span
     * differs.
     */
    private String[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String start = String.valueOf(calendar.getTimeInMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        String end = String.valueOf(calendar.getTimeInMillis());
        return new String[]{start, end};
    }

    private void showRiskByTag(Context context, String tag) {
        // Empty or null tags, like any tag not listed below, open no screen.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        switch (tag) {
            case "广告展示次数过多":
                RiskWarningActivity.showDisplayLimit(context);
                break;
            case "广告点击次数过多":
                RiskWarningActivity.showClickLimit(context);
                break;
            case "点击率过高":
                RiskWarningActivity.showCtrHigh(context);
                break;
            case "高频出现高ecpm值":
                RiskWarningActivity.showHighEcpmRisk(context);
                break;
        }
    }

    /**
     * Root is reported when an "su" file in any of the six directories both exists and is
     * executable; an exception ends the search with false.
     */
    private boolean isRooted() {
        String[] roots = new String[]{"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/", "/su/bin/"};
        try {
            for (String root : roots) {
                File target = new File(root + "su");
                if (target.exists() && target.canExecute()) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    private static boolean isEmulator(Context context) {
        try {
            // Any throwable from the detector counts as not an emulator.
            return EmulatorDetectUtil.isEmulator(context);
        } catch (Throwable ignored) {
        }
        return false;
    }

    private boolean isCharging(Context context) {
        try {
            // A null receiver returns the current sticky battery intent without registering
            // anything lasting.
            Intent intent = ReceiverRegistrar.registerReceiver(context, null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), false);
            if (intent != null) {
                int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                // Any value other than 0, including the -1 default when the extra is missing,
                // returns true.
                return plugged != 0;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    private boolean isAdbEnabled(Context context) {
        try {
            // A missing setting defaults to 0, which reads as disabled.
            int adb = Settings.Secure.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
            return adb > 0;
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Sends the SecurityDevice token for verification and answers the callback with 1 when the
     * model has isImplement, 2 when a model is present without it, and 0 for a non-zero status, a
     * missing model or a request error.
     */
    private void verifyDevice(final StatusCallback callback, final int checkTime) {
        SecurityToken token = SecurityDevice.getInstance().getDeviceToken();
        AnalyticsHost.getInstance().verify(token, new CallbackHolder.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optInt("status") == 0) {
                    JSONObject model = response.optJSONObject("model");
                    if (model != null) {
                        // A checkTime of -1 means the server set no attempt limit, so the stored
                        // counter is left alone; otherwise it advances, for example from 2 to 3.
                        if (checkTime > -1) {
                            MMKV.defaultMMKV().encode("checkTime", checkTime + 1);
                        }
                        if (model.optBoolean("isImplement")) {
                            if (callback != null) {
                                callback.onResult(1);
                            }
                            MMKV.defaultMMKV().encode(CHECK_RISK_KEY, true);
                        } else if (callback != null) {
                            callback.onResult(2);
                        }
                        return;
                    }
                }
                if (callback != null) {
                    callback.onResult(0);
                }
            }
        }, new CallbackHolder.ErrorCallback() {
            @Override
            public void onError(RequestError error) {
                if (callback != null) {
                    callback.onResult(0);
                }
            }
        });
    }

    /**
     * FLAG_SYSTEM has the value 1, so masking with it and comparing to 1 tests that bit. Updated
     * system apps also count, and a failed lookup gives false.
     */
    private static boolean isSystemPackage(Context context, String packageName) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            int flags = pm.getPackageInfo(packageName, 0).applicationInfo.flags;
            return (flags & ApplicationInfo.FLAG_SYSTEM) == 1 || (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Collects device data on a new thread, so the reflection, file and system-service probes do
     * not run on the main thread from which fetchConfig posts this call, and then reports it.
     */
    private void reportDeviceInfoAsync(final Context context, final StatusCallback callback) {
        Thread agent = new Thread(new Runnable() {
            @Override
            public void run() {
                DeviceCheckInfo info = collectDeviceInfo(context);
                AnalyticsHost.getInstance().report(info, new CallbackHolder.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optJSONObject("model") != null && response.optJSONObject("model").optBoolean("isImplement")) {
                            // -1 tells verifyDevice to leave the attempt counter alone when the
                            // server sends no checkTime.
                            int checkTime = -1;
                            int remoteCheckTime = response.optJSONObject("model").optInt("checkTime", -1);
                            if (remoteCheckTime > -1) {
                                checkTime = MMKV.defaultMMKV().decodeInt("checkTime", 0);
                                // With a server limit of 3, a stored count of 3 stops here and the
                                // callback is not called; a stored count of 1 goes on to
                                // verifyDevice, which then stores 2.
                                if (checkTime >= remoteCheckTime) {
                                    return;
                                }
                            }
                            verifyDevice(callback, checkTime);
                        } else {
                            // A missing model or an isImplement of false ends the flow with result
                            // 0.
                            if (callback != null) {
                                callback.onResult(0);
                            }
                        }
                    }
                }, new CallbackHolder.ErrorCallback() {
                    @Override
                    public void onError(RequestError error) {
                        if (callback != null) {
                            callback.onResult(0);
                        }
                    }
                });
            }
        });
        agent.start();
    }

    /**
     * Writes a row through the InsertTrackDB call. Putting a null reason or desc into JSONObject
     * removes that key, so those fields are simply absent.
     */
    private void insertTrackRecord(String message, String reason, String desc) {
        JSONObject params = new JSONObject();
        try {
            params.put("message", message);
            params.put("reason", reason);
            params.put("desc", desc);
        } catch (Exception ignored) {
        }
        AnalyticsHost.getInstance().insert("InsertTrackDB", params, null, null);
    }

    // Cached key: hash of the OAID, or of ANDROID_ID + fingerprint + channel when there is no usable OAID
    private String getDeviceKey(String androidId, String channel, String oaid, String fingerprint) {
        // Once cached, the key is returned for every later call, whatever arguments are passed.
        String cached = MMKV.defaultMMKV().decodeString("risk_device_key");
        if (!TextUtils.isEmpty(cached)) {
            return cached;
        }
        String result;
        // Uses the OAID hash unless the OAID is empty or equals the literal compared here.
        if (!TextUtils.isEmpty(oaid) && !"00000000-0000-0000-0000-000000000000".equals(oaid)) {
            result = RequestSigner.md5Hex(oaid);
        } else {
            // Parts are joined as androidId, fingerprint and channel, which is not the parameter
            // order: "a1", "c" and "fp" hash as "a1fpc".
            result = RequestSigner.md5Hex(androidId + fingerprint + channel);
        }
        MMKV.defaultMMKV().encode("risk_device_key", result);
        return result;
    }

    private static String getAppLabel(Context context, String packageName) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();

            // A package that cannot be found, or any other failure, gives null as the label.
            return pm.getPackageInfo(packageName, 0).applicationInfo.loadLabel(pm).toString();
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Tracks the event with isBlock false replaced by true, then posts the report. Success sets
     * had_report_risk_device2, so later recordEvent calls skip the network, and opens the tag's
     * screen when exitNow. A non-zero status, an unreadable response and a request error write
     * track records marked [1], [2] and [3].
     */
    private void reportRiskDevice(final JSONObject body, final boolean exitNow, final String tag, final String desc) {
        trackRiskEvent(body, exitNow, true);
        AnalyticsHost.getInstance().post(null, "RiskDeviceCollect", body, new CallbackHolder.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject data) {
                try {
                    // getInt throws JSONException when "status" is missing, which the catch below
                    // turns into record [2].
                    if (data.getInt("status") == 0) {
                        MMKV.defaultMMKV().encode("had_report_risk_device2", true);
                        if (exitNow) {
                            Context ctx = AdSdkManager.getInstance().getContext();
                            showRiskByTag(ctx, tag);
                        }
                    } else {
                        insertTrackRecord("上报接口请求失败[1]:" + data, tag, desc);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    insertTrackRecord("上报接口请求失败[2]:" + e.getMessage(), tag, desc);
                }
            }
        }, new CallbackHolder.ErrorCallback() {
            @Override
            public void onError(RequestError error) {
                insertTrackRecord("上报接口请求失败[3]:" + error.getMessage(), tag, desc);
            }
        });
    }

    /**
     * Returns null when the ad config or its template is missing; every caller treats null as the
     * risk feature being off.
     */
    private AdConfig2.RiskIndicator getRiskIndicator() {
        AdConfigs.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            AdConfig2 cfg = config.getTemplate();
            if (cfg != null) {
                return cfg.getRiskIndicator();
            }
        }
        return null;
    }

    /**
     * Compares today's video-show count with the splash limit; a limit of 0 disables the check.
     * With a limit of 5, five shows give true and four give false.
     */
    @Override
    public boolean isVideoLimitReached() {
        AdConfig2.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null || indicator.getSplashLimit() == 0) {
            return false;
        }
        String[] range = getTodayRange();
        long shown = AdRecordManager.getInstance().countVideoShows(range[0], range[1]);
        return shown >= indicator.getSplashLimit();
    }

    @Override
    public void startRiskCheck() {
        // Debug mode and an unfinished check both return at once, without scheduling anything.
        if (checking || AdSdkManager.getInstance().isDebugMode()) {
            return;
        }
        checking = true;
        // The check starts 3 s after startRiskCheck on the main thread.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdConfig2.RiskIndicator indicator = getRiskIndicator();
                if (indicator == null) {
                    checking = false;
                    return;
                }
                Context context = AdSdkManager.getInstance().getContext();

                // Null identifiers become empty strings, so getDeviceKey and the request body
                // never receive null for these.
                String androidId = AppUtils2.getAndroidId(context);
                if (androidId == null) {
                    androidId = "";
                }
                String channel = AppUtils2.getChannel(context);
                if (channel == null) {
                    channel = "";
                }
                String oaid = AdSdkManager.getInstance().getOaid();
                if (oaid == null) {
                    oaid = "";
                }
                String fingerprint = Build.FINGERPRINT;
                if (fingerprint == null) {
                    fingerprint = "";
                }
                String deviceKey = getDeviceKey(androidId, channel, oaid, fingerprint);
                final JSONObject body = new JSONObject();
                try {
                    body.put("device_key", deviceKey);
                    // The server receives the indicator's showExitNow value together with the
                    // device key.
                    body.put("exitNow", indicator.isShowExitNow());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AnalyticsHost.getInstance().request(null, "RiskDeviceCheck", body, new CallbackHolder.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject data) {
                        // Cleared as soon as any response arrives, so a later startRiskCheck can
                        // run again.
                        checking = false;
                        if (data != null) {
                            JSONObject model = data.optJSONObject("model");
                            if (model != null) {
                                // A flagged device stores true, opens the API-risk screen and
                                // skips the day request. Without a model the stored flag is left
                                // as it was and the flow goes on to requestRiskDays.
                                if (model.optBoolean("hasRisk")) {
                                    MMKV.defaultMMKV().encode("is_risk_device", true);
                                    RiskWarningActivity.showApiRisk(AdSdkManager.getInstance().getContext());
                                    return;
                                } else {
                                    MMKV.defaultMMKV().encode("is_risk_device", false);
                                }
                            }
                        }
                        requestRiskDays(body);
                    }
                }, new CallbackHolder.ErrorCallback() {
                    @Override
                    public void onError(RequestError error) {
                        checking = false;
                        // A failed check still asks for the risk days with the same body.
                        requestRiskDays(body);
                        insertTrackRecord("设备检测接口请求失败[1]:" + error.getMessage(), null, null);
                    }
                });
            }
        }, 3000);
    }

    /**
     * Reads today's flag under the same yyyyMMdd key the day requests write; a missing key reads
     * as false. When it is set, the daily-limit screen is scheduled 2 s later and true is returned
     * at once.
     */
    @Override
    public boolean isBlockedToday() {
        String key = new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis());
        boolean blocked = MMKV.defaultMMKV().decodeBool("AD_RISK_TODAY:" + key);
        if (blocked) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskWarningActivity.showDailyLimit(AdSdkManager.getInstance().getContext());
                }
            }, 2000);
        }
        return blocked;
    }

    /**
     * Runs every probe in turn on the calling thread. Each probe defined in this class catches its
     * own failures, so one failing check gives false or null for that field instead of ending the
     * collection.
     */
    public DeviceCheckInfo collectDeviceInfo(Context context) {
        DeviceCheckInfo info = new DeviceCheckInfo();
        info.setMd5(SignatureUtils.getSignatureDigest(context, "MD5"));
        info.setOsVersion(Build.VERSION.SDK_INT);
        // The stack examined is the calling thread's, which is the worker thread when reached
        // through reportDeviceInfoAsync.
        info.setHook(isHooked());
        info.setRoot(isRooted());
        info.setCharging(isCharging(context));
        info.setUsbDebug(isAdbEnabled(context));
        info.setWifi(isWifiConnected(context));
        info.setSimulator(isEmulator(context));
        info.setAccessibility(isAccessibilityEnabled(context));
        info.setAccessibilityServices(getAccessibilityInfos(context));
        checkXposed(info);
        return info;
    }

    @Override
    public boolean isRiskDevice(boolean showWarning) {
        // Returns the stored risk flag. The local-risk screen is scheduled only when that flag is
        // set and showWarning is true.
        boolean isRisk = MMKV.defaultMMKV().decodeBool("is_risk_device", false);
        if (isRisk && showWarning) {
            // The 2 s delay lets the caller finish before the screen opens; nothing is shown when
            // the flag is false.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Context ctx = AdSdkManager.getInstance().getContext();
                    RiskWarningActivity.showLocalRisk(ctx);
                }
            }, 2000);
        }
        return isRisk;
    }

    @Override
    public boolean isFeedLimitReached() {
        AdConfig2.RiskIndicator indicator = getRiskIndicator();
        // A feed limit of 0 turns this check off, and so does a missing indicator.
        if (indicator == null || indicator.getFeedLimit() == 0) {
            return false;
        }
        String[] range = getTodayRange();
        long shown = AdRecordManager.getInstance().countType5Shows(range[0], range[1]);
        // Same rule as isVideoLimitReached, applied to type-5 shows and the feed limit.
        return shown >= indicator.getFeedLimit();
    }

    /**
     * Reports a local risk tag at most until one report succeeds. After that, each call only opens
     * the local-risk screen when exitNow is true, with no request.
     */
    @Override
    public void recordEvent(boolean exitNow, String tag, String desc) {
        boolean reported = MMKV.defaultMMKV().decodeBool("had_report_risk_device2", false);
        if (reported) {
            if (exitNow) {
                RiskWarningActivity.showLocalRisk(AdSdkManager.getInstance().getContext());
            }
            return;
        }
        Context ctx = AdSdkManager.getInstance().getContext();

        JSONObject body = new JSONObject();
        try {
            String androidId = AppUtils2.getAndroidId(ctx);
            if (androidId == null) {
                androidId = "";
            }
            body.put("androidid", androidId);
            String oaid = AdSdkManager.getInstance().getOaid();
            if (oaid == null) {
                oaid = "";
            }
            body.put("oaid", oaid);
            String channel = AppUtils2.getChannel(ctx);
            if (channel == null) {
                channel = "";
            }
            // The channel value is sent under the key "mac".
            body.put("mac", channel);
            body.put("model", Build.MODEL);
            body.put("manufacturer", Build.MANUFACTURER);
            String fingerprint = Build.FINGERPRINT;
            body.put("fingerprint", fingerprint == null ? "" : fingerprint);
            String key = getDeviceKey(androidId, channel, oaid, fingerprint);
            body.put("device_key", key);
            body.put("tag", tag);
            body.put("desc", desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With a positive limit, the three tags named here first add a risk day through
        // requestAddRiskDays; any other tag, or no indicator or a non-positive limit, is reported
        // at once.
        AdConfig2.RiskIndicator indicator = getRiskIndicator();
        if (indicator != null && indicator.getLimit() > 0) {
            if ("广告展示次数过多".equals(tag) || "点击率过高".equals(tag)) {
                requestAddRiskDays(body, exitNow, tag, desc, indicator.getLimit());
            } else if ("广告点击次数过多".equals(tag)) {
                requestAddRiskDays(body, exitNow, tag, desc, indicator.getLimit());
            } else {
                reportRiskDevice(body, exitNow, tag, desc);
            }
        } else {
            reportRiskDevice(body, exitNow, tag, desc);
        }
    }

    /**
     * No callback fires when context is null or in debug mode. An empty token gives 0, and a
     * stored value of 1 returns 1 without network use. Otherwise SecurityDevice is initialised;
     * only init code 10000 continues, posting reportDeviceInfoAsync 2 s later on the main handler,
     * and any other code gives 0.
     */
    @Override
    public void fetchConfig(Context context, String token, StatusCallback callback) {
        if (context == null || AdSdkManager.getInstance().isDebugMode()) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            if (callback != null) {
                callback.onResult(0);
            }
            return;
        }
        // The SDK is initialised with the application context, while reportDeviceInfoAsync later
        // receives the context that was passed in.
        Context appContext = context.getApplicationContext();
        int stored = MMKV.defaultMMKV().decodeInt(CHECK_RISK_KEY);
        if (stored == 1) {
            if (callback != null) {
                callback.onResult(stored);
            }
            return;
        }
        SecurityDevice.getInstance().init(appContext, token, new SecurityInitListener() {
            @Override
            public void onInitFinish(int code) {
                if (code == 10000) {
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            reportDeviceInfoAsync(context, callback);
                        }
                    }, 2000);
                } else {
                    if (callback != null) {
                        callback.onResult(0);
                    }
                }
            }
        });
    }

    /**
     * Runs fetchConfig and opens the shield-risk screen only for result 1; results 0 and 2 show
     * nothing.
     */
    @Override
    public void showDialog(final Context context, String token) {
        if (AdSdkManager.getInstance().isDebugMode()) {
            return;
        }
        fetchConfig(context, token, new StatusCallback() {
            @Override
            public void onResult(int checkRisk) {
                if (checkRisk == 1) {
                    RiskWarningActivity.showShieldRisk(context);
                }
            }
        });
    }
}
