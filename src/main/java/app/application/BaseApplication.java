/*
 * Base Application that runs a subclass's early setup on start and, when logging or debug is
 * enabled in AppConfig, installs a telephony hook in every process. In the main process only, it
 * initialises AdManager with a request built from AppConfig and registers eight service
 * implementations made by overridable factory methods. After that it sets notch handling, calls
 * the subclass's initServices2 and adds a lifecycle callback. Subclasses also supply the main
 * class handed to the push service. onExit, reached through setNeedCleanup(true), resets the
 * shared AdManager, releases resources and fills the splash whitelist.
 */
package app.application;

import com.alipay.sdk.app.AlipayResultActivity;

import java.util.Set;

import ads.loader.adapter.AdLoaderAdapter;

import quasatro.nnpapvduyk9.hxksqrqp0.SdkApplication;
import app.wxapi.WXEntryActivity;
import sdk.account.AppLifecycleManager;
import splash.ads.SplashConfig;

import app.util2.ScreenUtils2;
import notch.DefaultNotchProvider;
import http.HttpCache;

import app.core.AdAdapterBase;
import app.core.TelephonyHook;

import app.auth.ApiRequester;
import app.auth.ConfigRepository;
import auth.PushServiceImpl;
import auth.StorageImpl;
import app.auth.ThirdPartyBinder;
import app.auth.UserStatusRepository;
import app.auth.VideoCacheAdapter;

import app.settings.AppConfig;

import floatwindow.DefaultHelpCallback;
import app.promo.ToolkitManager;

import lifecycle.LifecycleCallback;

import api.LoginProvider;
import net.AdManager;
import ads.core.AdPlugin;
import net.ApiCallbacks;
import net.HttpCallbacks;
import api.AccountManager;
import api.UserStatus;
import service.PushService;
import service.Storage;

import vch.qqf.common.module.IQfqModule;

/**
 * 父类Application
 */

public abstract class BaseApplication extends SdkApplication {

    @Override
    public void onCreate() {
        // getAppConfig is read below before the main-process check, so it has to work in every
        // process, not just the main one.
        super.onCreate();
        initEarly();
        isDebug();
        // The telephony hook is installed in every process when logging or debug is on.
        // Everything in the block below runs only in the main process.
        if (getAppConfig().isLogEnabled() || getAppConfig().isDebug()) {
            TelephonyHook.install(this);
        }
        // initModules runs before initServices2, so by the time the subclass hook runs AdManager
        // is initialised and holds all eight registrations.
        if (AdAdapterBase.isMainProcess(this)) {
            // 这些只允许在主进程
            isDebug();
            initModules();
            ScreenUtils2.setNotchProvider(new DefaultNotchProvider());
            isDebug();
            initServices2();
            AppLifecycleManager.getInstance().addCallback(new LifecycleCallback(this));
            // Registers the battery monitor that the web pages' QFQ_SYSTEM bridge reads.
            ToolkitManager.getInstance().init(this);
        }
    }

    /**
     * Subclass hook, called only in the main process, after every AdManager registration and the
     * notch provider are in place.
     */
    public abstract void initServices2();

    @Override
    public void onLowMemory() {
        // Clears the HTTP cache on a low-memory signal in whichever process receives it, not only
        // the main one.
        super.onLowMemory();
        isDebug();
        HttpCache.clear();
    }

    @Override
    public boolean isInitEnabled() {
        return true;
    }

    /**
     * Subclass hook run right after super.onCreate in every process, before the telephony hook and
     * the main-process setup.
     */
    public abstract void initEarly();

    /**
     * Always returns false; it is unrelated to AppConfig.isDebug, and the bare calls in this class
     * discard its value.
     */
    public static boolean isDebug() {
        return false;
    }

    /**
     * This factory and the ones below build a new instance on every call; a subclass override
     * changes which implementation initModules registers.
     */
    public ApiCallbacks createRequestService() {
        return new ApiRequester();
    }

    public AccountManager createFeedAdService() {
        return new VideoCacheAdapter();
    }

    public Storage createStorage() {
        return new StorageImpl();
    }

    public LoginProvider createLoginProvider() {
        return new ThirdPartyBinder();
    }

