/*
 * Manages one shared instance that sets up ad platform SDKs from a server config and reports the
 * outcome to registered InitCallback objects. init stores the Application and AppInfo2,
 * initializes MMKV and starts a chain: TimeSyncManager, then the OAID fetch, then SensorsTracker
 * setup, then a device info upload whose response becomes an AdConfigs model. An accepted config
 * is saved to ConfigPrefs and MMKV, handed to AdIndexManager, and used to pick which platform SDKs
 * to start. Results reach callbacks on the main thread, and each callback is removed once
 * notified. A 30 minute timer later refreshes the stored config without starting the platforms
 * again.
 */
package ad.init;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATSDK;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.mmkv.MMKV;

import ad.model.MatchResponse;
import ad.model.UserInfoResponse;
import ad.model.AdConfigs;
import ads.report.model.DeviceInfoPayload;
import ad.popup.view.LoadingViewFactory;
import com.ad.popup.lib.core.error.RequestError;
import app.announcement.AnnouncementActivity;
import app.lifecycle2.AppLifecycleRegistrar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.ads.GuideManager;
import app.ads.TimeSyncManager;

import ad.support.BaseChecker;

import app.ads2.ToggleListener;
import app.ads2.SensorsTracker;

import Tracking.AdRecordManager;

import analytics.AnalyticsHost;

import app.ads3.AdIndexManager;
import app.ads3.AdTagSelector;
import app.ads3.ConfigPrefs;
import app.ads3.OaidProvider;
import app.ads3.TaskDebouncer;
import net.JsonUtils;
import app.ads3.AppUtils2;

import network.NetworkResponse;

import registry.ModuleRegistry;

import config.AppInfo2;
import config.InitCallback;

/**
 * 広告SDK初期化・管理マネージャー
 * 广告SDK初始化和配置管理器
 */
public class AdSdkManager {

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private volatile static AdSdkManager instance;

    private Application app;

    // 配置信息
    private AdConfigs.AdConfigModel adConfig;
    private UserInfoResponse serverConfig;

    // 设备信息
    private String androidId;
    private String deviceId;

    // OAID相关
    private OaidProvider oaidProvider;
    /**
     * Static ready flag, read through getReadyFlag. It is cleared when registerCallback restarts
     * the chain and set once the tracker is ready or a config already exists.
     */
    private static AtomicBoolean sFetching = new AtomicBoolean(false);

    // 点击处理器
    private BaseChecker clickHandler;

    // 定时任务
    private TaskDebouncer refreshTimer;

    /**
     * Raw text of the last config response with status 0, returned by getConfigJson.
     */
    private String configJson;
    private String cachedEvent;
    /**
     * Makes the first requestOaidUpdate call return without a request, so the first timer run is
     * skipped.
     */
    private boolean firstRun = true;

    // 应用信息
    public AppInfo2 appInfo;

    // 监听回调
    private final List<InitCallback> initCallbacks = new ArrayList<>();
    /**
     * All callback results are posted through this handler, so InitCallback methods always run on
     * the main looper.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 公告监听是否已注册
    private boolean listenerRegistered = false;
    // 匹配检查是否已返回
    private static AtomicBoolean sMatchChecked = new AtomicBoolean(false);
    // 配置请求链是否进行中
    private final AtomicBoolean configRequesting = new AtomicBoolean(false);

    public AdSdkManager() {
    }

    /**
     * The null check means only one timer is ever created, even if applyAdConfig succeeds more
     * than once. The period is 1000 * 60 * 30 = 1,800,000 ms.
     */
    private void startRefreshTimer() {
        if (refreshTimer == null) {
            refreshTimer = new TaskDebouncer(new Handler(Looper.getMainLooper()));
            refreshTimer.post(() -> {
                requestOaidUpdate();
            }, 1000 * 60 * 30L, true); // 每隔30分钟刷新一次
        }
    }

