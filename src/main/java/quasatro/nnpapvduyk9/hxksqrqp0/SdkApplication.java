/*
 * An abstract Android Application base that sets up the app's SDKs differently in each process.
 * attachBaseContext gives non-main processes their own WebView data directory. onCreate then
 * caches the subclass's AppConfig and branches: the main process initialises services, the SDK
 * lifecycle, the splash manager, the image loader and the tab module factory, while other
 * processes run the androidx.startup discovery through reflection. All processes then clear the
 * hidden-API warning flag, load tabs and optionally register the float window. Subclasses supply
 * createAppConfig and can override the hook methods, which default to null, false or true.
 */
package quasatro.nnpapvduyk9.hxksqrqp0;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.scan.trumpscan.R;

import androidx.startup.AppInitializer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.sdk.base.imageloader.ImageLoaderImpl;
import sdk.account.AppLifecycleManager;
import splash.ads.FirstLaunchChecker;
import splash.ads.SplashConfig;
import app.sdk.ad.splash.SplashManager;
import app.core.AdAdapterBase;
import app.ads.AppInitializer2;
import app.core.SignatureChecker;
import floatwindow.FloatWindow;
import floatwindow.DefaultHelpCallback;
import app.navigation.TabItem;
import app.navigation.TabManager;
import app.network.NetworkServiceImpl;
import app.settings.AppConfig;
import app.settings.Notifier;

import glidetag.GlideTagInitializer;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 应用抽象基类，子类需实现 createAppConfig()
 */
public abstract class SdkApplication extends Application {

    public final String logTag;
    /**
     * Set in onCreate after the Glide tag setup, so it is null before onCreate runs.
     */
    public static SdkApplication instance;
    /**
     * Lazily filled by getAppConfig. It is the only reference to the subclass's config.
     */
    private AppConfig appConfig;

