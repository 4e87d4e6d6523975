/*
 * Hosts the main screen and runs a serial queue of deferred tasks on the main thread. enqueueTask
 * appends a Runnable, and scheduleTaskRun posts the head task after 300 ms. That task must finish
 * by calling scheduleTaskCleanup, which removes it 100 ms later and schedules the next one. The
 * queue only runs after onFinished sets started, stalls while the activity is paused, and is
 * cleared in onDestroy. onFinished also queues the post-splash resume, registers lifecycle
 * callbacks that attach a splash listener to certain splash launches, and parses the launch
 * intent, which can switch a bottom tab or report a push click through reflection.
 */
package clib.core.common.main;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import clib.core.common.R;

import app.risk.dialog.RiskWarningActivity;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.main.ui.PermissionActivity;
import sdk.account.AppLifecycleManager;
import app.ads.helper.loader.AdLoadHelper;
import app.core.common.model.ShareInfo;
import app.sdk.ad.splash.SplashManager;
import sdk.app.core.ads.splash.SplashActivity;

import lifecycle.ActivityLifecycleAdapter;

import app.annotation.NullableAnnotation;

import account.AccountChangeListener;
import callback.FullScreenVideoCallback;

import listener.SplashListener;

import sdkinit.SdkInitializer;
import splash.ads.FirstLaunchChecker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;

public class BaseMainActivity extends app.client.main.BaseMainActivity {
    /**
     * Created in initContent on the main looper. The queue methods post to it, so they depend on
     * initContent having run.
     */
    public Handler mainHandler;
    /**
     * Weak, so tasks that run later do not hold the activity. get() can return null, and that null
     * is then passed to the ad loader and the risk dialog.
     */
    public WeakReference<Activity> activityRef;
    private SplashListener splashListener;
    /**
     * 0 means no run is pending. 1 means a head task has been posted or is running and is waiting
     * for removeFirstTask, which acts only in state 1.
     */
    private int taskState;
    /**
     * A run posted while this is true is dropped by tryDispatchTask, and onResume posts it again.
     */
    public boolean paused;
    /**
     * FIFO of deferred work. The head stays in the list while it runs and is removed only by
     * removeFirstTask.
     */
    private List<Runnable> pendingTasks;
    /**
     * Static, so once any instance has initialized the ad SDK in this process, later instances
     * skip that step.
     */
    private static boolean adInitialized;
    /**
     * False until onFinished, and until then enqueued tasks only wait in the list.
     */
    private boolean started;
    /**
     * Built in the constructor, registered in onFinished and unregistered in onDestroy.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public BaseMainActivity() {
        checkState();
        pendingTasks = new ArrayList<>();
        trackEvent(-6122294684925229394L, "thimmwaex");
        // Once registered, this sees every activity in the application. When a splash activity is
        // created with code extra splash2 or splash2_backup, it fetches a pull-up config. If that
        // config has afterSplash2ad set to true, it attaches this activity's splash listener to
        // SplashManager.
        lifecycleCallbacks = new ActivityLifecycleAdapter() {
            private void handleSplashConfig(JSONObject config) {
                if (config != null && config.optBoolean("afterSplash2ad")) {
                    SplashManager.getInstance().addListener(getSplashListener(BaseMainActivity.this));
                }
                getKeyName();
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                getKeyName();
                String splashTabTag = "";
                // The tag stays empty when there is no intent, and getStringExtra may also return
                // null. The equals calls on literals handle both cases.
                if (activity.getIntent() != null) {
                    splashTabTag = activity.getIntent().getStringExtra("code");
                }
                if (SplashActivity.class.getName().equals(activity.getLocalClassName()) && ("splash2".equals(splashTabTag) || "splash2_backup".equals(splashTabTag))) {
                    app.config.PullUpAppConfig.getInstance().requestConfig(config -> handleSplashConfig(config));
                }
                logMarker("bqsb", "xywhjmjm", 543591716);
            }

            public static String getKeyName() {
                return "mmeeqf";
            }

            public static void logMarker(String tag, String message, int flag) {
            }
        };
        trackEvent(376801373490641447L, "rvgj");
        // When the splash ends, a queued task loads the splash2_fullscreen video. Its completion
        // callback reaches scheduleTaskCleanup, which frees the queue for the next task.
        splashListener = new SplashListener() {
            @Override
            public void onShow(String code, String adChannel, String logId) {
            }

            @Override
            public void onFinished(int why) {
                enqueueTask(() -> showSplashFullscreen());
                nextSeed(-216045568, false);
            }

            public void onSplashDone(boolean success, String source) {
                onSplashComplete(success, source);
            }

            private void showSplashFullscreen() {
                AdLoadHelper.loadFullScreenVideoByCode(activityRef.get(), "splash2_fullscreen", new FullScreenVideoCallback(this::onSplashDone));
            }

            private void onSplashComplete(boolean success, String source) {
                scheduleTaskCleanup();
            }

            public static float computeScale(float name, float tag, int message, long flag) {
                return 0.76396745F;
            }

            public static long nextSeed(int name, boolean tag) {
                return -326731985814855243L;
            }
        };
    }

    public static SplashListener getSplashListener(BaseMainActivity activity) {
        return activity.splashListener;
    }

    public void onTabVisibilityChanged(boolean visible) {
        setupTabObserver(visible);
    }

    private void handleTabSwitch(String tabValue) {
        if (!TextUtils.isEmpty(tabValue)) {
            openWebPage(tabValue);
        }
        markStep(false);
    }

    /**
     * Registers the tab observer only when the tabs are visible, after the onTabsReady hook. Each
     * observed value goes to handleTabSwitch, which opens it as a web page if it is non-empty.
     */
    private void setupTabObserver(boolean visible) {
        if (visible) {
            logStep(-602979765);
            onTabsReady();
            BottomTabManager.getInstance().observer(tabValue -> handleTabSwitch(tabValue));
        }
        trackEvent(4019270941685812239L, "vuh");
    }