    /**
     * Each callback hears exactly one result and is then dropped through the iterator. A callback
     * that should hear a later result must be added again.
     */
    private void notifyCallbacks(boolean success, String errMsg) {
        if (initCallbacks.size() > 0) {
            Iterator<InitCallback> iterator = initCallbacks.iterator();
            while (iterator.hasNext()) {
                InitCallback callback = iterator.next();
                if (success) {
                    callback.onSuccess();
                } else {
                    callback.onFail(errMsg);
                }

                iterator.remove();
            }
        }
    }

    /**
     * The flag keeps this to a single announcement listener, although both the success and failure
     * paths of the config request call it.
     */
    private void registerListener() {
        if (listenerRegistered) {
            return;
        }
        listenerRegistered = true;
        AnalyticsHost.getInstance().addListener(model -> {
            showNoticePage(model);
        });
    }

    /**
     * Ignores null, and ignores a callback that is already in the list by equals, so no callback
     * is notified twice for one result.
     */
    private synchronized void addCallback(InitCallback callback) {
        if (callback == null) {
            return;
        }

        if (!initCallbacks.contains(callback)) {
            initCallbacks.add(callback);
        }
    }

    public synchronized void removeCallback(InitCallback callback) {
        initCallbacks.remove(callback);
    }

    /**
     * Marks a config request as in flight before waiting on TimeSyncManager, so registerCallback
     * will not start a second chain. The mark is cleared only in applyAdConfig or
     * handleSdkInitError.
     */
    private void prepareOaid() {
        configRequesting.set(true);
        TimeSyncManager.register(app, () -> {
            fetchOaid();
        });
    }

    /**
     * Runs as the OAID callback. It starts SensorsTracker with the debug flag and the user app id,
     * and once that is ready it marks the manager ready and uploads device info.
     */
    private void initSession(String deviceId) {
        // 初始化数据收集器
        SensorsTracker.initSensors(app, appInfo.isDebug(), appInfo.getUserAppId(), () -> {
            markReadyAndUpload(); // 上报设备信息
        });
    }

    /**
     * Posting keeps SDK and network callbacks, which may arrive on other threads, from touching
     * the callback list directly.
     */
    private synchronized void postResult(boolean success, String errMsg) {
        // 回调在主线程执行
        mainHandler.post(() -> {
            notifyCallbacks(success, errMsg);
        });
    }

    /**
     * Any value of zero or below stores 1 under "dd", and any positive value stores 0. For
     * example, 0 gives 1 and 2 gives 0.
     */
    private void saveDisplayFlag(int confirmInt) {
        boolean confirm = confirmInt <= 0;
        MMKV.defaultMMKV().encode("dd", confirm ? 1 : 0);
    }

    /**
     * GDTAdSdk is started only when the platform id is not blank; otherwise this does nothing.
     */
    private void initGdt() {
        String gdtId = AdTagSelector.getPlatformId("gdt");
        if (!JsonUtils.isBlank(gdtId)) {
            GDTAdSdk.init(app.getApplicationContext(), gdtId);
        }
    }

    /**
     * Clears the in-flight mark so a later registerCallback can retry the chain. A failure while
     * building the tracking JSON is swallowed, so the callbacks still get the failure and the
     * announcement listener is still registered.
     */
    private void handleSdkInitError(RequestError e) {
        configRequesting.set(false);
        try {
            JSONObject paramsJson = new JSONObject();

            String msgBase = "接口调用失败：";
            String message = e.getMessage();
            NetworkResponse response = e.networkResponse;
            if (response != null) {
                paramsJson.put("statusCode", response.statusCode);
            }

            paramsJson.put("message", msgBase + message);
            AnalyticsHost.getInstance()
                    .trackEvent("SDK_INIT_ERROR", paramsJson, null, null);

        } catch (Exception ex) {

        }

        postResult(false, e.getMessage());
        registerListener();
    }

    /**
     * Expects {"model":{"forceClose":int,"noticeUrl":string}}. A missing key throws and is caught,
     * so no page opens. NEW_TASK is needed because the activity is started from the Application
     * context, and any non-zero forceClose becomes true.
     */
    private void showNoticePage(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            JSONObject modelObj = jsonObject.getJSONObject("model");

            int forceClose = modelObj.getInt("forceClose");
            String noticeUrl = modelObj.getString("noticeUrl");

            Intent intent = new Intent(app, AnnouncementActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("url", noticeUrl);
            intent.putExtra("forceClose", forceClose != 0);

            app.startActivity(intent);
        } catch (Throwable e) {

        }
    }

