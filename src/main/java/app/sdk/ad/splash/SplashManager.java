/*
 * Coordinates splash ad loading and display through one shared instance. Initialisation loads a
 * config and registers a callback with the app lifecycle manager, while startSplash opens the
 * splash screen and showSplash loads an ad into a container. A main-thread handler bounds each
 * primary load with a timeout. Listeners hear onShow and then onFinished, after which they are
 * removed. An optional process-lifecycle observer brings the splash back when the app returns from
 * a long enough stay in the background, alternating between the two background codes.
 */
package app.sdk.ad.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import ad.model.AdParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import sdk.account.AppLifecycleManager;
import splash.ads.tracker.ActivityTracker;
import splash.ads.SplashConfig;

import common.ScreenUtil;
import app.ads2.ServiceLocator;

import app.core.AdAdapterBase;
import app.core.ActivityNavigator;

import listener.SplashListener;
import callback.SplashInterceptor;
import callback.SplashInitCallback;

import ad.api.SplashAdCallbacks;
import app.ads.AdFactory;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashManager {
    /**
     * Preferences key under which a JSON-encoded SplashConfig is stored; loadConfig prefers it
     * over any config passed in.
     */
    private static final String SPLASH_CONFIG_KEY = "qfq_splash_config";

    public static final String SPLASH_CHANNEL = "splash";
    public static final String SPLASH2_CHANNEL = "splash2";
    public static final String BACKUP_CHANNEL = "splash2_backup";
    /**
     * 加载开屏超时的消息
     */
    private static final int MSG_LOAD_TIMEOUT = 0x2e;


    private static final String TAG = "mopl0";
    private static final SplashManager INSTANCE = new SplashManager();
    /**
     * One-shot listeners: notifyFinished calls each one's onFinished and then removes it, so
     * callers must add them again for the next splash.
     */
    private final List<SplashListener> listeners = new ArrayList<>();
    private SplashConfig config;
    /**
     * True from the moment an ad's show is called until notifyFinished runs; while true, the
     * foreground observer does not start another splash.
     */
    private boolean loading = false;
    /**
     * Last code that actually showed, set only to SPLASH2_CHANNEL or BACKUP_CHANNEL, and used by
     * getAlternateSplashCode to alternate between them.
     */
    private String lastBackgroundCode;
    private SplashInterceptor interceptor;
    /**
     * System.nanoTime() taken when the process went to the background; 0 means no background
     * period is being timed.
     */
    private long lastLoadTime;

    private SplashManager() {
    }

    /**
     * Runs on the main looper, so the timeout message and the ad callbacks it races against are
     * handled on one thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_LOAD_TIMEOUT) {
                // Reason code 4 marks that the load timeout fired before any ad callback ended the
                // splash.
                notifyFinished(4);
            }
        }
    };

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * 注册生命周期观察者, 监听程序转后台并回前台时是否需要拉起开屏广告
     */
    private void registerLifecycleObserver(Application application, boolean enabled) {
        // The observer is only added when enabled and the pop-window service reports hasTurn();
        // otherwise background returns never restart the splash.
        if (enabled && ServiceLocator.getPopWindowApi().hasTurn()) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    lastLoadTime = System.nanoTime();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    if (AppLifecycleManager.getInstance().isInitSuccess()) {
                        if (isLoadTimedOut() && !loading) {
                            startSplash(application, getAlternateSplashCode());
                        }
                    }
                    // Cleared on every foreground, so the next timing starts only from a fresh
                    // background event.
                    lastLoadTime = 0;
                }
            });
        }
    }

    /**
     * Resolution order is the stored JSON config, then the passed-in config, then a default
     * SplashConfig, so this.config is never null after this runs.
     */
    private void loadConfig(Context context, SplashConfig config) {
        String configStr = QfqPreferencesUtil.getString(context, SPLASH_CONFIG_KEY);
        SplashConfig localConfig = QfqStringUtil.fromJson(configStr, SplashConfig.class);
        if (localConfig == null) {
            localConfig = config;
        }
        if (localConfig == null) {
            localConfig = new SplashConfig();
        }
        this.config = localConfig;
    }

    private void dispatchShow(String code, String adChannel, String logId) {
        // Showing an ad ends the wait, so the pending load timeout is dropped before listeners
        // hear onShow.
        cancelTimeout();
        for (SplashListener listener : listeners) {
            listener.onShow(code, adChannel, logId);
        }
    }

    @SuppressLint("AllowAllHostnameVerifier")
    /** 拉取开屏 */
    private void loadSplash(Activity activity, ViewGroup container, String code, String backupChannel, boolean isOtherSplash) {
        // Usable height is the screen height minus the container's bottom padding. For example,
        // with a 2000 px screen and 150 px padding, the ad is asked to fit 1850 px.
        int screenHeight = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) - container.getPaddingBottom();
        AdParams params = new AdParams.Builder().adCode(code)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), screenHeight)
                .isOtherSplash(isOtherSplash)
                .build();
        SplashAdCallbacks splashAd;
        // An empty backupChannel marks a primary load. Only primary loads post a timeout, and a
        // backup attempt runs under the timeout its primary load already posted.
        if (TextUtils.isEmpty(backupChannel)) {
            // A primary load that is still pending makes any further primary request a no-op until
            // it finishes or times out.
            if (handler.hasMessages(MSG_LOAD_TIMEOUT)) {
                return;
            }

            // Default of 15000 ms, replaced by the config value only when it is positive.
            long timeout = 15000L;
            if (config != null && config.getLoadSplashTimeout() > 0L) {
                timeout = config.getLoadSplashTimeout();
            }
            /** 超时仍未回调时结束开屏 */
            handler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, timeout);
            splashAd = AdFactory.getFullScreenAd(params, activity);
        } else {
            splashAd = AdFactory.getFullScreenBackupAd(params, backupChannel, activity);
        }
        if (splashAd == null) {
            // Reason code 2 is also used in onError, so listeners see the same value for both a
            // missing ad and a failed load.
            notifyFinished(2);
            return;
        }
        QfqStatistics.create("appSenseVisitor").send();

        // Without a config, caching defaults to true.
        boolean shouldCache = config != null ? config.isShouldCache() : true;
        loading = true;
        splashAd.show(container, new SplashAdCallbacks.Callback() {
            @Override
            public void onAdClosed() {
                notifyFinished(0);
            }

            @Override
            public void onTimeout() {
                notifyFinished(1);
            }

            @Override
            public void onError(int errorCode, String message, String fallbackChannel) {
                // 主渠道失败且返回了备用渠道时, 改用备用渠道加载
                if (TextUtils.isEmpty(backupChannel) && !TextUtils.isEmpty(fallbackChannel)) {
                    loadSplash(activity, container, code, fallbackChannel, isOtherSplash);
                    return;
                }
                notifyFinished(2);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow(String adChannel, String logId) {
                if (code.equals(SPLASH2_CHANNEL)
                        || code.equals(BACKUP_CHANNEL)) {
                    lastBackgroundCode = code;
                }
                dispatchShow(code, adChannel, logId);
            }
        }, shouldCache);
    }

    private void cancelTimeout() {
        if (!handler.hasMessages(MSG_LOAD_TIMEOUT)) {
            return;
        }
        // Removes every message and callback on the handler, not just the timeout. That is fine
        // here only because the timeout message is the only thing this class posts.
        handler.removeCallbacksAndMessages(null);
    }

    public void notifyFinished(int why) {
        loading = false;
        // When the timeout message itself triggered this call (why == 4), it has already been
        // consumed, so there is nothing to cancel.
        if (why != 4) {
            cancelTimeout();
        }
        for (Iterator<SplashListener> iterator = listeners.iterator(); iterator.hasNext(); ) {
            SplashListener listener = iterator.next();
            listener.onFinished(why);
            iterator.remove();
        }
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    /**
     * 获取要拉取其他开屏的code.
     */
    private String getAlternateSplashCode() {
        // Alternates the codes: null gives SPLASH2_CHANNEL, SPLASH2_CHANNEL gives BACKUP_CHANNEL,
        // and BACKUP_CHANNEL gives SPLASH2_CHANNEL.
        return lastBackgroundCode == null ? SPLASH2_CHANNEL : lastBackgroundCode.equals(SPLASH2_CHANNEL) ? BACKUP_CHANNEL : SPLASH2_CHANNEL;
    }

    /**
     * 显示外部开屏广告
     */
    public void showOtherSplash(Activity activity, ViewGroup container, String code) {
        showSplash(activity, container, code, true);
    }

    /**
     * 直接拉起开屏页面
     */
    public static void startSplashDefault(Context context) {
        startSplash(context, null);
    }

    /**
     * 直接拉起开屏页面
     */
    public static void startSplash(Context context, String code) {
        // The whitelist check only applies to the two background codes. A null or other code
        // always proceeds to the interceptor.
        if (SPLASH2_CHANNEL.equals(code) || BACKUP_CHANNEL.equals(code)) {

            ComponentName componentName = ActivityNavigator.getRecentTaskComponent(context);
            if (componentName != null) {
                String baseActivityName = componentName.getClassName();
                for (String whiteListComponentName : getSplashWhiteList()) {
                    // 当前任务的 activity 在白名单上时不拉取
                    if (whiteListComponentName.equals(baseActivityName)) {
                        // This returns without calling notifyFinished, so waiting listeners get no
                        // onFinished from this path.
                        return;
                    }
                }
            }
        }
        SplashInterceptor interceptor = SplashManager.getInstance().getInterceptor();
        // An interceptor that returns false vetoes the splash, and listeners are finished with
        // reason code 3.
        if (interceptor != null && !interceptor.intercept(code)) {
            SplashManager.getInstance().notifyFinished(3);
            return;
        }
        // With a launch activity present, the config's splash activity is started directly with
        // the code as an extra. Otherwise the app's launcher intent carries the code instead.
        if (AdAdapterBase.hasLaunchActivity(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            Intent intent = new Intent(context, SplashManager.getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            ActivityNavigator.startActivity(context, intent);
        } else {
            sendSplashIntent(context, code);
        }
        // A zero transition on an Activity context pairs with FLAG_ACTIVITY_NO_ANIMATION so that
        // the splash appears without any animation.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    public void showSplash(Activity activity, ViewGroup container, String code,  boolean isOtherSplash) {
        loadSplash(activity, container, code, null, isOtherSplash);
    }

    private static void sendSplashIntent(Context context, String code) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent == null) return;
        launchIntent.putExtra("code", code);
        // A random request code stops PendingIntent from reusing a matching earlier one.
        // FLAG_IMMUTABLE is chosen on Android S and above, and FLAG_ONE_SHOT below that.
        PendingIntent intent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), launchIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }

    }

    public void setInterceptor(SplashInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public SplashInterceptor getInterceptor() {
        return interceptor;
    }

    /**
     * Null listeners and listeners already registered (by equals) are ignored, so each listener
     * gets at most one callback per splash.
     */
    public void addListener(SplashListener listener) {
        if (listener == null) return;
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    public void init(Application app) {
        initWithConfig(app, null);
    }

    public void enableLifecycle(Application application, boolean enableHomeKeyDispatched) {
        registerLifecycleObserver(application, enableHomeKeyDispatched);
    }

    public void initWithConfig(Application app, SplashConfig config) {
        // If the ad adapter is not ready, neither the config nor the init callback is set up, and
        // getConfig stays null.
        if (!AdAdapterBase.isAdapterReady(app)) {
            return;
        }
        loadConfig(app, config);
        // SplashInitCallback receives this manager and the app, so its work is driven by the
        // lifecycle manager's init events.
        AppLifecycleManager.getInstance().addCallback(new SplashInitCallback(this, app));
    }

    public SplashConfig getConfig() {
        return config;
    }

    /**
     * Only meaningful when the config enables supportTimeoutStarted and a background time has been
     * recorded; otherwise the answer is false.
     */
    public boolean isLoadTimedOut() {
        boolean isTimeout = false;
        // 不使用计时逻辑
        if (config == null || !config.isSupportTimeoutStarted()) {
            return false;
        }
        if (lastLoadTime == 0) {
            return false;
        }
        long currentTime = System.nanoTime();
        long timeout = currentTime - lastLoadTime;
        // 毫秒
        isTimeout = timeout / 1000000 > config.getMaxTimeout();
        return isTimeout;
    }
}
