/*
 * Holds the shared logic of the app's tabbed home activity: splash and post-splash ads, clicks on
 * push notifications, SDK start-up and a queue that runs tasks one at a time. Tasks added by
 * postTask, addTaskFirst or enqueueTaskAtFront go into taskQueue. scheduleTasks runs the head
 * after 200 ms, but only while the page is ready and not paused. The head stays in the queue until
 * something calls scheduleNext, whose popTask removes it and starts the next task. Start-up runs
 * from initContent to onFinished, which marks the page ready and calls initMain and the subclass
 * hooks. Service starts requested while the process is in the background wait in pendingActions
 * until the process observer sees ON_START.
 */
package app.main.home;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import android.webkit.WebView;

import app.risk.dialog.RiskWarningActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.shell.main.R;
import app.web.bridge.WebViewFragment;

import app.client.main.BaseMainActivity;
import app.sdk.main.ui.PermissionActivity;
import sdk.account.AppLifecycleManager;
import app.core.common.model.ApiResponse;
import app.core.common.model.ShareInfo;
import app.core.common.model.UserInfo;
import app.core.common.model.WithdrawResult;
import splash.ads.FirstLaunchChecker;
import app.sdk.ad.splash.SplashManager;
import sdk.app.core.ads.splash.SplashActivity;

import lifecycle.ActivityCallbackAdapter;

import app.ads.callback.VideoAdListener;
import app.ads.callback.VideoAdAdapter;
import app.ads.callback.AdListenerAdapter;
import app.ads.callback.AdCallbackAdapter;
import app.ads.callback.BoolCallbackAdapter;

import app.core.AdFeedLauncher;
import app.core.SystemBarHelper;
import app.core.WebPageLauncher;

import listener.SplashListener;

import net.AdManager;
import ads.core.AdPlugin;
import app.config.PullUpAppConfig;

import route.RouteDispatcher;

import sdkinit.SdkInitializer;

import app.user.UserCenterViewModel;

import app.user.model.UserSession;

import ads.config.AdSlotBuilder;

import webpage.WebPageOptions;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Subclasses supply the start-up hooks takePendingTask, initData, finishInit and initTabs. They
 * may override onForegroundReady, onStopped, releaseResources, onUserInfo and useFixedFontScale.
 */
public abstract class MainActivityBase extends BaseMainActivity {

    /**
     * Weak reference to this activity, set in initContent and used as the context for ad slots and
     * page launchers.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Is false when this instance was created on top of an existing task. It decides whether
     * onDestroy does the global cleanup and where the launch intent's push data is handled
     * (onCreate when false, onFinished when true).
     */
    private boolean taskRoot;
    /**
     * Is set in onFinished before initMain, so tasks posted during start-up can be scheduled at
     * once; scheduleTasks and canRunTask both require it.
     */
    public boolean pageReady;
    public boolean paused;
    private static boolean initialized;
    // 1 while the head of taskQueue is being run, 0 otherwise
    private int taskState;
    private SystemBarHelper systemBarHelper;
    /**
     * Deferred service starts, kept in request order and drained by drainPendingActions.
     */
    private List<Runnable> pendingActions = new ArrayList<>();
    /**
     * Is true while the process is in the foreground, as reported by the ProcessLifecycleOwner
     * observer.
     */
    public boolean foreground;
    private LifecycleObserver lifecycleObserver;
    public Handler handler;
    private List<Runnable> taskQueue = new ArrayList<>();
    // position in taskQueue where tasks added via enqueueTaskAtFront are inserted
    private int insertIndex;
    /**
     * Registered with the application in onFinished and unregistered in onDestroy. It sees the
     * creation of every activity in the app and passes each one to onActivityReady.
     */
    private final ActivityCallbackAdapter lifecycleCallbacks = new ActivityCallbackAdapter() {
        @Override
        public void onActivityCreated(final Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            onActivityReady(activity);
        }
    };
    public MainActivityBase() {
        taskRoot = true;
    }

    /**
     * Returns the same constant for every argument; neither parameter is read.
     */
    public static int trace(long j, boolean b) {
        return -2106109905;
    }