    /**
     * Adds two activity class names to a shared static set; because it is a Set, repeated calls
     * add no duplicates. In this class it is only called from onExit.
     */
    public void registerSplashWhiteList() {
        Set<String> splashWhiteList = IQfqModule.splashWhiteList;
        splashWhiteList.add(WXEntryActivity.class.getName());
        splashWhiteList.add(AlipayResultActivity.class.getName());
    }

    @Override
    public SplashConfig getSplashConfig() {
        // A fresh SplashConfig is built on each call, with only the storage and phone permission
        // tips set; every other field keeps its SplashConfig default.
        SplashConfig splashConfig = new SplashConfig();
        isDebug();
        splashConfig.setStoragePermissionTips("\u5b58\u50a8\u6743\u9650\u8bf4\u660e\uff1a\n\u7528\u4e8e\u7f13\u5b58\u77ed\u89c6\u9891\u8d44\u6e90\uff0c\u4f18\u5316\u52a0\u8f7d\u65f6\u957f");
        splashConfig.setPhonePermissionTips("\u8bbe\u5907\u4fe1\u606f\u6743\u9650\u4f7f\u7528\u8bf4\u660e\uff1a\n\u7528\u4e8e\u8bbe\u5907\u6807\u8bc6\u7801\u8fdb\u884c\u8eab\u4efd\u9a8c\u8bc1\uff0c\u4ee5\u4fbf\u8fdb\u884c\u4e2a\u6027\u5316\u670d\u52a1\u7b49");
        return splashConfig;
    }

    public AdPlugin createAdLoader() {
        return new AdLoaderAdapter();
    }

    public void initModules() {
        // initSdk must come first so AdManager is initialised and has its request before any
        // service is registered with it.
        initSdk();
        isDebug();
        AdManager.getInstance().register(createUserStatus());
        AdManager.getInstance().register(createStorage());
        AdManager.getInstance().register(createConfigService());
        AdManager.getInstance().register(createRequestService());
        isDebug();
        AdManager.getInstance().register(createAdLoader());
        AdManager.getInstance().register(createFeedAdService());
        AdManager.getInstance().register(createPushService());
        AdManager.getInstance().register(createLoginProvider());
        isDebug();
    }

    /**
     * resolveDeviceId and resolveChannel are called here once for each main-process start, and
     * their results are passed on to the request.
     */
    public void initSdk() {
        // init(this) runs before setRequest. The request carries device id, token, extras,
        // debug and log flags, channel and host, all read from the same AppConfig.
        AdManager.getInstance().init(this);
        AppConfig appConfig = getAppConfig();
        isDebug();
        AdManager adManager = AdManager.getInstance();
        request.RequestBuilder builder = new request.RequestBuilder()
                .deviceId(appConfig.resolveDeviceId())
                .token(appConfig.getToken())
                .extras(appConfig.getExtras());
        isDebug();
        adManager.setRequest(builder
                .debug(appConfig.isDebug())
                .logEnabled(appConfig.isLogEnabled())
                .channel(appConfig.resolveChannel())
                .host(appConfig.getHost()));
    }

    public void onExit() {
        // The order is: initAds, then reset of the shared AdManager, then the resource release,
        // and last the splash whitelist.
        ads.AdsInitializer.initAds(this);
        isDebug();
        AdManager.getSharedInstance().reset();
        cleaner.ResourceCleaner.release();
        registerSplashWhiteList();
    }

    @Override
    public DefaultHelpCallback getAppInitializer() {
        return new DefaultHelpCallback();
    }


    /**
     * Called by createPushService, so a subclass must be able to return it while initModules runs
     * inside onCreate.
     */
    public abstract Class getMainClass();

    public UserStatus createUserStatus() {
        return new UserStatusRepository();
    }

    public HttpCallbacks createConfigService() {
        return new ConfigRepository();
    }

    public PushService createPushService() {
        PushServiceImpl pushServiceImpl = new PushServiceImpl();
        pushServiceImpl.setMainClass(getMainClass());
        isDebug();
        return pushServiceImpl;
    }

    public void setNeedCleanup(boolean isNeedCleanup) {
        // Only true leads to onExit; false does nothing, and each further true call runs onExit
        // again.
        cleanupOnFlag(isNeedCleanup);
    }

    private void cleanupOnFlag(boolean cond) {
        if (cond) {
            onExit();
        }
    }
}