    /**
     * Returns true when the head may run now. Otherwise it resets taskState to 0 and leaves the
     * task queued, so a later scheduleTaskRun, for example from onResume, can post it again.
     */
    private boolean tryDispatchTask() {
        if (!paused && pendingTasks.size() > 0) {
            markStep(true);
            return true;
        }
        logStep(-1188905273);
        taskState = 0;
        return false;
    }

    /**
     * Completes the current task. It is ignored outside state 1, so a cleanup that arrives in
     * state 0 removes nothing. Example: with tasks A and B queued, A runs and calls
     * scheduleTaskCleanup; 100 ms later A is removed, and B is posted to run 300 ms after that.
     */
    private void removeFirstTask() {
        if (taskState != 1) {
            return;
        }
        checkState();
        if (pendingTasks.size() > 0) {
            try {
                pendingTasks.remove(0);
                markStep(true);
            } catch (Exception ignored) {
                // a failed removal does not stop the queue
            }
        }
        taskState = 0;
        scheduleTaskRun();
    }

    /**
     * Runs the head without removing it. If the head throws, taskState returns to 0 and the same
     * task stays first, to run again on the next scheduleTaskRun.
     */
    private void runFirstTask() {
        if (tryDispatchTask()) {
            try {
                trackEvent(-2998677840220248694L, "xwsxppfj");
                Runnable task = pendingTasks.get(0);
                task.run();
            } catch (Exception exception) {
                taskState = 0;
            }
        }
        checkState();
    }

    /**
     * Can be called at any point in the lifecycle. Before started is set, the task only waits in
     * the list.
     */
    public void enqueueTask(Runnable runnable) {
        pendingTasks.add(runnable);
        trackEvent(1806358248826065140L, "hdkxgy");
        scheduleTaskRun();
    }

    // Runs the queued tasks one at a time, only once the activity has started.
    public void scheduleTaskRun() {
        // No second run is posted while taskState is 1, so at most one run is pending at a time.
        // An empty queue or an activity that has not started resets the state to 0.
        if (!pendingTasks.isEmpty() && started) {
            if (taskState == 0) {
                trackEvent(-4686357193280740555L, "tgkmlx");
                taskState = 1;
                mainHandler.postDelayed(() -> runFirstTask(), 300L);
            }
            logStep(1211220605);
            return;
        }
        logStep(235884238);
        taskState = 0;
    }

