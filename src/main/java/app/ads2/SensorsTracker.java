/*
 * Wraps the Sensors Data analytics SDK for the app. initSensors starts it on the main thread with
 * a debug- or production-dependent server URL, binds a user id built from a prefix and the Android
 * ID, and registers super properties. Custom events go through track or trackOrQueue, which either
 * wrap them in a SensorsEventReport for AnalyticsHost or hold them in the PropertyUploader queue
 * until a distinct id, a Context and the upload flag allow sending. The remaining static helpers
 * forward auto-track ignore and enable settings to the shared SDK instance, set one-time device
 * profile properties and the install event, and keep a last-active timestamp in MMKV.
 */
package app.ads2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.tencent.mmkv.MMKV;

import ads.report.model.SensorsEventReport;
import ad.init.AdSdkManager;
import app.ads.PropertyUploader;
import app.ads3.AppUtils2;
import net.JsonUtils;
import app.ads3.PermissionChecker;
import app.ads3.PromoRouter;
import app.ads3.ScreenUtils2;
import analytics.AnalyticsHost;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 神策数据 SDK 工具类。
 * <p>
 * 封装了神策初始化、用户标识、事件埋点、设备属性上报、自动埋点忽略等通用能力，
 * 并支持在 SDK 尚未就绪时将事件存入队列后续补发。
 */
public class SensorsTracker {

    /** 生产环境神策数据上报地址 */
    public static final String PRODUCTION_URL = System.getProperty("trumpscan.server", "https://analytics.example/") + "sa?project=production";
    /** 默认/开发环境神策数据上报地址 */
    public static final String DEFAULT_URL = System.getProperty("trumpscan.server", "https://analytics.example/") + "sa?project=default";

    /** 转换为北京时间的日期格式 */
    private static SimpleDateFormat dateFormat;
    /** MMKV KEY：最近一次活跃时间 */
    private static final String ACTIVE_TIME_KEY = "QFQ_ACTIVE_TIME";
    /** 主线程 Handler，用于切换到主线程执行 SDK 调用 */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 统一调用神策 track 方法。
     *
     * @param eventName 事件名称
     * @param properties 事件属性（可为 null）
     */
    public static void track(String eventName, JSONObject properties) {
        // When the SDK Context is set, the event is sent at once. With no Context, trackOrQueue
        // puts it in the PropertyUploader queue.
        trackOrQueue(eventName, properties, false);
    }

    /**
     * 返回当前北京时间的小时数
     * @return 北京时间的小时数
     */
    private static int getBeijingHour() {
        int result = -1;
        try {
            long timeMillis = System.currentTimeMillis();
            // Epoch millis divided by 3,600,000 give whole hours since the epoch in UTC; adding 8
            // shifts them to UTC+8 and modulo 24 leaves the hour of day. For example, 16 hours
            // after the epoch gives 24 % 24 = 0. The -1 default remains only if the try block
            // throws.
            long millisPerHour = 3600 * 1000;
            // 小时
            long h = timeMillis / millisPerHour + 8;
            // 换算时间
            h = h % 24;
            result = (int) h;
        } catch (Exception e) {
        }

        return result;

    }

    /**
     * 初始化超级属性。
     * <p>
     * 注册每条事件都会携带的公共属性 qfq_sv 与 qfq_cv（App 版本名）。
     */
    public static void initSuperProperties() {
        registerSuperProperties();
    }

