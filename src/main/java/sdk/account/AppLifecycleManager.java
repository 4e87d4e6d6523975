/*
 * Keeps one process-wide instance that configures the host app, starts the ad SDK, logs the user
 * in and reports the outcome to registered listeners. init fills the AppConfig from manifest
 * metadata and channel lookups and builds the InitCallback. initSdk, or login after late privacy
 * consent, hands that callback to AdSdkManager. On SDK success the callback either defers to a
 * Notifier or chooses between a member-list login and a stored-openId login. loginWithOpenId then
 * binds the user, may bind WeChat, refreshes the user and publishes SDK info. notifyInitResult
 * sets the shared initSuccess flag and drives the callbacks list, which addCallback reads to
 * answer late subscribers at once.
 */
package sdk.account;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import ad.model.UserProfile;
import ad.model.AdConfig2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.R;
import app.net.RequestBuilder;
import app.core.common.model.ApiResponse;
import ad.loader.impl.AdLoaderImpl;
import ad.loader.impl.DataLoaderImpl;
import ad.loader.impl.NetworkLoaderImpl;
import sdk.loader.ConfigInterfaceLoaderImpl;
import sdk.loader.ReportEventImpl;
import sdk.loader.StatisticsImpl;
import splash.ads.FirstLaunchChecker;
import app.sdk.ad.splash.SplashManager;

import app.ads2.ServiceLocator;
import app.ads2.AdManager;
import app.ads3.PromoRouter;
import app.ads2.SensorsTracker;

import app.probe.IntentHandler;

import app.core.AdAdapterBase;
import app.core.ToastUtil;

import app.settings.AppConfig;
import app.settings.ConfigListener;
import app.settings.Notifier;

import app.navigation.TabManager;

import app.user.ApiConfig;
import app.user.UserCenterViewModel;
import app.user.UserInfo;

import config.AppInfo2;
import config.InitCallback;
import adsdk.RewardApi;
import ad.init.AdSdkManager;