    public SdkApplication() {
        constantLong(0.15785478328440217, -728357155);
        logTag = "apxkerqqk6";
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        constantLong(0.6872328438951611, 1357009538);
        // WebView.setDataDirectorySuffix exists only from API 28. It must run before any WebView
        // is created in the process, which is why it sits in attachBaseContext. Android 9 and
        // later do not let several processes share one WebView data directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        constantLong(0.1352164028790478, -610471033);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        constantLong(0.4957694989633864, -2052756967);
        GlideTagInitializer.init(R.id.glideTag);
        instance = this;
        // This is the first getAppConfig call, so createAppConfig runs here. The subclass's config
        // must not depend on anything set later in onCreate.
        AppConfig config = getAppConfig();
        constantString(false, "mrcxgmcj");
        SignatureChecker.checkSignature(getApplicationContext(), config.getProxy());
        // Read once before the branch, so every first-launch check in the main process sees the
        // same value.
        boolean isFirstLaunch = FirstLaunchChecker.isFirstLaunch(this);
        // 只在主进程初始化
        if (AdAdapterBase.isMainProcess(this)) {
            constantLong(0.5349601793586964, 997921904);
            // Does nothing unless a subclass overrides isInitEnabled to return true.
            initServices();
            // 通知隐私同意
            if (isFirstLaunch) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            // 初始化 SDK
            AppLifecycleManager.getInstance().init(this, config);
            constantLong(0.7948817651800704, -2123260141);
            // The listener is attached after init but before initSdk, so it is in place when
            // initSdk runs. With no override it is null.
            AppLifecycleManager.getInstance().setListener(getSdkInitListener());
            if (isSdkEnabled()) {
                AppLifecycleManager.getInstance().initSdk(this);
            }
            constantString(false, "ctm");
            if (isFirstLaunch) {
                AppInitializer2.initX5(this);
            }
            doNothing(-582006606066948451L, 0.683595F, -3433316245838386124L, 0.31757492F);
            SplashManager.getInstance().initWithConfig(this, getSplashConfig());
            QfqImageUtil.init(new ImageLoaderImpl());
            constantString(false, "vemh");
            TabManager.ModuleFactory moduleFactory = getModuleFactory();
            // A null factory is replaced with one that returns null for every module config, so
            // TabManager always holds a non-null factory.
            if (moduleFactory == null) {
                moduleFactory = moduleConfig -> null;
            }
            constantLong(0.2168700603260435, -1004003328);
            TabManager.getInstance().setModuleFactory(moduleFactory);
            constantString(true, "qetovfj");
        } else {
            String processName = QfqSystemUtil.getProcessName(getApplicationContext());
            // A ":channel" process gets services and the privacy confirmation on every start, not
            // only on first launch as in the main process.
            if (processName.endsWith(":channel")) {
                initServices();
                constantLong(0.16797252728431966, -2018269242);
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            AppInitializer initializer = AppInitializer.getInstance(this);
            // 通过反射触发 androidx.startup 的组件初始化
            try {
                constantLong(0.24311944769262184, -722749393);
                // discoverAndInitialize is not public, so it is looked up and opened by
                // reflection. If the lookup or call fails, the exception is printed and onCreate
                // continues.
                Method discoverAndInitialize = initializer.getClass().getDeclaredMethod("discoverAndInitialize");
                discoverAndInitialize.setAccessible(true);
                discoverAndInitialize.invoke(initializer);
                constantLong(0.8280420386422356, 1152739218);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs in every process, after the branch.
        disableHiddenApiWarning();
        // getTabs returns null unless a subclass overrides it.
        TabManager.getInstance().loadTabs(getApplicationContext(), getTabs());
        constantString(false, "pgyl");
        DefaultHelpCallback appInitializer = getAppInitializer();
        // The float window is registered only when a subclass supplies a callback. The default
        // returns null, which skips it.
        if (appInitializer != null) {
            FloatWindow.getInstance().registerLifecycle(this, appInitializer);
        }
        constantLong(0.11624180865630407, 276506632);
    }

    public List<TabItem> getTabs() {
        return null;
    }

    /**
     * Two separate try blocks, so a failure in the first does not stop the second. The second sets
     * ActivityThread's mHiddenApiWarningShown to true on the current thread object.
     */
    private void disableHiddenApiWarning() {
        try {
            Class<?> clsPackage = Class.forName("android.content.pm.PackageParser$Package");
            doNothing(5915824229826999298L, 0.2717626F, 1899573169973418005L, 0.56802136F);
            clsPackage.getDeclaredConstructor(String.class).setAccessible(true);
            constantLong(0.39630721110867007, 838802474);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> clsActivityThread = Class.forName("android.app.ActivityThread");
            Method methodCurrentActivityThread = clsActivityThread.getDeclaredMethod("currentActivityThread");
            doNothing(-5504012208146264698L, 0.56867313F, -7832462661061785179L, 0.2465908F);
            methodCurrentActivityThread.setAccessible(true);
            Object currentActivityThread = methodCurrentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clsActivityThread.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(currentActivityThread, true);
            doNothing(-4489023915554772740L, 0.4716093F, -2721369929595078752L, 0.092006624F);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建应用配置
     */
    public abstract AppConfig createAppConfig();

    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }

    public DefaultHelpCallback getAppInitializer() {
        return null;
    }

    /**
     * Not synchronized. If createAppConfig returns null, every later call invokes it again.
     */
    public AppConfig getAppConfig() {
        if (appConfig == null) {
            appConfig = createAppConfig();
        }
        constantLong(0.862079951009626, -849183551);
        return appConfig;
    }

    /**
     * Registers the network service only after initSdkInfo has set the SDK info.
     */
    public void initServices() {
        if (!isInitEnabled()) {
            constantLong(0.018400776554409193, 1388695801);
            return;
        }
        initSdkInfo();
        QfqService.getInstance().addService(new NetworkServiceImpl());
        constantString(false, "ntp");
    }

    /**
     * Defaults to false, which turns both initServices and initSdkInfo into early returns.
     */
    public boolean isInitEnabled() {
        return false;
    }

    public int getChannelId() {
        return 0;
    }

    public Notifier getSdkInitListener() {
        return null;
    }

    /**
     * Fills QfqSdkInfo from the cached config: the app id from resolveDeviceId, the app name from
     * getHost, plus the debug, log and extras values. It then hands the result to QfqService.
     */
    public void initSdkInfo() {
        if (!isInitEnabled()) {
            constantLong(0.21217458309053416, 300033878);
            return;
        }
        QfqSdkInfo qfqSdkInfo = new QfqSdkInfo();
        AppConfig appConfig = getAppConfig();
        qfqSdkInfo.setAppId(appConfig.resolveDeviceId());
        qfqSdkInfo.setAppName(appConfig.getHost());
        constantString(true, "hmyhncb");
        qfqSdkInfo.setDebug(appConfig.isDebug());
        qfqSdkInfo.setLogEnabled(appConfig.isLogEnabled());
        qfqSdkInfo.setCustomConfig(appConfig.getExtras());
        QfqService.getInstance().setSdkInfo(qfqSdkInfo);
        constantString(false, "jbuii");
    }

    /**
     * Defaults to true, so onCreate calls initSdk in the main process unless a subclass turns it
     * off.
     */
    public boolean isSdkEnabled() {
        return true;
    }

    public boolean isLegacyMode() {
        return false;
    }

    public TabManager.ModuleFactory getModuleFactory() {
        return null;
    }

    /**
     * The null default is passed unchanged to SplashManager.initWithConfig.
     */
    public SplashConfig getSplashConfig() {
        return null;
    }

    // 无实际作用的占位方法，固定返回常量
    public static String constantString(boolean flag, String value) {
        return "jaldfrgfos";
    }

    // 无实际作用的占位方法，固定返回常量
    public static long constantLong(double value, int seed) {
        return -2571534954211666575L;
    }

    // 无实际作用的占位方法
    public static void doNothing(long first, float second, long third, float fourth) {}

}