    /**
     * 获取当前北京时间日期字符串（yyyy-MM-dd）
     *
     * @return 日期字符串，异常时返回 null
     */
    private static String getCurrentDate() {
        String date = null;
        try {
            // Formats through the shared lazily built formatter, so the date is the calendar day
            // in UTC+8. Any exception leaves the result null.
            date = getDateFormat().format(System.currentTimeMillis());
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * 忽略指定 Fragment 列表的自动浏览事件采集
     *
     * @param fragments 页面 Fragment 的列表
     */
    public static void ignoreAutoTrackFragments(List<Class<?>> fragments) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(fragments);
    }

    /**
     * 忽略指定的 Fragment 自动浏览事件采集
     *
     * @param fragmentClass 需要忽略自动采集的 Fragment 类型
     */
    public static void ignoreAutoTrackFragment(Class<?> fragmentClass) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragmentClass);
    }

    /**
     * 忽略指定 Activity 列表的自动采集
     *
     * @param activities 页面 Activity 的列表
     */
    public static void ignoreAutoTrackActivities(List<Class<?>> activities) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activities);
    }

    /**
     * 忽略指定的 Activity 自动采集
     *
     * @param activityClass 需要忽略自动采集的 Activity 类型
     */
    public static void ignoreAutoTrackActivity(Class<?> activityClass) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activityClass);
    }

    /**
     * 记住当前的活跃时间
     * <p>
     * 采用毫秒，仅在 {@link #isActiveTimeout()} 判定超时时更新，使用 MMKV 持久化存储。
     */
    private static void recordActiveTime() {
        // Writes only when the stored time is more than six whole hours old, so the saved value
        // marks the start of an active span rather than the latest activity.
        if (isActiveTimeout()) {
            long now = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(ACTIVE_TIME_KEY, now);
        }
    }

    /**
     * 判断当前活跃时间是否超时
     * <p>
     * 超过 6 小时未活跃视为超时，返回 true
     *
     * @return true 表示距上次活跃已超过 6 小时
     */
    private static boolean isActiveTimeout() {
        // decodeLong yields 0 when the key was never written, so on the first check the duration
        // is the full epoch time and a timeout is reported.
        long lastActiveTime = MMKV.defaultMMKV().decodeLong(ACTIVE_TIME_KEY);
        long duration = System.currentTimeMillis() - lastActiveTime;
        // 换算成秒
        long toSec = Math.abs(duration / 1000);
        // 换算成小时
        long toHour = toSec / 3600;
        return toHour > 6;
    }

    /**
     * 忽略指定控件的自动点击事件采集
     *
     * @param view 忽略自动采集的控件视图
     */
    public static void ignoreView(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
    }

    /**
     * 忽略指定类型控件的自动点击事件采集
     *
     * @param viewType 控件的类型（如 Button.class）
     */
    public static void ignoreViewType(Class viewType) {
        SensorsDataAPI.sharedInstance().ignoreViewType(viewType);
    }

    /**
     * 重新允许指定的 Fragment 自动浏览事件采集
     *
     * @param fragmentClass 恢复自动采集的 Fragment 类型
     */
    public static void resumeIgnoredFragment(Class<?> fragmentClass) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragmentClass);
    }

    /**
     * 重新允许指定的 Fragment 集合自动浏览事件采集
     *
     * @param fragments 恢复自动采集的 Fragment 列表
     */
    public static void resumeIgnoredAutoTrackFragments(List<Class<?>> fragments) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(fragments);
    }

    /**
     * 初始化神策 SDK 并绑定用户标识。
     * <p>
     * 根据是否为调试环境选择对应的上报地址，并开启自动埋点、H5 打通和崩溃采集。
     *
     * @param app         Application 实例
     * @param isDebug     是否为调试环境，true 使用默认地址，false 使用正式地址
     * @param idPrefix    用户标识前缀
     * @param idCallback  用户标识完成回调
     */
    public static void initSensors(final Application app, final boolean isDebug,
                                   final String idPrefix, final IdentifyListener idCallback) {
        // When called on the main thread the block runs synchronously before initSensors returns;
        // otherwise it is posted to mainHandler and runs later.
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // 根据现在是调试，还是线上环境选用不同的神策上传地址
                String url = isDebug ? DEFAULT_URL : PRODUCTION_URL;
                SAConfigOptions configOptions = new SAConfigOptions(url);
                // 自动埋点事件类型掩码
                int eventType = 15;
                // The mask is passed as given, and SDK logging follows the debug flag.
                configOptions.setAutoTrackEventType(eventType).enableLog(isDebug);
                // 将 App 内嵌的 H5 页面的事件数据与 App 原生页面的事件数据打通
                configOptions.enableJavaScriptBridge(true);

                // 追踪 APP 崩溃
                configOptions.enableTrackAppCrash();

                // 调试环境下打印 SDK 的日志
                configOptions.enableLog(isDebug);
                // 启动神策
                SensorsDataAPI.startWithConfigOptions(app, configOptions);

                // The SDK is started above before sharedInstance is read, so the instance used
                // below is the configured one.
                SensorsDataAPI sensorsDataApi = SensorsDataAPI.sharedInstance();
                String androidId = AdSdkManager.getInstance().getAndroidId();

                // Without an Android ID no user id is bound and the identify callback is never
                // invoked; only super properties and the fragment view are recorded.
                if (TextUtils.isEmpty(androidId)) {
                    SensorsTracker.initSuperProperties();
                    SensorsTracker.trackFragmentAppView();
                    return;
                }
                // Example: prefix "app" and Android ID "abc" give the user id "app_abc".
                String userId = idPrefix + "_" + androidId;
                String distinctId = sensorsDataApi.getDistinctId();
                // If the SDK already holds this id as its distinct id, identify is skipped and the
                // callback is notified directly through identifyUser.
                if (TextUtils.equals(userId, distinctId)) {
                    SensorsTracker.initSuperProperties();
                    SensorsTracker.trackFragmentAppView();
                    SensorsTracker.identifyUser(idCallback);
                    return;
                }


                // The listener is added before identify(userId) is called, and its identify hook
                // forwards to identifyUser; the other hooks do nothing.
                sensorsDataApi.addEventListener(new SAEventListener() {
                    @Override
                    public void identify() {
                        SensorsTracker.identifyUser(idCallback);
                    }

                    @Override
                    public void login() {

                    }

                    @Override
                    public void logout() {

                    }

                    @Override
                    public void trackEvent(JSONObject jsonObject) {

                    }

                    @Override
                    public void resetAnonymousId() {
                    }
                });

                // Switches the SDK distinct id to the prefixed user id. The super properties and
                // fragment view follow on this path, as on the two early-return paths.
                sensorsDataApi.identify(userId);


                // 初始化超级属性
                SensorsTracker.initSuperProperties();

                SensorsTracker.trackFragmentAppView();
            }
        });
    }

    /**
     * 启用指定 Fragment 的自动浏览事件采集
     *
     * @param fragmentClass 需要采集自动浏览事件的 Fragment 类型
     */
    public static void enableAutoTrackFragment(Class<?> fragmentClass) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragmentClass);
    }

    /**
     * 当前为空实现。
     *
     * @param application Application 实例
     */
    public static void configureSensors(Application application, SAConfigOptions saConfigOptions) {
    }

    /**
     * 注册超级属性（Super Properties）。
     * <p>
     * 注册后，所有上报的事件都会自动携带这些属性，无需每次手动传入。
     */
    private static void registerSuperProperties() {
        try {
            JSONObject superProperty = new JSONObject();
            superProperty.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
            String appVersionName = AppUtils2.getVersionName(AdSdkManager.getInstance().getContext());
            // A blank version name is replaced with an empty string, so qfq_cv is still sent as a
            // string alongside the SDK version in qfq_sv.
            appVersionName = JsonUtils.isBlank(appVersionName) ? "" : appVersionName;
            superProperty.put("qfq_cv", appVersionName);

            // A JSONException from put is only printed, and in that case no super properties are
            // registered.
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperty);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前用户信息中的指定字段
     *
     * @return 字段值；用户信息为空或字段不支持时返回 null
     */
    private static String getUserInfoField(String field) {
        // A null ad config gives null for every field. Otherwise only aid, ab_test_groups and
        // platform_str are recognised, and any other name returns null. A null field name throws
        // NullPointerException when the config exists.
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        } else {
            if (field.equals("aid")) {
                return AdSdkManager.getInstance().getAdConfig().getAid();
            }
            if (field.equals("ab_test_groups")) {
                return AdSdkManager.getInstance().getAdConfig().getAb_test_groups();
            }
            if (field.equals("platform_str")) {
                return AdSdkManager.getInstance().getAdConfig().getPlatform_str();
            }

        }

        return null;
    }

    /**
     * 设置一次性用户属性（Profile Set Once）。
     * <p>
     * 只在用户属性首次设置时生效，后续相同属性会被忽略。
     * 包含设备品牌、型号、OS、屏幕尺寸、运营商、网络类型等。
     */
    public static void profileSetDeviceInfo(boolean hasWeixin) {
        try {
            // wifi is true only when the network type equals "wifi" exactly, case-sensitive; an
            // empty or any other type gives false.
            boolean isWIFI = true;
            String netWorkType = AppUtils2.getNetworkType(AdSdkManager.getInstance().getContext());
            if (AppUtils2.isEmptyString(netWorkType) || !netWorkType.equals("wifi")) {
                isWIFI = false;
            }
            JSONObject properties = new JSONObject();
            properties.put("brand", android.os.Build.MANUFACTURER);
            properties.put("model", android.os.Build.MODEL);
            properties.put("os", "android");
            // The SDK level and screen sizes are sent as strings through concatenation, while wifi
            // and weixin stay booleans.
            properties.put("osversion", "" + android.os.Build.VERSION.SDK_INT);
            properties.put("screen_height", "" + ScreenUtils2.getScreenHeight(AdSdkManager.getInstance().getContext()));
            properties.put("screen_width", "" + ScreenUtils2.getScreenWidth(AdSdkManager.getInstance().getContext()));
            properties.put("wifi", isWIFI);
            // The carrier is an empty string when the permission check fails or the lookup throws.
            properties.put("carrier", SensorsTracker.getCarrier(AdSdkManager.getInstance().getContext()));
            properties.put("network_type", netWorkType);
            properties.put("weixin", hasWeixin);
            // Only a JSONException is caught here; other exceptions from the helpers reach the
            // caller.
            SensorsDataAPI.sharedInstance().profileSetOnce(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static String getVersionTag() {
        return "uncurn";
    }

    public static double padValue() {
        return 0.6100199517773234;
    }

    public static void pad() {}

    /**
     * 上传激活事件（App Install），携带下载渠道。
     */
    public static void trackInstallEvent() {
        String manufacturerStr = Build.MANUFACTURER;
        int sdkVersion = Build.VERSION.SDK_INT;
        boolean isVivoSystem = "vivo".equalsIgnoreCase(manufacturerStr);
        // 低版本 vivo 设备在满足条件时跳过激活事件上报
        if (isVivoSystem && sdkVersion <= Build.VERSION_CODES.N_MR1 && PromoRouter.shouldConfirmAdPop()) {
            return;
        }

        // Any exception here, such as a null appInfo, is printed, and the install event is then
        // not sent.
        try {
            JSONObject properties = new JSONObject();
            properties.put("DownloadChannel", AdSdkManager.getInstance().appInfo.getChannel());
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在主线程通知用户标识回调。
     */
    public static void identifyUser(IdentifyListener identifyCallback) {
        // The callback runs on the main thread, immediately if the caller is already there and
        // otherwise after a post, despite the Async name below.
        identifyUserAsync(identifyCallback);
    }

    /**
     * 异步在主线程执行用户标识回调。
     * <p>
     * 切换到主线程后调用 {@link IdentifyListener#identify()}。
     *
     * @param identifyCallback 用户标识回调监听器，可为 null
     */
    private static void identifyUserAsync(final IdentifyListener identifyCallback) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // A null callback is accepted and simply does nothing.
                if (identifyCallback != null) {
                    identifyCallback.identify();
                }
            }
        });
    }

    /**
     * 触发 Fragment 的浏览事件（神策 SDK API）。
     * <p>
     * 使用神策 SDK 内置的 {@link SensorsDataAPI#trackFragmentAppViewScreen()} 方法。
     */
    public static void trackFragmentAppView() {
        // initSensors calls this after registering super properties on every one of its three
        // paths.
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    /**
     * 获取 SimpleDateFormat 实例（懒加载）。
     * <p>
     * 日期格式为 yyyy-MM-dd，时区设置为 GMT+8（北京时间）。
     *
     * @return 日期格式化工具实例
     */
    private static SimpleDateFormat getDateFormat() {
        // Built once and then reused. The GMT+8 zone makes the date roll over at 16:00 UTC, so
        // 17:00 UTC on one day formats as the next day.
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        }

        return dateFormat;
    }

    /**
     * 上传 appProcessVisitor 的埋点事件。
     */
    public static void trackAppProcessVisitor() {
        // Goes through track, so the event is queued while the SDK Context is not yet set.
        SensorsTracker.track("appProcessVisitor", null);
    }

    /**
     * 判断是否为主进程。
     * <p>
     * 找到与当前 PID 一致的进程，比较其进程名与 APP 包名是否一致。
     *
     * @param app Application 实例
     * @return true 表示当前为主进程
     */
    private static boolean isMainProcess(Application app) {
        int pid = android.os.Process.myPid();
        String process = "";
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // The first process with this PID decides the answer by comparing its name with the
        // package name; if no process has this PID the result is false.
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                process = appProcess.processName;
                return app.getApplicationInfo().packageName.equals(process);
            }
        }
        return false;
    }

    /**
     * 在主线程执行 Runnable。
     * <p>
     * 如果当前线程已是主线程则直接执行，否则 post 到主线程 Handler。
     *
     * @param runnable 要在主线程执行的任务
     */
    private static void runOnMain(Runnable runnable) {
        // Null runnables are ignored.
        if (runnable == null) {
            return;
        }
        // A thread without a Looper gets null from myLooper, so it takes the post path.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * 获取运营商名称，权限检查不通过或获取失败时返回空字符串。
     *
     * @param context 上下文
     * @return 运营商名称
     */
    private static String getCarrier(Context context) {
        // Without the permission the operator lookup is not attempted and an empty string is
        // returned.
        if (PermissionChecker.isGranted(context)) {
            String carrier;
            try {
                carrier = AppUtils2.getOperatorName(context);
            } catch (Exception e) {
                return "";
            }
            return carrier;
        }
        return "";
    }

    /**
     * 上报事件，必要时先放入 {@link PropertyUploader} 队列延迟上传。
     *
     * @param eventName       事件名称
     * @param properties      事件属性（可为 null）
     * @param deferUntilReady 为 true 时即使 Context 存在也按 distinct_id 与上传状态决定是否入队
     */
    public static void trackOrQueue(String eventName, JSONObject properties, boolean deferUntilReady) {
        // Unless deferral is requested, a present Context alone is enough to send at once, without
        // checking the distinct id or the upload state.
        if (!deferUntilReady && AdSdkManager.getInstance().getContext() != null) {
            trackEvent(eventName, properties);
            return;
        }

        String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
        // With no distinct id yet, or no Context, the event only waits in the PropertyUploader
        // queue and no upload is started here.
        if (AppUtils2.isEmptyString(distinctId)
                || AdSdkManager.getInstance().getContext() == null) {
            PropertyUploader.enqueue(eventName, properties);
        } else {
            // Once the uploader flag is set, events go straight out. Before that, each event is
            // queued and an upload is triggered. For example, with deferUntilReady true, a Context
            // and a distinct id present, and the flag false, the event is enqueued and then
            // uploadProperties runs.
            if (PropertyUploader.getUploaded().get()) {
                trackEvent(eventName, properties);
            } else {
                PropertyUploader.enqueue(eventName, properties);
                PropertyUploader.uploadProperties();
            }
        }
    }

    /**
     * 内部执行方法：将自定义埋点事件封装后交给上报模块。
     *
     * @param eventName  事件名称
     * @param properties 事件属性（可为 null）
     */
    private static void trackEvent(String eventName, JSONObject properties) {
        // The properties object is passed on unchanged, null included, and AnalyticsHost receives
        // null for both of its extra arguments.
        SensorsEventReport eventModel = new SensorsEventReport();
        eventModel.setEventName(eventName);
        eventModel.setSensorData(properties);
        AnalyticsHost.getInstance().track(eventModel, null, null);
    }

    /**
     * 用户标识变更监听器。
     */
    public interface IdentifyListener {
        /**
         * 用户身份标识完成时触发。
         */
        void identify();
    }

}