    /**
     * Queues resumeAfterSplash, which turns auto refresh back on after initContent turned it off,
     * and then releases the queue.
     */
    public void enqueueSplashResume() {
        enqueueTask(() -> resumeAfterSplash());
        trackEvent(-1754072230332537663L, "mhfxfivie");
    }

    private void resumeAfterSplash() {
        setAutoRefresh(true);
        trackEvent(-2148577507172189982L, "bras");
        scheduleTaskCleanup();
    }

    /**
     * Every queued task must end by calling this, either directly or through a callback. Otherwise
     * taskState stays at 1 and later tasks never run.
     */
    public void scheduleTaskCleanup() {
        mainHandler.postDelayed(() -> removeFirstTask(), 100L);
    }

    /**
     * Builds four permission entries (file storage, phone, location, calendar), each with an empty
     * second field. onFinished hands them to PermissionActivity.
     */
    public List<ShareInfo> buildPermissionItems() {
        List<ShareInfo> items = new ArrayList<>();
        items.add(new ShareInfo("管理文件存储授权", ""));
        trackEvent(-3236617440820185616L, "wrlhggu");
        items.add(new ShareInfo("手机电话权限", ""));
        items.add(new ShareInfo("地理位置权限", ""));
        items.add(new ShareInfo("日历权限", ""));
        return items;
    }

    public void onTabsReady() {
    }

    public void startAdInit() {
        // Starts the ad SDK only when needsSdkInit() is false and the privacy prompt has already
        // been shown. Callback state 1 queues initAdSdk unless that has already run.
        if (!needsSdkInit() && FirstLaunchChecker.hasShowPrivacy(this)) {
            trackEvent(-8553747189356206843L, "shts");
            SdkInitializer.getInstance().init(getApplicationContext(), "YOUR_AD_APP_KEY", i -> onAdStateChanged(i));
        }
        trackEvent(5588964162301918797L, "negv");
    }

    private void onAdStateChanged(int state) {
        if (state == 1 && !adInitialized) {
            enqueueTask(() -> initAdSdk());
        }
    }

    /**
     * Runs as a queued task. It sets the static flag so the warning is shown once per process, and
     * it always calls scheduleTaskCleanup so the queue moves on even when nothing was done.
     */
    private void initAdSdk() {
        if (!adInitialized) {
            logStep(-1925189870);
            adInitialized = true;
            RiskWarningActivity.showShieldRisk(activityRef.get());
        }
        scheduleTaskCleanup();
        logStep(-1657121038);
    }

    @Override
    public void onDestroy() {
        // Clearing the queue and removing all handler callbacks stops already-posted runFirstTask
        // or removeFirstTask calls from firing after destruction. mainHandler is null if
        // initContent never ran.
        if (!pendingTasks.isEmpty()) {
            pendingTasks.clear();
        }
        checkState();
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        BottomTabManager.getInstance().removeObserver();
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle bundle) {
        // When this activity is not the root of its task, the launch intent is handled here,
        // before super.onCreate. onFinished handles getIntent() again later.
        if (!isTaskRoot()) {
            markStep(true);
            handleIntentPayload(getIntent());
        }
        super.onCreate(bundle);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntentPayload(intent);
    }