    /**
     * Handles the response from requestOaidIfAllowed. It keeps and persists the config and starts
     * the platforms like applyAdConfig, but skips the popup flag, the timer and all failure
     * reporting.
     */
    private void updateAdConfig(JSONObject response) {
        AdConfigs model = JsonUtils.fromJson(response.toString(), AdConfigs.class);
        if (model != null && model.getModel() != null && model.getStatus() == 0) {
            configJson = response.toString();
            adConfig = model.getModel();

            ConfigPrefs.putInt(app, "qfq_turn", model.getModel().getTurn());
            ConfigPrefs.putInt(app, "qfq_ad_turn", model.getModel().getAdTurn());

            MMKV defaultMMKV = MMKV.defaultMMKV();
            defaultMMKV.encode("QFQ_AD_INFO_367", response.toString());

            AdIndexManager.applyConfig(model.getModel());

            // 初始化平台SDK
            dispatchAdLoad();
        }
    }

    /**
     * Nothing happens when the "csj" id is empty. Otherwise the custom controller answers false
     * for location, phone state, Wi-Fi state and Android id access, and the TTAdSdk init result is
     * passed to the callbacks.
     */
    private void initCsjSdk() {
        String appId = AdTagSelector.getPlatformId("csj");
        if (!AppUtils2.isEmptyString(appId)) {
            TTAdConfig config = new TTAdConfig.Builder()
                    .appId(appId)
                    .useTextureView(true)
                    .appName(appInfo.getAppName())
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    // 是否允许通知栏显示广告
                    .debug(appInfo.isDebug()) // 开启调试模式
                    .directDownloadNetworkType(4, 3)
                    // 在允许下载的网络下，可直接下载app
                    .supportMultiProcess(true)
                    .build();

            config.setCustomController(new TTCustomController() {
                @Override
                public boolean isCanUseLocation() {
                    return false;
                }

                @Override
                public boolean isCanUsePhoneState() {
                    return false;
                }

                @Override
                public boolean isCanUseWifiState() {
                    return false;
                }

                @Override
                public boolean isCanUseAndroidId() {
                    return false;
                }
            });

            TTAdSdk.init(app, config, new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    postResult(true, null);
                }

                @Override
                public void fail(int code, String msg) {
                    postResult(false, msg);
                }
            });
        }
    }

    /**
     * Handles the main chain's upload response and clears the in-flight mark first. Only status 0
     * with a model counts as success. Success persists the config, starts the platforms, registers
     * the loading view factory, tracks install, starts the timer and schedules the guide; anything
     * else tracks an error and fails the callbacks.
     */
    private void applyAdConfig(JSONObject response) {
        configRequesting.set(false);
        AdConfigs model = JsonUtils.fromJson(response.toString(), AdConfigs.class);
        if (model != null && model.getModel() != null && model.getStatus() == 0) {
            configJson = response.toString();
            adConfig = model.getModel();

            ConfigPrefs.putInt(app, "qfq_turn", model.getModel().getTurn());
            ConfigPrefs.putInt(app, "qfq_ad_turn", model.getModel().getAdTurn());

            saveDisplayFlag(model.getModel().getAdPopConfirm());

            MMKV defaultMMKV = MMKV.defaultMMKV();
            defaultMMKV.encode("QFQ_AD_INFO_367", response.toString());

            AdIndexManager.applyConfig(model.getModel());

            // 初始化平台SDK
            dispatchAdLoad();
            ModuleRegistry.register(new LoadingViewFactory());
            SensorsTracker.trackInstallEvent();
            // 启动定时任务
            startRefreshTimer();
            GuideManager.getInstance().startDelayedLaunch(app);
        } else {
            try {
                JSONObject paramsJson = new JSONObject();
                paramsJson.put("message", "服务器返回出错");
                paramsJson.put("response", response);
                AnalyticsHost.getInstance()
                        .trackEvent("SDK_INIT_ERROR", paramsJson, null, null);
            } catch (Exception e) {

            }
            postResult(false, "QfqAdConfig对象实例有错，服务器返回出错");
        }

        registerListener();
    }

    /**
     * Copies dimension entries with non-empty values into an Object map; for example,
     * {"a":"1","b":""} becomes {"a":"1"}. The map is passed on only if it is non-empty, and an
     * exception in this step is caught so ATSDK still gets initialized.
     */
    private void initAtSdk(AdConfigs.AdConfigModel adConfig, final String backupAppId, final String backupAppKey) {
        try {
            final Map<String, String> dimension = adConfig.getDimension();
            if (dimension != null && !dimension.isEmpty()) {
                final Map<String, Object> newDimension = new HashMap<>();
                for (Map.Entry<String, String> entry : dimension.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        newDimension.put(entry.getKey(), entry.getValue());
                    }
                }
                if (newDimension.size() > 0) {
                    ATSDK.initCustomMap(newDimension);
                }
            }
        } catch (Exception e) {
        }

        ATSDK.integrationChecking(app);
        ATSDK.init(app, backupAppId, backupAppKey);
    }

    /**
     * The server response, the error path and a 2000 ms timeout race here. The done flag lets only
     * the first of them call the listener. A missing model, an error or the timeout all give true,
     * while a parsed model gives its isMatch value.
     */
    private void checkMatch(ToggleListener listener) {
        final AtomicBoolean done = new AtomicBoolean(false);
        AnalyticsHost.getInstance().request("CheckIsMatch", response -> {
            // Set on response or error but not on timeout, so it tells whether the server actually
            // answered.
            sMatchChecked.set(true);

            boolean isControlled = true;
            MatchResponse matchInfo = JsonUtils.fromJson(response.toString(), MatchResponse.class);
            if (matchInfo != null && matchInfo.getModel() != null) {
                isControlled = matchInfo.getModel().isMatch();
            }

            if (done.compareAndSet(false, true)) {
                listener.onChanged(isControlled);
            }
        }, error -> {
            sMatchChecked.set(true);
            if (done.compareAndSet(false, true)) {
                listener.onChanged(true);
            }
        });
        // 2秒内未返回结果时默认放行
        mainHandler.postDelayed(() -> {
            if (done.compareAndSet(false, true)) {
                listener.onChanged(true);
            }
        }, 2000L);
    }

    /**
     * Handles the timer refresh. It updates and persists the config and AdIndexManager only; it
     * does not start platforms or notify callbacks.
     */
    private void refreshAdConfig(JSONObject response) {
        AdConfigs model = JsonUtils.fromJson(response.toString(), AdConfigs.class);
        if (model != null && model.getModel() != null && model.getStatus() == 0) {
            configJson = response.toString();
            adConfig = model.getModel();

            ConfigPrefs.putInt(app, "qfq_turn", model.getModel().getTurn());
            ConfigPrefs.putInt(app, "qfq_ad_turn", model.getModel().getAdTurn());

            MMKV defaultMMKV = MMKV.defaultMMKV();
            defaultMMKV.encode("QFQ_AD_INFO_367", response.toString());
            AdIndexManager.applyConfig(model.getModel());
        }
    }

    /**
     * Sends the current OAID, if any, and ignores errors, so a failed refresh keeps the previous
     * config.
     */
    private void requestOaidUpdate() {
        if (firstRun) {
            firstRun = false;
            return;
        }

        DeviceInfoPayload request = new DeviceInfoPayload();
        if (!AppUtils2.isEmptyString(getOaid())) {
            request.setOaid(getOaid());
        }

        AnalyticsHost.getInstance().sendDeviceInfo(request, model -> {
            refreshAdConfig(model);
        }, error -> {

        });
    }

    /**
     * When the SDK level is 25 or lower, AppUtils2.isVivoOs() is true and the config's turn is 0,
     * this reports success without starting any platform SDK. Any other case goes to
     * initPlatforms.
     */
    private void dispatchAdLoad() {
        if (AppUtils2.getSdkInt() <= 25 && AppUtils2.isVivoOs() && getInstance().getAdConfig() != null) {
            int turn = getInstance().getAdConfig().getTurn();
            if (turn == 0) {
                postResult(true, null);
                return;
            }
        }

        initPlatforms();
    }

    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * KsAdSDK is started only when its id is not blank. No result is posted from here.
     */
    private void initKsSdk() {
        String ksId = AdTagSelector.getPlatformId("ks");
        if (!JsonUtils.isBlank(ksId)) {
            SdkConfig ksConfig = new SdkConfig.Builder()
                    .appId(ksId)
                    .showNotification(true) // 显示下载通知
                    .build();
            KsAdSDK.init(app.getApplicationContext(), ksConfig);
        }
    }

    /**
     * The ready flag is set before the upload, so readers of getReadyFlag see true while the
     * config request is still pending.
     */
    private void markReadyAndUpload() {
        sFetching.set(true);
        uploadOaid(getOaid());
    }

    public static AtomicBoolean getReadyFlag() {
        return sFetching;
    }

    /**
     * A null config fails the callbacks, and an empty platform list succeeds with no SDK started.
     * Only the first "backup" entry starts ATSDK. A "csj_un" id takes the mediation path;
     * otherwise the three direct SDKs are started, and on that branch only initCsjSdk posts a
     * result.
     */
    private void initPlatforms() {
        AdConfigs.AdConfigModel adInfo = getAdConfig();
        if (adInfo == null) {
            postResult(false, "无法获取配置");
            return;
        }

        List<AdConfigs.PlatformBean> platformList = adInfo.getPlatform();
        if (platformList == null || platformList.isEmpty()) {
            postResult(true, null);
            return;
        }

        for (AdConfigs.PlatformBean platform : platformList) {
            String channelName = platform.getChannel();
            if ("backup".equals(channelName)) {
                String backupAppId = platform.getId();
                String backupAppKey = platform.getAppKey();
                initAtSdk(adInfo, backupAppId, backupAppKey);
                break;
            }
        }

        String csjAppId = AdTagSelector.getPlatformId("csj_un");
        if (!TextUtils.isEmpty(csjAppId)) {
            // Success on this path waits for the mediation config to load. The callback then
            // unregisters itself so a later initPlatforms call does not leave a stale listener
            // posting again.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    postResult(true, null);
                    // 回调后移除
                    GMMediationAdSdk.unregisterConfigCallback(this);
                }
            });

            AdSdkInitializer.init(app.getApplicationContext(), appInfo.getAppName(), csjAppId, true);
        } else {
            initCsjOnMainThread();
            initGdt();
            initKsSdk();
        }
    }

    private void fetchOaid() {
        // Passes initSession as the completion, so the rest of the chain runs only after the
        // provider returns.
        oaidProvider.fetchOaid(app, this::initSession);
    }

    // 主线程初始化CSJ SDK
    private void initCsjOnMainThread() {
        // Runs the init at once when already on the main looper, and posts it there otherwise.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            initCsjSdk();
        } else {
            new Handler(Looper.getMainLooper()).post(this::initCsjSdk);
        }
    }

    public Context getContext() {
        return app;
    }

    /**
     * Only a user whose id is in a non-empty whitelist goes through the server match check.
     * Everyone else gets true at once.
     */
    public void checkCanShowAds(ToggleListener listener) {
        if (appInfo.getUserWhitelist() != null && appInfo.getUserWhitelist().size() > 0) {
            if (appInfo.getUserWhitelist().contains(getUserId())) {
                checkMatch(listener);
                return;
            }
        }

        listener.onChanged(true);
    }

    /**
     * A config appId above 0 is returned as text, so 1024 becomes "1024". Otherwise the user app
     * id from AppInfo2 is used, which may be null.
     */
    public String getAppId() {
        if (adConfig != null && adConfig.getAppId() > 0) {
            return adConfig.getAppId() + "";
        }
        return getUserAppId();
    }

    public String getSdkVersion() {
        return "3.9.0.4";
    }

    public UserInfoResponse getServerConfig() {
        return serverConfig;
    }

    public TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * The response goes to applyAdConfig and errors go to handleSdkInitError, so this call ends
     * the in-flight state either way. AppLifecycleRegistrar is registered on each call.
     */
    public void uploadOaid(String oaid) {
        DeviceInfoPayload request = new DeviceInfoPayload();
        if (!AppUtils2.isEmptyString(oaid)) {
            request.setOaid(oaid);
        }

        AppLifecycleRegistrar.register(app);
        AnalyticsHost.getInstance().sendDeviceInfo(request, model -> {
            applyAdConfig(model);
        }, error -> {
            handleSdkInitError(error);
        });
    }

    /**
     * Every guard must pass: a config exists, the handler sees a KS channel, nothing was clicked
     * before, the config's platform string is an ocean channel and adPlatformPosition is "0". The
     * MMKV flag and the cleared handler make it fire at most once per install.
     */
    public void onAdClicked(String platformName, int triggerType) {
        if (adConfig == null) {
            return;
        }

        if (!(clickHandler != null && clickHandler.isKsChannel(platformName))) {
            return;
        }

        if (MMKV.defaultMMKV().decodeBool("has_ks_ad_clicked")) {
            return;
        }

        if (clickHandler.isOceanChannel(adConfig.getPlatform_str())) {
            Map<String, String> dimensions = adConfig.getDimension();
            if (dimensions != null && dimensions.containsKey("adPlatformPosition")) {
                if ("0".equals(dimensions.get("adPlatformPosition"))) {
                    JSONObject ext = new JSONObject();
                    try {
                        ext.put("trigger_platform", platformName);
                        ext.put("trigger_type", triggerType);
                    } catch (Exception e) {
                    }

                    SensorsTracker.track("triggerCS", ext);

                    MMKV.defaultMMKV().encode("has_ks_ad_clicked", true);
                    clickHandler.check();
                    clickHandler = null;
                }
            }
        }
    }

    /**
     * Returns null until init has created the provider.
     */
    public String getOaid() {
        return oaidProvider != null ? oaidProvider.getOaid() : null;
    }

    /**
     * 获取用户ID
     *
     * @return 用户ID
     */
    public String getUserId() {
        return (appInfo == null || AppUtils2.isEmptyString(appInfo.getUserId()))
                ? null
                : appInfo.getUserId();
    }

    /**
     * 获取配置ID
     *
     * @return 配置ID，如果未配置则返回null
     */
    public String getConfigId() {
        // Returns null when no server config is set or its model id is empty.
        if (serverConfig == null || AppUtils2.isEmptyString(serverConfig.getModel().getId())) {
            return null;
        }

        return serverConfig.getModel().getId();
    }

    /**
     * 获取缓存事件数据
     *
     * @return 缓存的事件数据
     */
    public String getCachedEvent() {
        // Loaded lazily from MMKV key "ev". An empty value is read again on each call instead of
        // being cached.
        if (AppUtils2.isEmptyString(cachedEvent)) {
            cachedEvent = MMKV.defaultMMKV().decodeString("ev");
        }
        return cachedEvent;
    }

    public void setServerConfig(UserInfoResponse config) {
        this.serverConfig = config;
    }

    public String getUserToken() {
        return (appInfo == null || AppUtils2.isEmptyString(appInfo.getUserToken()))
                ? null
                : appInfo.getUserToken();
    }

    public String getAppName() {
        return (appInfo == null || AppUtils2.isEmptyString(appInfo.getAppName()))
                ? null
                : appInfo.getAppName();
    }

    /**
     * Computed lazily and kept once non-empty. If app is null or the lookup throws, it stays empty
     * and the next call tries again.
     */
    public String getAndroidId() {
        if (AppUtils2.isEmptyString(androidId)) {
            try {
                if (app != null) {
                    synchronized (this) {
                        androidId = AppUtils2.getDeviceUniqueId(app);
                    }
                }
            } catch (Exception e) {
            }
        }

        return androidId;
    }

    /**
     * If a click was already recorded, the handler is checked at once and never stored, so
     * onAdClicked will not fire for it.
     */
    public void setClickHandler(BaseChecker handler) {
        if (MMKV.defaultMMKV().decodeBool("has_ks_ad_clicked")) {
            if (handler != null) {
                handler.check();
            }
        } else {
            clickHandler = handler;
        }
    }

    /**
     * Does nothing unless permission was granted. The response goes to updateAdConfig and errors
     * are ignored.
     */
    public void requestOaidIfAllowed(boolean permissionGranted) {
        if (!permissionGranted) {
            return;
        }

        DeviceInfoPayload request = new DeviceInfoPayload();
        if (!AppUtils2.isEmptyString(getOaid())) {
            request.setOaid(getOaid());
        }

        AnalyticsHost.getInstance().sendDeviceInfo(request, model -> {
            updateAdConfig(model);
        }, error -> {

        });
    }

    public void setAppInfo(AppInfo2 appInfo) {
        this.appInfo = appInfo;
    }

    public String getServerToken() {
        if (serverConfig == null || serverConfig.getExt() == null
                || AppUtils2.isEmptyString(serverConfig.getExt().getToken())) {
            return null;
        }
        return serverConfig.getExt().getToken();
    }

    /**
     * Defaults to true when no AppInfo2 has been set.
     */
    public boolean isDebugMode() {
        return appInfo != null ? appInfo.isDebug() : true;
    }

    /**
     * 获取配置JSON
     *
     * @return 配置JSON字符串
     */
    public String getConfigJson() {
        return configJson;
    }

    /**
     * 获取存储的设备ID
     *
     * @return 设备ID
     */
    public String getStoredDeviceId() {
        // Lazily read from MMKV key "dv" and cached once non-empty.
        if (AppUtils2.isEmptyString(deviceId)) {
            deviceId = MMKV.defaultMMKV().decodeString("dv");
        }
        return deviceId;
    }

    /**
     * Falls back to the user id when the config has no channel.
     */
    public String getChannel() {
        return (adConfig == null || AppUtils2.isEmptyString(adConfig.getChannel()))
                ? getUserId()
                : adConfig.getChannel();
    }

    public AdConfigs.AdConfigModel getAdConfig() {
        return adConfig;
    }

    public void registerCallback(InitCallback callback) {
        if (callback != null && !initCallbacks.contains(callback)) {
            initCallbacks.add(callback);
        }

        // With no config yet and no request in flight, the whole OAID and upload chain restarts
        // and the ready flag is cleared. With a config, the flag is set and platform init is
        // repeated.
        if (getInstance().getAdConfig() == null) {
            // Only the caller that wins this compareAndSet restarts the chain. Other callers are
            // already in the list and get the result of the request in flight.
            if (!configRequesting.compareAndSet(false, true)) {
                return;
            }
            sFetching.set(false);
            prepareOaid();
        } else {
            sFetching.set(true);
            // Running dispatchAdLoad again posts a fresh result, which reaches the callback just
            // added.
            dispatchAdLoad();
        }
    }

    public String getUserAppId() {
        return (appInfo == null || AppUtils2.isEmptyString(appInfo.getUserAppId()))
                ? null
                : appInfo.getUserAppId();
    }

    /**
     * Must run before other members are used, because the chain and most getters rely on app,
     * appInfo and oaidProvider. MMKV.initialize comes before any MMKV read or write in the chain.
     */
    public void init(Application app, AppInfo2 appInfo, InitCallback callback) {
        this.app = app;
        this.appInfo = appInfo;
        oaidProvider = new OaidProvider();

        // 缓存数据
        MMKV.initialize(app);
        // 启用记录
        AdRecordManager.getInstance().init(app);

        // 初始化流程
        addCallback(callback);
        // Called after the callback is added, so this first caller always receives the chain's
        // result.
        prepareOaid();
    }
}