import app.event.EventBus;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class AppLifecycleManager {
    private static final String TAG = AppLifecycleManager.class.getSimpleName();

    /**
     * Eagerly created singleton; the private constructor keeps every caller on getInstance.
     */
    private static final AppLifecycleManager INSTANCE = new AppLifecycleManager();
    /**
     * Static, so the whole process shares one foreground flag; it stays empty until the first
     * ON_START or ON_STOP, and isForeground treats empty as background.
     */
    private static final MutableLiveData<Boolean> foregroundState = new MutableLiveData<>();

    /**
     * Listeners waiting for the init result; emptied after a successful result and on reset.
     */
    private final List<ConfigListener> callbacks = new ArrayList<>();
    /**
     * Tri-state: null while no result is known or a new attempt is pending, then true or false as
     * set by notifyInitResult.
     */
    private Boolean initSuccess = null;
    private AppConfig config;
    private Notifier listener;
    private IntentHandler bindConfig;
    /**
     * Cached privacy check; login also uses it as a run-once guard.
     */
    private boolean hasPermission;
    private InitCallback initCallback;
    /**
     * Set to 0 on reset and logout, 1 when no stored openId exists, 3 in loginFailed and 4 when an
     * openId login starts; isLoggedIn reads it.
     */
    private byte loginStatus = 0;
    /**
     * Counts WeChat bind retries; a failed bind retries only while this is 0, and only reset and
     * logout zero it again.
     */
    private int bindAttempts = 0;
    private boolean pendingBind = false;
    /**
     * Member ids that make checkLoginState use the null-openId login; entries are only ever added.
     */
    private Set<String> memberIds = new HashSet<>();

    private AppLifecycleManager() {

    }

    /**
     * Statistics and report hooks are installed in every process, but the rest runs only in the
     * main process, so a non-main process returns before config is stored.
     */
    public void init(Application application, AppConfig config) {
        QfqStatistics.init(new StatisticsImpl());
        QfqReportEvent.init(new ReportEventImpl());
        if (!AdAdapterBase.isMainProcess(application)) {
            return;
        }
        if (config == null) {
            throw new IllegalArgumentException();
        }
        // reset runs before the new config is stored, so listeners, status and bind state from an
        // earlier init are dropped; each call also adds one more lifecycle observer.
        reset();
        registerLifecycleObserver();
        this.config = config;
        // An empty host falls back to the app_name string resource.
        if (TextUtils.isEmpty(config.getHost())) {
            this.config.setHost(application.getString(R.string.app_name));
        }
        this.config.setChannel(getChannelName(application));
        // Manifest metadata overrides the user id and token only when present and non-empty;
        // otherwise the caller's values stay in config.
        String appId = AdAdapterBase.getMetaData(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(appId)) {
            this.config.setUserId(appId);
        }
        String appMd5 = AdAdapterBase.getMetaData(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(appMd5)) {
            this.config.setToken(appMd5);
        }

        // Built here but not started here; initSdk passes it to AdSdkManager.init and login
        // registers it, so both throw if init never ran.
        initCallback = new InitCallback() {
            @Override
            public void onSuccess() {
                // A set Notifier takes over the post-init step completely, so this callback then
                // starts no login itself.
                if (null != listener) {
                    listener.onUpdate();
                } else {
                    // With the config enabled and either a pop-window config present or notify
                    // off, the member-id check picks the login path; otherwise login runs with a
                    // null openId.
                    if (AppLifecycleManager.this.config.isEnabled() && (
                        ServiceLocator.getPopWindowApi().hasConfig() || !AppLifecycleManager.this.config.isNotify())) {
                        AppLifecycleManager.this.checkLoginState(application);
                    } else {
                        AppLifecycleManager.this.loginWithOpenId(application, null);
                    }
                }
                // WeChat mini-program launching is wired after either branch.
                registerWeChat(application);
            }

            @Override
            public void onFail(String errorMsg) {
                // Failure sets status 0 and reports false, leaving initSuccess false so a later
                // initSdk call is not blocked.
                AppLifecycleManager.this.setLoginStatus((byte) 0);
                notifyInitResult(false, "SDK初始化失败：" + errorMsg);
            }
        };

        // Recorded so login can tell whether consent was missing when init ran.
        hasPermission = checkPermission(application);

    }

    /**
     * Consent counts as given once FirstLaunchChecker reports that the privacy prompt was shown.
     */
    private static boolean checkPermission(Context context) {
        return FirstLaunchChecker.hasShowPrivacy(context);
    }

    public void setListener(Notifier listener) {
        this.listener = listener;
    }

    public IntentHandler getBindConfig() {
        return bindConfig;
    }

    public void setBindConfig(IntentHandler bindConfig) {
        this.bindConfig = bindConfig;
    }

    public byte getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(byte loginStatus) {
        this.loginStatus = loginStatus;
    }

    public static AppLifecycleManager getInstance() {
        return INSTANCE;
    }

    /**
     * Same object as getForegroundState, returned as a raw mutable type.
     */
    public static MutableLiveData getForegroundData() {
        return foregroundState;
    }

    /**
     * 初始化sdk
     *
     * @param application
     */
    public void initSdk(Application application) {
        //未初始化或初始化失败重置状态可以进行初始化
        if (!AdAdapterBase.isMainProcess(application) || isInitSuccess()) {
            return;
        }
        // Consent is read again on each call; without it initSdk returns quietly and login later
        // registers the callback instead.
        hasPermission = checkPermission(application);
        if (!hasPermission) {
            return;
        }
        // Throws when init never completed in the main process.
        if (config == null || initCallback == null) {
            throw new IllegalArgumentException();
        }
        // Identity, channel, token and flags come from the config prepared in init; the platform
        // id set holds one fixed entry.
        AppInfo2 appInfo = new AppInfo2.Builder()
            .setAppId(config.resolveDeviceId())
            .setAppName(config.getHost())
            .setChannel(config.resolveChannel())
            .setSdkVersion("5.5.1")
            .setPackageName(application.getPackageName())
            .setToken(config.getToken())
            .setDebug(config.isDebug())
            .setOptOut(config.isOptOut())
            .setPlatformIds(new HashSet<String>() {{
                add("20002");
            }}).build();
        // Cleared before starting so isInitSuccess and addCallback treat this attempt as pending
        // until notifyInitResult runs.
        initSuccess = null;
        AdSdkManager.getInstance().init(application, appInfo, initCallback);
    }

    /**
     * 注册微信小程序跳转
     */
    private static void registerWeChat(Context application) {
        // Sets no callback at all when getWeChatAppId yields an empty or null id.
        final RewardApi api = app.ads.ServiceLocator.getRewardApi();
        final String wechatId = AppLifecycleManager.getInstance().getWeChatAppId(application);
        String log = "initWeChat:" + wechatId;
        if (!TextUtils.isEmpty(wechatId)) {
            // Each launch builds a WXAPI for the resolved app id and sends a mini-program request
            // with userName set to the given user id, the given path and program type 0.
            api.setCallback((userId, path) -> {
                IWXAPI wxapi = WXAPIFactory.createWXAPI(application, wechatId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userId;
                req.path = path;
                req.miniprogramType = 0;
                wxapi.sendReq(req);
            });
        }

    }

    /**
     * Binds the WeChat profile saved under login_wx_info_detail to the current account, and
     * reports the outcome through EventBus.notifyBindResult.
     */
    public void bindWeChatInfo(Context mContext) {
        String sharedDetailJson = QfqPreferencesUtil.getString(mContext, "login_wx_info_detail");

        boolean bindCodeSuccess = QfqPreferencesUtil.getBoolean(mContext, "login_wx_info_detail_bind_success", false);
        UserInfo userInfo = UserCenterViewModel.getInstance().getUserInfo();
        // Reports success without a request only when a saved bind flag, a saved profile and a
        // WeChat-bound cached user are all present.
        if (bindCodeSuccess && !TextUtils.isEmpty(sharedDetailJson) && userInfo != null && userInfo.isWeChatBound()) {
            EventBus.getInstance().notifyBindResult(true);
            return;
        }

        // No saved profile means nothing to send, which is reported as failure.
        if (TextUtils.isEmpty(sharedDetailJson)) {
            EventBus.getInstance().notifyBindResult(false);
            return;
        }
        // Unparseable JSON leaves json null, and that is reported as failure instead of throwing.
        JSONObject json = null;
        try {
            json = new JSONObject(sharedDetailJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (json == null) {
            EventBus.getInstance().notifyBindResult(false);
            return;
        }
        // Captured before the request so both callbacks can write them into the cached user.
        final String headImgUrl = json.optString("headimgurl");
        final String nickname = json.optString("nickname");

        // Each profile field is read with opt getters, so missing keys are sent as empty strings,
        // or 0 for sex.
        RequestBuilder.createGet(ApiConfig.getBaseUrl(), "share/bindwechat")
            .addParam("wechatId", getWeChatAppId(mContext))
            .addParam("openId", json.optString("openid"))
            .addParam("unionId", json.optString("unionid"))
            .addParam("nickname", json.optString("nickname"))
            .addParam("sex", json.optInt("sex"))
            .addParam("province", json.optString("province"))
            .addParam("city", json.optString("city"))
            .addParam("headImgUrl", json.optString("headimgurl"))
            .addParam("country", json.optString("country"))
            .addParam("language", json.optString("language"))
            .execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onFailure(final String errMsg) {
                    super.onFailure(errMsg);
                    // This exact server message is handled as success: the local user is marked
                    // bound and the success flag stored, but fetchUser is not called.
                    if ("该微信号已绑定，无需重复绑定".equals(errMsg)) {
                        AppLifecycleManager.this.applyLoginUser(headImgUrl, nickname);
                        EventBus.getInstance().notifyBindResult(true);
                        QfqPreferencesUtil.putBoolean(mContext, "login_wx_info_detail_bind_success", true);
                    } else {
                        // The first other failure reruns the whole method once; the next shows the
                        // message as a toast and reports failure. The counter is not cleared here,
                        // so later calls go straight to the toast until reset or logout.
                        if (bindAttempts == 0) {
                            bindAttempts++;
                            bindWeChatInfo(mContext);
                        } else {
                            ToastUtil.showToast(mContext, errMsg);
                            EventBus.getInstance().notifyBindResult(false);
                        }
                    }
                    // Every failure, whether retried or not, is logged with the member id and
                    // message.
                    QfqStatistics.create("wechatLogin")
                        .params("login_state", "memberId:" + AdManager.getMemberId() + " error:" + errMsg)
                        .send();

                }

                @Override
                public void onSuccess(JSONObject model) {
                    super.onSuccess(model);
                    // The flag is stored and the cached user updated at once, then fetchUser
                    // refreshes the user from the server.
                    QfqPreferencesUtil.putBoolean(mContext, "login_wx_info_detail_bind_success", true);
                    AppLifecycleManager.this.applyLoginUser(headImgUrl, nickname);
                    fetchUser(mContext);
                    EventBus.getInstance().notifyBindResult(true);
                }
            });
    }

    /**
     * Replaces the cached UserInfo with the v1/getuser result; a null model leaves the old one in
     * place.
     */
    public void fetchUser(Context context) {
        RequestBuilder.createPost(ApiConfig.getBaseUrl(), "v1/getuser")
            .execute(new RequestBuilder.ResponseCallback<UserInfo>(UserInfo.class) {
                @Override
                public void onSuccess(final UserInfo userInfo) {
                    super.onSuccess(userInfo);
                    if (userInfo != null) {
                        UserCenterViewModel.getInstance().setUserInfo(userInfo);
                    }
                }
            });

    }

    /**
     * Edits the cached user in place and sets bindStatus to 1; does nothing when no user is
     * cached.
     */
    private void applyLoginUser(String headImgUrl, String nickname) {
        if (UserCenterViewModel.getInstance().getUserInfo() != null) {
            UserCenterViewModel.getInstance().getUserInfo().bindStatus = 1;
            UserCenterViewModel.getInstance().getUserInfo().headImgUrl = headImgUrl;
            UserCenterViewModel.getInstance().getUserInfo().nickname = nickname;
        }
    }

    /**
     * A current member id found in memberIds gives the null-openId login; any other id, or an
     * empty set, needs the openId stored on the device.
     */
    private void checkLoginState(Context context) {
        boolean hasLoginInfo = false;
        if (memberIds.size() != 0) {
            for (String id : memberIds) {
                if (id.equals(AdManager.getMemberId())) {
                    hasLoginInfo = true;
                    break;
                }
            }
        }
        if (hasLoginInfo) {
            loginWithOpenId(context, null);
        } else {
            loginWithLocalOpenId(context);
        }
    }

    public void addMemberIds(Set<String> ids) {
        memberIds.addAll(ids);
    }

    public void login(Context context) {
        if (!AdAdapterBase.isMainProcess(context)) {
            return;
        }
        // This runs only when the permission check in init or initSdk came back false. Setting the
        // flag to true right after makes a second call return here, so the SDK start runs at
        // most once per init.
        if (hasPermission) {
            return;
        }
        if (initCallback == null) {
            throw new IllegalArgumentException();
        }
        // Returns without changes once AdSdkManager reports ready, so hasPermission stays false.
        if (AdSdkManager.getReadyFlag().get()) {
            return;
        }
        // initSuccess is cleared so listeners see a pending result while AdSdkManager holds
        // initCallback.
        hasPermission = true;
        initSuccess = null;
        AdSdkManager.getInstance().registerCallback(initCallback);
    }

    /**
     * With no stored openId this sets status 1 and reports false; otherwise it defers to
     * loginWithOpenId.
     */
    public void loginWithLocalOpenId(Context context) {
        final String openId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(openId)) {
            this.setLoginStatus((byte) 1);
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
        } else {
            loginWithOpenId(context, openId);
        }
    }

    public void loginWithOpenId(Context mContext, String localOpenId) {
        // Status 4 is set before the request; an empty params object is sent along with the
        // openId, which may be null.
        setLoginStatus((byte) 4);
        JSONObject o = new JSONObject();
        app.ads.ServiceLocator.getRewardApi().bindUserWithParams(localOpenId, o, new RewardApi.UserCallback() {
            @Override
            public void onSuccess(UserProfile p, String userInfoStr) {
                SensorsTracker.profileSetDeviceInfo(false);
                // When parsing yields no model, the user counts as not bound, so an enabled config
                // still tries bindWeChatInfo.
                ApiResponse<UserInfo> responseUser = QfqStringUtil.fromJson(userInfoStr, new TypeToken<ApiResponse<UserInfo>>() {
                }.getType());
                if (responseUser != null && responseUser.model != null && responseUser.model.isWeChatBound()) {
                        EventBus.getInstance().notifyBindResult(true);
                } else {
                    if (getConfig().isEnabled()) {
                        bindWeChatInfo(mContext);
                    }
                }
                if (responseUser != null && responseUser.model != null) {
                    UserCenterViewModel.getInstance().setUserInfo(responseUser.model);
                }
                // fillSdkInfo runs before listeners hear success, so the QfqSdkInfo is published
                // by then; fetchUser completes later.
                fetchUser(mContext);
                fillSdkInfo();
                notifyInitResult(true, null);
            }

            @Override
            public void onError(String errorMsg) {
                // An error reports false and leaves status at 4.
                notifyInitResult(false, "用户登陆失败：" + errorMsg);
            }
        });
    }

    /**
     * Updates the QfqSdkInfo the service already holds, if any, then builds a fresh one from
     * config and AdManager, passes it to QfqBaseInitializer and stores its JSON in MMKV under
     * QfqSdkInfo.
     */
    private void fillSdkInfo() {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(config.resolveChannel());
            sdkInfo.setTurn(AdManager.getTurn());
            sdkInfo.setAdTurn(AdManager.getConfigAdTurn());
            sdkInfo.setAppOpen(ServiceLocator.getPopWindowApi().hasConfig());
            sdkInfo.setMemberId(AdManager.getMemberId());
            sdkInfo.setCsjId(AdManager.getAdAppId());
            sdkInfo.setAdPopConfirm(PromoRouter.shouldConfirmAdPop());
        }


        QfqSdkInfo qfqSdkInfo = new QfqSdkInfo();
        qfqSdkInfo.setDebug(config.isDebug());
        qfqSdkInfo.setAppId(config.resolveDeviceId());
        qfqSdkInfo.setAppName(config.getHost());
        qfqSdkInfo.setAppChannel(config.resolveChannel());
        qfqSdkInfo.setTurn(AdManager.getTurn());
        qfqSdkInfo.setAdTurn(AdManager.getConfigAdTurn());
        qfqSdkInfo.setAppOpen(ServiceLocator.getPopWindowApi().hasConfig());
        qfqSdkInfo.setMemberId(AdManager.getMemberId());
        qfqSdkInfo.setCsjId(AdManager.getAdAppId());
        qfqSdkInfo.setLogEnabled(config.isLogEnabled());
        // teenagerMode and deviceId are written into config extras before those extras are copied,
        // so the shared config changes on every call.
        config.putExtra("teenagerMode", config.isTestMode());
        config.putExtra("deviceId", AdSdkManager.getInstance().getStoredDeviceId());
        qfqSdkInfo.setCustomConfig(config.getExtras());
        qfqSdkInfo.setQfqAdLoader(new AdLoaderImpl());
        qfqSdkInfo.setQfqDataLoader(new DataLoaderImpl());
        qfqSdkInfo.setQfqNetworkLoader(new NetworkLoaderImpl());
        qfqSdkInfo.setQfqConfigInterfaceLoader(new ConfigInterfaceLoaderImpl());
        qfqSdkInfo.setAdPopConfirm(PromoRouter.shouldConfirmAdPop());
        QfqBaseInitializer.notifySdkInitSuccess(qfqSdkInfo);

        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(qfqSdkInfo));
    }

    /**
     * A failed package lookup, or a null metaData bundle, is caught and gives null; a missing key
     * gives the string "null" through String.valueOf.
     */
    private static String getUmengChannel(Context ctx) {
        String channel = null;
        try {
            PackageManager packageManager = ctx.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            Object value = applicationInfo.metaData.get("UMENG_CHANNEL");
            channel = String.valueOf(value);
        } catch (Exception e) {
            // 读取失败时返回 null
        }
        return channel;
    }

    /**
     * Only a channel of exactly "0" is replaced, and only by a non-empty HumeSDK channel; for
     * example "0" with "abc" gives "abc", and "0" with an empty result stays "0".
     */
    private static String getChannelName(Context ctx) {
        String channel = getUmengChannel(ctx);
        if ("0".equals(channel)) {
            String hume = HumeSDK.getChannel(ctx);
            if (!TextUtils.isEmpty(hume)) {
                channel = hume;
            }
        }
        return channel;
    }

    /**
     * Start and stop of the whole process, not single activities, drive the flag; setValue
     * requires these events on the main thread.
     */
    private void registerLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                getForegroundData().setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                getForegroundData().setValue(false);
            }
        });
    }

    public static boolean isForeground() {
        // A null value, before any event, counts as background.
        Boolean value = foregroundState.getValue();
        return value != null && value;
    }

    public static LiveData<Boolean> getForegroundState() {
        return foregroundState;
    }

    /**
     * Clears listeners and per-session state but keeps config, initCallback and memberIds.
     */
    private void reset() {
        callbacks.clear();
        initSuccess = null;
        loginStatus = 0;
        bindAttempts = 0;
        hasPermission = false;
        bindConfig = null;
        listener = null;
    }

    /**
     * Removes all three saved WeChat keys, so the next bind or local login finds nothing.
     */
    public void clearLoginInfo(Context mContext) {
        QfqPreferencesUtil.remove(mContext, "login_wx_openid");
        QfqPreferencesUtil.remove(mContext, "login_wx_info_detail");
        QfqPreferencesUtil.remove(mContext, "login_wx_info_detail_bind_success");
    }

    /**
     * Unlike clearLoginInfo, this blanks only the openId and keeps the saved profile; it clears
     * the result, status and retry count, then restarts the splash flow. isClose also stores a
     * close-account marker.
     */
    public void logout(Context context, boolean isClose) {
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (isClose) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        initSuccess = null;
        loginStatus = 0;
        bindAttempts = 0;
        SplashManager.startSplashDefault(context);
    }

    /**
     * 获取AppConfig
     *
     * @return AppConfig
     */
    public AppConfig getConfig() {
        return config;
    }

    public String getWeChatAppId(Context mContext) {

        // Uses the config prefix first; when that is empty it reads the id from the TabManager
        // config and caches it in the prefix. The result can be empty or null when neither source
        // has one.
        String appId = this.getConfig().getPrefix();
        if (TextUtils.isEmpty(appId)) {
            AdConfig2 mConfig = TabManager.getInstance().getConfig();
            if (mConfig != null) {
                appId = mConfig.getWeChatAppID();
                this.getConfig().setPrefix(appId);
            }
        }
        return appId;
    }

    public void bindShareCode(Context mContext) {
        final UserInfo userInfo = UserCenterViewModel.getInstance().getUserInfo();
        // Sends the device share code only when the config is initialized, the user allows share
        // codes and has none yet; on success the code is written into the cached user.
        if (getConfig().isInitialized() && userInfo != null && userInfo.allowShareCode && TextUtils.isEmpty(userInfo.shareCode)) {
            String shareCode = AdAdapterBase.getShareCode(mContext);
            if (!TextUtils.isEmpty(shareCode)) {
                RequestBuilder.createGet(ApiConfig.getBaseUrl(), "v1/bindsharecode")
                    .addParam("shareCode", shareCode)
                    .execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject model) {
                            super.onSuccess(model);
                            UserCenterViewModel.getInstance().getUserInfo().shareCode = shareCode;

                        }
                    });
            }
        }
    }

    public void notifyInitResult(boolean success, String msg) {
        // Listeners get onMessage before onFlag. They are dropped only on success, so after a
        // failure they stay and also hear the next attempt.
        initSuccess = success;
        for (ConfigListener listener : callbacks) {
            listener.onMessage(msg);
            listener.onFlag(success);
        }
        if (success) {
            callbacks.clear();
        }
    }

    public boolean isInitSuccess() {
        return initSuccess != null && initSuccess;
    }

    public void loginFailed(String errorMsg) {
        // Sets status 3 before reporting the failure.
        setLoginStatus((byte) 3);
        notifyInitResult(false, errorMsg);
    }

    public boolean isLoggedIn() {
        // True for status 1, 2 or 3; status 0 and 4 give false.
        return (loginStatus == 1
            || loginStatus == 2
            || loginStatus == 3);
    }

    public void addCallback(ConfigListener callback) {
        // A late subscriber is answered at once: after success it is not kept, after failure it is
        // kept for the next attempt, and with no result yet it is only kept. The same callback is
        // never added twice.
        if (initSuccess != null) {
            callback.onFlag(isInitSuccess());
            if (isInitSuccess()) {
                return;
            }
        }
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(ConfigListener callback) {
        callbacks.remove(callback);
    }
}