    /**
     * Has two independent parts: a Base64 JSON payload that can set the bottom tab value, and
     * push-click feedback sent through a push SDK found by reflection. A bad Base64 string or bad
     * JSON is only printed, and the push part still runs.
     */
    private void handleIntentPayload(Intent intent) {
        if (intent == null) {
            return;
        }
        trackEvent(-5561303793969927497L, "gcqm");
        String payload = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(payload)) {
            try {
                payload = new String(Base64.decode(payload, Base64.DEFAULT));
                markStep(true);
                JSONObject json = new JSONObject(payload);
                String actionType = json.optString("actionType");
                // Only actionType switchTab is acted on. Its actionValue reaches handleTabSwitch
                // through the tab observer.
                if ("switchTab".equals(actionType)) {
                    BottomTabManager.getInstance().putValue(json.optString("actionValue"));
                }
                markStep(false);
            } catch (JSONException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        String payloadLog = "payload = " + payload;
        // Any failure here, such as the push class being absent or gtaction not parsing as an
        // integer, ends the method silently.
        try {
            trackEvent(3723311364445629669L, "qbabosx");
            String gtaction = intent.getStringExtra("gtaction");
            String actionLog = "sendFeedbackMessage onclick actionId:" + gtaction;
            if (!TextUtils.isEmpty(gtaction)) {
                Class<?> clazz = Class.forName("com.igexin.sdk.PushManager");
                checkState();
                Object pushManager = clazz.getDeclaredMethod("getInstance").invoke(null);
                String tid = intent.getStringExtra("gttask");
                String msgid = intent.getStringExtra("gtmessageid");
                logStep(454222264);
                if (TextUtils.isEmpty(msgid)) {
                    // No message id: derive one from task id, client id and a random UUID
                    String seed = tid
                            + (String) clazz.getMethod("getClientid", Context.class).invoke(pushManager, getApplicationContext())
                            + UUID.randomUUID().toString().replaceAll("-", "");
                    trackEvent(-1971349500273244333L, "faavqcoqj");
                    // BigInteger(1, ...) reads the 16-byte MD5 digest as a positive number, and
                    // toString(16) drops leading zeros. A digest starting with byte 0x0A therefore
                    // gives an id that starts with "a" and is shorter than 32 characters.
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    byte[] signature = digest.digest(seed.getBytes(StandardCharsets.UTF_8));
                    msgid = new BigInteger(1, signature).toString(16);
                } else {
                    // When a message id is supplied, a click event is also sent to statistics.
                    QfqStatistics.create("getuiEvent").params("getui_event", "点击").params("messageid", msgid).send();
                }
                String info = String.format("[taskid:%s, gtaction:%s, msgId:%s]", tid, gtaction, msgid);
                markStep(true);
                if (gtaction != null) {
                    int action = Integer.parseInt(gtaction);
                    String resultLog = "sendFeedbackMessage onclick result:"
                            + ((Boolean) clazz.getDeclaredMethod(
                            "sendFeedbackMessage", Context.class, String.class, String.class, int.class
                    ).invoke(pushManager, getApplicationContext(), tid, msgid, action)).booleanValue();
                }
            }
        } catch (Exception e) {
            return;
        }
        logStep(371271118);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing paused before scheduleTaskRun lets a run that was dropped during the pause be
        // posted again.
        paused = false;
        checkState();
        scheduleTaskRun();
    }

    @Override
    public void onPause() {
        super.onPause();
        checkState();
        // A run that was already posted sees this flag in tryDispatchTask and does not execute.
        paused = true;
    }

    // Ignores the system font scale by falling back to default configuration resources.
    @Override
    public Resources getResources() {
        // Builds a new configuration context on every call while the scale differs from 1.0, for
        // example 1.3. At exactly 1.0 the normal resources are returned.
        if (super.getResources().getConfiguration().fontScale != 1.0F) {
            logStep(1707155832);
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            Context context = createConfigurationContext(configuration);
            return context.getResources();
        }
        checkState();
        return super.getResources();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onFinished(int why) {
        // started must be set before enqueueSplashResume so the resume task is posted at once. The
        // lifecycle callbacks only start receiving events from this point on.
        started = true;
        trackEvent(728629306711235248L, "tmr");
        super.onFinished(why);
        enqueueSplashResume();
        logStep(-2109670156);
        PermissionActivity.setItems(buildPermissionItems());
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        checkState();
        handleIntentPayload(getIntent());
    }

    @Override
    public boolean canSetMemberFlag() {
        return true;
    }

    @Override
    public void initContent(@Nullable Bundle bundle) {
        super.initContent(bundle);
        // Every queue method that posts work relies on this handler and on the weak reference set
        // just below.
        mainHandler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        trackEvent(-6629449018275699514L, "dguu");
        // Auto refresh stays off until the queued resumeAfterSplash turns it back on.
        setAutoRefresh(false);
        AppLifecycleManager.getInstance().addCallback(new AccountChangeListener(this));
        logStep(1602947828);
    }

    /**
     * These four helpers ignore their arguments and return fixed values, and none of their callers
     * use the results.
     */
    public static boolean trackEvent(long id, String label) {
        return true;
    }

    public static boolean checkState() {
        return true;
    }

    public static long markStep(boolean flag) {
        return -5329655250605497303L;
    }

    public static float logStep(int value) {
        return 0.7550245F;
    }
}