    @Override
    public Resources getResources() {
        // With fixed font scale enabled and a scale other than 1.0, resources come from a context
        // built with default configuration values, so sizes in sp ignore the user's font setting.
        if (this.useFixedFontScale() && super.getResources().getConfiguration().fontScale != 1.0f) {
            Configuration cfg = new Configuration();
            cfg.setToDefaults();
            final Context ctx = createConfigurationContext(cfg);
            return ctx.getResources();
        }
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        if (dispatchBackKey()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A non-root instance handles the push payload right away, because onFinished only handles
        // it for the task root.
        if (!isTaskRoot()) {
            taskRoot = false;
            handlePushIntent(this.getIntent());
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Process-wide observers and deferred actions belong to the task-root instance, so a
        // secondary instance skips this cleanup.
        if (this.taskRoot) {
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            this.pendingActions.clear();
            releaseResources();
        }
        if (this.systemBarHelper != null) {
            this.systemBarHelper.detach();
        }
        if (!this.taskQueue.isEmpty()) {
            this.taskQueue.clear();
        }

        // Removes pending runNextTask and popTask posts so that none of them runs against the
        // destroyed activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        UserCenterViewModel.getInstance().getWalletData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        // Resets the flag so a reused object starts out as if it were the task root, matching the
        // constructor.
        this.taskRoot = true;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only when the current tab's web page handled it. Otherwise
        // normal handling goes on.
        if (KeyEvent.KEYCODE_BACK == keyCode && this.dispatchBackKey()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handlePushIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
        // Resuming restarts the queue, which canRunTask stopped if a task came due while paused.
        scheduleTasks();
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // The handler is created before super.initContent so that anything the base class triggers
        // can already post to the main looper.
        handler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.initContent(savedInstanceState);
        systemBarHelper = SystemBarHelper.attach(activityRef.get());
        boolean firstLaunch = FirstLaunchChecker.isFirstLaunch(getApplicationContext());
        if (firstLaunch) {
            logInitState("启动页展示");
        }
        // Content stays hidden at first; showContent later reveals it and requests the splash ad.
        setContentVisible(false);
        AppLifecycleManager.getInstance().addCallback(new BoolCallbackAdapter(this, firstLaunch));
    }

    private void loadSplashConfig() {
        // The config callback runs showAfterSplashAd, which ends the queued task itself or hands
        // completion to an ad callback adapter.
        PullUpAppConfig.getInstance().fetch(this::showAfterSplashAd);
    }

    /**
     * The static flag makes the risk warning appear at most once per process, even across several
     * activity instances. scheduleNext always runs, so the queue slot this task holds is released
     * either way.
     */
    private void initOnce() {
        if (!initialized) {
            initialized = true;
            RiskWarningActivity.showShieldRisk(activityRef.get());
        }
        scheduleNext();
    }

    private void showAfterSplashAd(JSONObject config) {
        // When the afterSplashad flag is off, no ad is loaded and scheduleNext ends this queued
        // task at once. Otherwise the adapters, which receive this activity, carry on after the
        // ad. Example: a config with afterSplashad true and afterSplashadType "interaction" loads
        // an interaction ad; any other type loads a fullscreen video.
        if (config != null && config.optBoolean("afterSplashad")) {
            if ("interaction".equals(config.optString("afterSplashadType"))) {
                AdManager.getInstance().getService(AdPlugin.class).loadInteraction(
                        new AdSlotBuilder(activityRef.get())
                                .setPrimaryId("splash_interaction").setUseCache(false),
                        new AdCallbackAdapter(this));
            } else {
                AdManager.getInstance().getService(AdPlugin.class).loadFullscreenVideo(
                        new AdSlotBuilder(activityRef.get())
                                .setPrimaryId("splash_fullscreen").setUseCache(false),
                        new VideoAdListener(this));
            }
        } else {
            scheduleNext();
        }
    }

    public void fetchSplashAd() {
        if (shouldShowSplash()) {
            PullUpAppConfig.getInstance().fetch(this::showSplashAd);
        }
    }

    /**
     * Unlike showAfterSplashAd, this shows the ad directly through AdFeedLauncher instead of as a
     * queued task. It does nothing when the flag is off.
     */
    private void showSplashAd(JSONObject config) {
        if (config != null && config.optBoolean("afterSplashad")) {
            if ("interaction".equals(config.optString("afterSplashadType"))) {
                AdFeedLauncher.showInteraction(activityRef.get(), "splash_interaction");
            } else {
                AdFeedLauncher.showFullscreen(activityRef.get(), "splash_fullscreen");
            }
        }
    }

    public void prepareSplash() {
        if (this.shouldShowSplash()) {
            // Loading the ad config is queued, so it waits until the page is ready and earlier
            // tasks have finished.
            postTask(this::loadSplashConfig);
        }
    }

    public boolean shouldShowSplash() {
        return FirstLaunchChecker.hasShowPrivacy(this);
    }

    private void handleRouteUrl(String url) {
        if (!TextUtils.isEmpty(url))
            openWebPage(url);
    }

    /**
     * Handles a notification click: it can switch the bottom tab from the payload and reports the
     * click back to the push SDK.
     */
    private void handlePushIntent(Intent data) {
        if (data == null) {
            return;
        }
        // Push handling goes on only if the app declares a push app id in its meta-data and
        // registers the push initializer key in the startup provider's meta-data.
        if (TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID"))) {
            return;
        }
        boolean isConfigured = false;
        try {
            ComponentName cn = new ComponentName(getPackageName(), InitializationProvider.class.getName());
            Bundle bundle = getPackageManager().getProviderInfo(cn, PackageManager.GET_META_DATA).metaData;
            if (bundle != null) {
                isConfigured = bundle.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isConfigured) {
            return;
        }
        // The payload extra is Base64-encoded JSON. Example: a payload that decodes to
        // {"actionType":"switchTab","actionValue":"x"} passes "x" to BottomTabManager.
        String params = data.getStringExtra("payload");
        if (!TextUtils.isEmpty(params)) {
            // Base64.decode throws IllegalArgumentException on malformed input; such a payload is
            // then skipped.
            byte[] originData;
            try {
                originData = Base64.decode(params, Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                originData = new byte[0];
            }
            // An empty or undecodable payload gives an empty string, and the JSONException it
            // causes in the parse below is caught and printed.
            final String s = new String(originData);
            try {
                JSONObject json = new JSONObject(s);
                String action = json.optString("actionType");
                if ("switchTab".equals(action)) {
                    String actionValue = json.optString("actionValue");
                    BottomTabManager.getInstance().putValue(actionValue);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            params = s;
        }
        String payloadMsg = "payload = " + params;

        try {
            String action = data.getStringExtra("gtaction");
            String msg = "sendFeedbackMessage onclick actionId:" + action;
            if (!TextUtils.isEmpty(action)) {
                // The push SDK is reached only through reflection. Any failure ends the method
                // silently: the class is missing, a method fails, or the action id is not an
                // integer.
                Class<?> clazz = Class.forName("com.igexin.sdk.PushManager");
                Method method = clazz.getDeclaredMethod("getInstance");
                Object pushManager = method.invoke(null);

                String gtTaskId = data.getStringExtra("gttask");
                // The message id is read from the same intent as the other push extras.
                String gtMessageId = data.getStringExtra("gtmessageid");
                if (TextUtils.isEmpty(gtMessageId)) {
                    // With no message id in the intent, one is built as the MD5 of task id +
                    // client id + a random dashless UUID. BigInteger prints it as positive hex
                    // without leading zeros, so it can be shorter than 32 digits.
                    Method getClientIdMethod = clazz.getMethod("getClientid", Context.class);
                    String cid = (String) getClientIdMethod.invoke(pushManager, getApplicationContext());
                    gtMessageId = UUID.randomUUID().toString().replaceAll("-", "");
                    StringBuilder builder = new StringBuilder();
                    builder.append(gtTaskId);
                    builder.append(cid);
                    builder.append(gtMessageId);
                    byte[] digest = MessageDigest.getInstance("MD5").digest(builder.toString().getBytes(StandardCharsets.UTF_8));
                    BigInteger bigInteger = new BigInteger(1, digest);
                    gtMessageId = bigInteger.toString(16);
                } else {
                    // A click event is sent to statistics only when the intent already carried a
                    // message id.
                    QfqStatistics.create("getuiEvent")
                            .params("getui_event", "点击")
                            .params("messageid", gtMessageId)
                            .send();
                }
                msg = String.format("[taskid:%s, gtaction:%s, msgId:%s]", gtTaskId, action, gtMessageId);
                if (action != null) {
                    // Integer.parseInt throws NumberFormatException for a non-numeric gtaction,
                    // which the catch below swallows.
                    int actionId = Integer.parseInt(action);
                    Method sendFeedbackMessageMethod = clazz.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class);
                    boolean success = (boolean) sendFeedbackMessageMethod.invoke(pushManager, getApplicationContext(), gtTaskId, gtMessageId, actionId);
                    msg = "sendFeedbackMessage onclick result:" + success;
                }
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * The order matters: tasks queued by prepareSplash, initAnalytics and initData come first.
     * insertIndex is then set to the queue size, so later enqueueTaskAtFront calls insert behind
     * them. The subclass's pending task is posted last, followed by finishInit.
     */
    public void initMain() {
        prepareSplash();
        initAnalytics();
        initData();
        final Runnable during = takePendingTask();
        insertIndex = taskQueue.size();
        if(during != null) {
            postTask(during);
        }
        finishInit();
    }

    public void initAnalytics() {
        // The SDK starts only when the base class needs no other init, privacy has been shown and
        // the user has not opted out.
        if (!needsSdkInit() && FirstLaunchChecker.hasShowPrivacy(this) && !AppLifecycleManager.getInstance().getConfig().isOptOut()) {
            SdkInitializer.getInstance().init(this.getApplicationContext(), "YOUR_APP_KEY", this::onInitResult);
        }
    }

    private void onInitResult(int result) {
        // A result of 1 queues initOnce. The static flag blocks this once initOnce has run.
        if (result == 1 && !initialized) {
            this.postTask(this::initOnce);
        }
    }

    /**
     * Adds to the end of the queue without scheduling; the task waits until something calls
     * scheduleTasks.
     */
    public void addTask(Runnable task) {
        taskQueue.add(task);
    }

    public synchronized void enqueueTaskAtFront(Runnable task) {
        // When idle, or when a boundary exists, the task goes in at insertIndex, clamped to
        // 0..size. Otherwise it goes at 1, so a running head stays at index 0 for popTask.
        // Example: idle, queue [A,B], insertIndex 0: X goes to 0 and the index becomes 1; then Y
        // goes to 1, giving [X,Y,A,B].
        if (taskState == 0 || insertIndex > 0) {
            taskQueue.add(insertIndex < 0 ? 0 : insertIndex > taskQueue.size() ? taskQueue.size() : insertIndex, task);
        } else {
            taskQueue.add(1, task);
        }
        // insertIndex can fall below zero, since popTask decrements it without a floor; it is
        // clamped here before the increment.
        if (insertIndex < 0) {
            insertIndex = 0;
        }
        insertIndex++;
        scheduleTasks();
    }

    private void onSplashFinished(boolean successful, String extra) {
        scheduleNext();
    }

    public void scheduleNext() {
        // Each task that holds the head must end up here, directly or through a callback.
        // Otherwise taskState stays 1 and the queue stalls. The 100 ms delay lets the current
        // callback return first.
        handler.postDelayed(this::popTask, 100);
    }

    private void popTask() {
        // Only a running head is removed. An extra scheduleNext while idle does nothing, so it
        // cannot drop a task that has not run. insertIndex is decremented because every position
        // after the head shifts down by one.
        if (taskState == 1) {
            insertIndex--;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            taskState = 0;
            scheduleTasks();
        }
    }

    public void scheduleTasks() {
        if (taskQueue.size() > 0) {
            // Only one head is in flight at a time: taskState 1 blocks further scheduling until
            // popTask or canRunTask resets it.
            if (taskState == 0 && pageReady && !isPaused()) {
                taskState = 1;
                handler.postDelayed(this::runNextTask, 200);
            }
        } else {
            taskState = 0;
        }
    }

    private void runNextTask() {
        if (canRunTask()) {
            // The head is run but not removed; popTask removes it once scheduleNext marks it
            // finished.
            Runnable r = taskQueue.get(0);
            r.run();
        }
    }

    private boolean canRunTask() {
        // Resets taskState so that the next scheduleTasks call, for example from onResume, can try
        // again.
        if (isPaused() || !pageReady || taskQueue.size() <= 0) {
            taskState = 0;
            return false;
        }
        return true;
    }

    public boolean isPaused() {
        return paused;
    }

    public void notifySplashFinished(boolean successful, String extra) {
        this.onSplashFinished(successful, extra);
    }

    public void startServiceCompat(final Intent intent, boolean bst) {
        // From API 26 through 30 a flagged start uses startForegroundService. Every other start
        // goes through at once if the process is in the foreground, or waits in pendingActions.
        if (bst && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            startForegroundService(intent);
        } else {
            if (foreground) {
                startService(intent);
            } else {
                pendingActions.add(() -> startServiceSafely(intent));
            }
        }
    }

    public void drainPendingActions() {
        // Stops as soon as the process leaves the foreground or the activity is finishing or
        // destroyed, and leaves the rest queued. Each action is posted to the handler instead of
        // run inline.
        while (foreground && !isActivityGone() && pendingActions.size() > 0) {
            final Runnable action = this.pendingActions.get(0);
            pendingActions.remove(0);
            handler.post(action::run);
        }
    }

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    private void startServiceSafely(final Intent intent) {
        startService(intent);
    }

    public void registerLifecycleCallback(ActivityCallbackAdapter lifecycleCallback) {
        this.lifecycleCallbacks.addCallback(lifecycleCallback);
    }

    public boolean dispatchBackKey() {
        IQfqModule mod = null;
        // tabPager comes from the base class. Back is consumed when the current tab's WebView can
        // go back, or when its fragment reports needsReload.
        if(tabPager != null) {
            mod = tabPager.getModule(tabPager.getCurPageIndex());
        }
        if (mod != null && mod.getFragment() != null) {
            if (mod.getFragment() instanceof WebViewFragment) {
                WebViewFragment webViewFragment = (WebViewFragment) mod.getFragment();
                WebView webView = webViewFragment.getWebView();
                if (webView != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                }
                if (webViewFragment.needsReload()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onFinished(int why) {
        // pageReady must be set before initMain so the tasks it posts can start right away.
        this.pageReady = true;
        super.onFinished(why);
        logInitState("进入主页面展示");
        initMain();
        PermissionActivity.setItems(buildPermissionList());
        this.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        UserCenterViewModel.getInstance().observeWalletData(this, this::handleUserInfo);

        // 接收推送信息
        if (this.taskRoot) {
            // Only the task root handles the launch intent here; a non-root instance already did
            // in onCreate.
            handlePushIntent(this.getIntent());
        }
    }

    @Override
    public boolean openWebPage(String url) {
        boolean handled = super.openWebPage(url);
        if (!handled && !TextUtils.isEmpty(url)) {
            // This special key opens the lucky-game page under the ad base URL, with an orange bar
            // color and no toolbar. Other unhandled URLs go to RouteDispatcher, whose result is
            // returned.
            if ("qfq_web_draw_packet".equals(url)) {
                Context context = activityRef.get();
                WebPageOptions options = new WebPageOptions();
                WebPageLauncher.openWeb(context, options.setUrl(AdManager.getInstance().getBaseUrl() + "game/lucky")
                        .setColor("#f76a1a").setShowToolbar(false));
                return true;
            }
            return RouteDispatcher.getInstance().dispatch(url);
        }
        return handled;
    }

    public void onPageVisible(boolean visible) {
        onBackgroundChanged(visible);
    }

    private void onBackgroundChanged(boolean visible) {
        // Any change in visibility ends the task at the head of the queue, if one is running.
        scheduleNext();
    }

    public void postTask(Runnable task) {
        taskQueue.add(task);
        scheduleTasks();
    }

    public synchronized void addTaskFirst(Runnable task) {
        // An idle queue gets the task at 0. A busy one gets it at 1, behind the running head that
        // popTask will remove.
        taskQueue.add(taskState == 0 ? 0 : 1, task);
        if (insertIndex < 0) {
            insertIndex = 0;
        }
        insertIndex++;
        scheduleTasks();
    }

    public void registerLifecycleObserver() {
        // The old observer is removed and pending actions are cleared, so repeated calls never
        // leave two observers or stale service starts.
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        pendingActions.clear();
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                foreground = true;
                MainActivityBase.this.drainPendingActions();
                MainActivityBase.this.onForegroundReady();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                foreground = false;
                MainActivityBase.this.onStopped();
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    public boolean useFixedFontScale() {
        return false;
    }

    public List<ShareInfo> buildPermissionList() {
        List<ShareInfo> permission = new ArrayList<>();
        permission.add(new ShareInfo("管理文件存储授权",""));
        permission.add(new ShareInfo("手机电话权限",""));
        permission.add(new ShareInfo("地理位置权限",""));
        permission.add(new ShareInfo("日历权限",""));
        return permission;
    }

    public void onForegroundReady() {
    }

    public void onStopped() {
    }

    public void releaseResources() {
    }

    @Override
    public void showContent() {
        super.showContent();
        logInitState("启动页有效展示");
        // The splash ad is requested only after the content becomes visible.
        fetchSplashAd();
    }

    @Override
    public boolean canSetMemberFlag() {
        return true;
    }

    public abstract Runnable takePendingTask();

    public abstract void finishInit();
    public abstract void initTabs();
    public void onSplashChanged(boolean isHost, boolean shown){
        startSplash(isHost, shown);
    }
    public abstract void initData();

    public boolean isPrivacyAccepted() {
        return FirstLaunchChecker.hasShowPrivacy(this);
    }

    private void startSplash(boolean isHost, boolean shown) {
        // Runs only when the splash was shown. The first-launch log happens only when isHost is
        // true. Tabs and the process observer are set up here, not in initContent.
        if (shown) {
            if (isHost) {
                logInitState("启动页展示");
            }
            registerLifecycleObserver();
            initTabs();
            BottomTabManager.getInstance().observer(this::handleRouteUrl);
        }
    }

    public void logInitState(String message) {
        QfqStatistics.create("app_init_w")
                .params("init_state_w", message)
                .send();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    public void onActivityReady(Activity activity) {
        // Acts only on a SplashActivity that was launched with code "splash2" or "splash2_backup",
        // and only after privacy has been accepted.
        if (!this.isPrivacyAccepted()) return;
        if (activity != null) {
            String code = "";
            if (activity.getIntent() != null) {
                code = activity.getIntent().getStringExtra("code");
            }
            if (
                    ("splash2".equals(code) || "splash2_backup".equals(code))
                            && activity instanceof SplashActivity
            ) {
                PullUpAppConfig.getInstance().fetch(this::showSplash2Ad);
            }
        }
    }

    private void showSplash2Ad(JSONObject config) {
        if (config == null) {
            return;
        }
        // Does nothing unless the config enables afterSplash2ad. The ad type comes from the same
        // afterSplashadType key as the first splash ad.
        if (!config.optBoolean("afterSplash2ad")) {
            return;
        }
        final boolean interaction = "interaction".equals(config.optString("afterSplashadType"));
        // When the second splash finishes, the listener queues the matching ad load. Dismissal or
        // a load result then calls scheduleNext, which ends that queued task.
        SplashManager.getInstance().addListener(new SplashListener() {
            private void loadFullscreenAd() {
                AdManager.getInstance().getService(AdPlugin.class).loadFullscreenVideo(
                        new AdSlotBuilder(activityRef.get())
                                .setPrimaryId("splash2_fullscreen").setUseCache(false)
                        , new VideoAdAdapter(this::onResult));
            }

            private void loadInteractionAd() {
                AdManager.getInstance().getService(AdPlugin.class).loadInteraction(
                        new AdSlotBuilder(activityRef.get())
                                .setPrimaryId("splash2_interaction").setUseCache(false)
                        , new AdListenerAdapter(success -> onResult(success, null)));
            }

            private void handleDismiss(boolean fromBack) {
                scheduleNext();
            }

            private void handleResult(boolean success, String error) {
                scheduleNext();
            }

            @Override
            public void onShow(String code, String adChannel, String logId) {
            }

            @Override
            public void onFinished(int why) {
                if (interaction) {
                    postTask(this::loadInteractionAd);
                } else {
                    postTask(this::loadFullscreenAd);
                }
            }

            public void onDismissed(boolean fromBack) {
                this.handleDismiss(fromBack);
            }

            public void onResult(boolean success, String error) {
                this.handleResult(success, error);
            }
        });
        // The same ad is also shown right away through AdFeedLauncher, separately from the queued
        // load the listener triggers.
        if (interaction) {
            AdFeedLauncher.showInteraction(activityRef.get(), "splash2_interaction");
        } else {
            AdFeedLauncher.showFullscreen(activityRef.get(), "splash2_fullscreen");
        }
    }

    private void handleUserInfo(ApiResponse info) {
        // A null response or null ext skips the session update, but onUserInfo is still called,
        // with nulls.
        UserInfo userInfo = info == null ? null : info.ext;
        if(userInfo!=null){
            // Copies the wallet response's user fields into the ad manager's user session so ad
            // requests carry the current login state.
            AdManager.getUserStatus()
                    .setSession(new UserSession(
                            userInfo.getSystime(), userInfo.getTs(),
                            userInfo.getToken(), userInfo.getLtype(),
                            userInfo.getUid(), userInfo.getSc(),
                            userInfo.getCoin(), userInfo.getToday(),
                            userInfo.getCash()));
        }
        WithdrawResult withdraw = info == null ? null : (WithdrawResult)info.model;
        this.onUserInfo(userInfo, withdraw);
    }

    public void onUserInfo(UserInfo userInfo, WithdrawResult withdrawResult){

    }
}
