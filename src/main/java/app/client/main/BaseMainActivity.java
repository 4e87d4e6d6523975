/*
 * Hosts the app's main tab screen behind a splash flow. onCreate keeps the activity only when it
 * is the task root, inflates the subclass layout hidden, and starts the splash. The splash's
 * onShow or onFinished callback then reveals the content and builds the tab pager, and onFinished
 * also runs the follow-up setup. After the first-show event is reported, each resume restarts a
 * 60-second poll that opens a check-in screen for a result, and that result drives a newcomer
 * reward claim through an optional rewarded video and a network call. A separate handler loop can
 * fetch a list of uninstalled apps and offer them one at a time, while subclasses tune behavior
 * through the boolean hooks.
 */
package app.client.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.account.AppLifecycleManager;
import app.sdk.base.config.RewardConfig;
import app.core.common.model.ApiResponse;
import app.core.common.model.CheckinConfig;
import app.core.common.model.config.InstallRecord;
import app.core.common.model.config.InstallRecordConfig;
import app.net.RequestBuilder;
import app.core.reward.ui.RewardResultActivity;
import app.sdk.ad.splash.SplashManager;
import sdk.app.core.ads.splash.SplashActivity;
import ad.feed.TabPagerLayout;
import app.usercenter.CheckinActivity2;
import app.usercenter.VideoRewardActivity;
import app.ads.helper.loader.AdLoadHelper;

import account.AccountChangeListener;
import ads.listener.AdViewConfig;
import ads.listener.ListenerRegistry;
import ads.listener.RewardInfoBuilder;
import ads.listener.VideoShowCallback;
import install.InstallRequest;
import listener.SplashListener;
import popwindow.InstallHelper;
import app.ads2.PopWindowInterface;
import app.ads2.ServiceLocator;
import app.ads3.ReceiverRegistrar;
import sdkinit.SdkInitializer;
import session.AccountCallback;
import app.titlebar.TitleBarConfig;
import update.UpdateChecker;
import app.user.ApiConfig;
import app.user.UserCenterViewModel;
import app.core.AdAdapterBase;
import app.core.AdFeedLauncher;
import util.SizeCalculator;
import app.core.ToastUtil;
import app.core.WebPageLauncher;
import util.WindowFlagHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class BaseMainActivity extends FragmentActivity implements SplashListener {
    /**
     * Main-thread handler shared by every delayed task here: the check-in poll, the SDK bind, the
     * reward video delay and the install loop.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final String TAG = BaseMainActivity.class.getSimpleName();

    public static final int REQUEST_CODE = 70;

    /**
     * Install-loop runnable, created on the first non-empty list and then reused, so onDestroy and
     * handleInstallResult can remove exactly the posted instance.
     */
    private Runnable retryTask;
    /**
     * Wall-clock start of the current resumed stretch of a poll interval; 0 means no interval is
     * running, which makes schedulePoll fire at once and makes onResume leave it at 0.
     */
    public long startTime;
    /**
     * Milliseconds of the current 60 s interval already spent while resumed, summed by onPause and
     * cleared by runPoll.
     */
    private long elapsedMillis;
    /**
     * True until the first onResume, so that first resume does not restart the splash started by
     * initContent.
     */
    public boolean firstResume = true;
    /**
     * Set once by reportAppInit; until then onResume skips polling and refreshes.
     */
    public boolean initReported;
    private boolean pagesReady;
    private int tabClickCount = 0;
    private long lastBackPressTime;
    /**
     * Written by the secure-flag binding from onFinished; false makes onWindowAttributesChanged
     * keep FLAG_SECURE set.
     */
    private boolean screenshotAllowed = true;
    /**
     * When false, onResume does not restart the poll; changed only through setAutoRefresh.
     */
    private boolean autoRefresh = true;
    /**
     * Pending uninstalled-app records consumed front to back by processInstallList.
     */
    private List<InstallRecord> noInstallList;
    /**
     * Set by onShow so the following onFinished does not call showContent a second time;
     * onFinished clears it again.
     */
    private boolean resumeFlag;

    /**
     * Root view of the inflated layout (or the content frame itself), kept invisible until
     * showContent.
     */
    private ViewGroup contentContainer;
    public TabPagerLayout tabPager;
    /**
     * Lazily created poll runnable, kept in a field so cancelPoll can remove the same instance.
     */
    private Runnable pollTask;
    private FinishBroadcast exitReceiver;

    public abstract int getLayoutId();

    public boolean needsSdkInit() {
        return false;
    }

    public boolean shouldRefreshAccount() {
        return true;
    }

    public boolean canSetMemberFlag() {
        return false;
    }

    public boolean supportsSecureFlag() {
        return true;
    }

    public boolean shouldFetchNoInstall() {
        return false;
    }

    /**
     * Called by handleTabClick each time the tab-click count reaches the configured interval.
     */
    public void onTabIntervalReached() {
    }

    public boolean shouldLoadAd() {
        return true;
    }

    public boolean shouldRefreshCoins() {
        return false;
    }

    /**
     * Posted 200 ms after onFinished rather than run inline.
     */
    private void initSdk() {
        AppLifecycleManager.getInstance().bindShareCode(getApplicationContext());
    }

    public BaseMainActivity() {
    }

    /**
     * Finishes the activity when an EXIT_APP broadcast arrives; the activity is held weakly so the
     * receiver alone does not keep it reachable.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String EXIT_ACTION = "EXIT_APP";
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && EXIT_ACTION.equals(intent.getAction())) {
                Activity activity = this.activityRef.get();
                if (activity != null) {
                    activity.finish();
                    // Zero animation resources suppress the exit transition.
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }

    /**
     * On login, rebuilds the user-center menu, re-initialises the pager and tries the init report;
     * a logout (false) does nothing.
     */
    private void notifyAccountChanged(boolean isLoggedIn) {
        if (isLoggedIn) {
            UserCenterViewModel.getInstance().buildMenuItems(this);
            tabPager.init(this);
            reportAppInit();
        }
    }

    public void onAccountChanged(boolean isLoggedIn) {
        notifyAccountChanged(isLoggedIn);
    }

    @Override
    public void onFinished(int why) {
        // If onShow already displayed the content for this splash, it is not rebuilt; the flag is
        // consumed here so the next splash starts fresh.
        if (!this.resumeFlag) {
            showContent();
        }
        this.resumeFlag = false;
        this.pagesReady = true;
        if (this.tabPager != null) {
            // With no pages yet the report waits; notifyAccountChanged calls reportAppInit again
            // after a login rebuilds the pager.
            if (this.tabPager.getPageSize() > 0) {
                reportAppInit();
            }
            this.tabPager.setOnTabSelectedListener(this::onTabSelected);
        }

        if (this.shouldFetchNoInstall()) {
            fetchNoInstallList();
        }

        mainHandler.postDelayed(this::initSdk, 200L);
        if (needsSdkInit()) {
            SdkInitializer.getInstance().init(this.getApplicationContext(), "YOUR_APP_KEY", result -> {
            });
        }

        if (this.supportsSecureFlag()) {
            // The callback updates screenshotAllowed, which onWindowAttributesChanged consults on
            // every later attribute change.
            WindowFlagHelper.bindSecureFlag(this.getWindow().getAttributes(), this::setScreenshotAllowed);
        }
    }

    private void onTabSelected(int position) {
        onPageChanged(position);
    }

    private void setScreenshotAllowed(boolean allowed) {
        this.screenshotAllowed = allowed;
    }

    /**
     * contentContainer must be set before initPlugins, because the splash callbacks reach
     * showContent, which reads it.
     */
    public void initContent(@Nullable Bundle savedInstanceState) {
        this.setContentView(this.getLayoutId());
        ViewGroup contentView = this.findViewById(android.R.id.content);
        // The layout root is the first child of android.R.id.content; when that child is not a
        // ViewGroup, the content frame itself is used.
        if (contentView.getChildCount() > 0) {
            View firstChild = contentView.getChildAt(0);
            if (firstChild instanceof ViewGroup) {
                this.contentContainer = (ViewGroup) firstChild;
            }
        }
        if (this.contentContainer == null) {
            this.contentContainer = contentView;
        }
        this.initPlugins();
        // Hidden so the layout stays out of view until a splash callback reveals it.
        this.contentContainer.setVisibility(View.INVISIBLE);
        this.registerExitReceiver();
    }

    /**
     * Each call builds a new tab pager in place of any earlier one, then shows the container and
     * starts the page-shown and update checks.
     */
    public void showContent() {
        this.setupTabView();
        this.contentContainer.setVisibility(View.VISIBLE);
        // Posted, so the window background is cleared only after the current UI message, once the
        // container is visible.
        this.contentContainer.post(this::clearWindowBackground);
        if (shouldLoadAd()) {
            UserCenterViewModel.getInstance().onPageShown(this);
        }
        UpdateChecker.getInstance().checkUpdate(this, false);
    }

    private void registerExitReceiver() {
        FinishBroadcast broadcast = new FinishBroadcast(this);
        this.exitReceiver = broadcast;
        IntentFilter intentFilter = new IntentFilter(FinishBroadcast.EXIT_ACTION);
        ReceiverRegistrar.registerReceiver(this, broadcast, intentFilter, false);
    }

    private void unregisterExitReceiver() {
        if (this.exitReceiver != null) {
            this.unregisterReceiver(this.exitReceiver);
        }
    }

    public void setContentVisible(boolean visible) {
        this.contentContainer.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Any TabPagerLayout child left by an earlier call is removed before the new full-size pager
     * is added, and every call registers another AccountChangeListener.
     */
    private void setupTabView() {
        this.tabPager = new TabPagerLayout(this);
        int childCount = this.contentContainer.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View child = this.contentContainer.getChildAt(i);
                if (child instanceof TabPagerLayout) {
                    this.contentContainer.removeViewAt(i);
                }
            }
        }
        this.tabPager.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.contentContainer.addView(this.tabPager);
        AppLifecycleManager.getInstance().addCallback(new AccountChangeListener(this));
    }

    private void clearWindowBackground() {
        Window window = this.getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so the window background no longer draws behind the
            // content.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the check-in screen started by runPoll with REQUEST_CODE; a "reject" extra only
        // sets the loading flag and stops.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            if (data.getBooleanExtra("reject", false)) {
                UserCenterViewModel.getInstance().loading.setValue(Boolean.TRUE);
                return;
            }

            float count = data.getFloatExtra("count", 0.0F);
            String unit = data.getStringExtra("unit");
            // The reward video starts 2 s later, after the reward screen and the check-in screen
            // below have been launched.
            this.mainHandler.postDelayed(() -> this.showRewardVideo(count, unit), 2000L);

            Intent nextIntent = new Intent(this, VideoRewardActivity.class);
            nextIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            nextIntent.putExtra("data",
                    String.format(Locale.ENGLISH, "+%.1f%s", count, unit));
            this.startActivity(nextIntent);
            CheckinActivity2.start(this);
        }
    }

    /**
     * A newcomer config flagged no-video claims straight away; otherwise a full-screen or a
     * regular rewarded video is chosen by the config, and a null config gives the regular one.
     */
    private void showRewardVideo(float count, String unit) {
        CheckinConfig model = UserCenterViewModel.getInstance().getNewcomerFeedData().getValue();
        if (model != null && model.isNoVideo4NewCommer()) {
            this.claimNewcomerReward(count, unit);
        } else {
            boolean isFullScreen = model != null && model.isShowFullScreenVideo();
            AdViewConfig adImpl = new AdViewConfig()
                    .setName(isFullScreen ? "np_fullscreen" : "np_reward");
            AdLoadHelper.loadRewardedVideoByType(this,
                    adImpl.setStyleByFlag(isFullScreen).setClickable(false),
                    new VideoShowCallback() {
                        // Filled in onVideoShow and sent as the second part of the member flag
                        // when the response arrives.
                        public String videoId;

                        @Override
                        public void onVideoShow(String id) {
                            this.videoId = id;
                            AdFeedLauncher.openFeed(BaseMainActivity.this, "np_award_feed");
                        }

                        @Override
                        public void onVideoSkip() {
                            ListenerRegistry.registerListener(this);
                        }

                        @Override
                        public void onResponse(boolean success, String nextVideoId) {
                            // Only a successful video leads to the claim; a failure only sets the
                            // loading flag.
                            if (success) {
                                BaseMainActivity.this.claimNewcomerReward(count, unit);
                            } else {
                                UserCenterViewModel.getInstance().loading.setValue(Boolean.TRUE);
                            }
                            // The video ids are reported only while the current page name is
                            // "npVideo".
                            if ("npVideo".equals(AccountCallback.currentPageName())) {
                                BaseMainActivity.this.setMemberFlag(nextVideoId, videoId);
                            }
                        }
                    });
        }
    }

    /**
     * Claims the newcomer reward with a GET to Home/DoFirst; on success it logs the coins, shows a
     * reward result screen and turns off the newcomer feed cache flag, and on failure it sets the
     * loading flag.
     */
    public void claimNewcomerReward(float count, String unit) {
        RequestBuilder builder = RequestBuilder.createBlankGet()
                .setBaseUrl(ApiConfig.getApiBaseUrl());
        RequestBuilder path = builder.setPath("Home/DoFirst");
        RequestBuilder.ResponseCallback<JSONObject> callback = new RequestBuilder.ResponseCallback<JSONObject>(
                JSONObject.class) {
            @Override
            public void onFinish(boolean isSuccess) {
                super.onFinish(isSuccess);
                // Zeroing startTime makes the next schedulePoll post the poll with no delay
                // instead of waiting out the 60 s interval.
                BaseMainActivity.this.startTime = 0L;
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                UserCenterViewModel.getInstance().loading.setValue(Boolean.TRUE);
            }

            @Override
            public void onSuccess(JSONObject coins) {
                super.onSuccess(coins);
                int coin = 0;
                try {
                    // getInt throws for a missing or non-numeric "coin", leaving 0 as the logged
                    // amount.
                    coin = coins.getInt("coin");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Read with a default of true and not written here, so it stays true unless
                // something else stores false.
                boolean isFirst = QfqPreferencesUtil.getBoolean(BaseMainActivity.this,
                        "is_first_show_newcomer_reward_dialog", true);
                QfqStatistics.create("npWindows")
                        .params("gold_number", coin)
                        .params("first_time", isFirst)
                        .params("np_event", "\u65b0\u4eba\u793c\u5b8c\u6210")
                        .send();
                RewardInfoBuilder builder = new RewardInfoBuilder()
                        .setTitle("\u65b0\u4eba\u5956\u52b1")
                        .setAdCode("np_award_feed")
                        .setMultipleCount(3)
                        .setRewardCountText(String.format(Locale.ENGLISH, "%.1f", count))
                        .setRewardUnit(unit)
                        .setNoCache(true);
                RewardResultActivity.launchWithCallback(BaseMainActivity.this,
                        builder,
                        "newcomer_rewarad_success",
                        args -> UserCenterViewModel.getInstance().loading.setValue(Boolean.TRUE));
                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
            }
        };
        path.execute(callback);
    }

    public void setMemberFlag(String splashId, String defaultId) {
        // Nothing is sent for an empty first id or when the subclass hook disallows member flags.
        if (TextUtils.isEmpty(splashId) || !canSetMemberFlag()) {
            return;
        }
        RequestBuilder builder = RequestBuilder.createGet(
                ApiConfig.getApiBaseUrl(), "Home/SetMemberFlag");
        RequestBuilder withType = builder.addParam("type", 1);
        // Ids are joined with '|'; splashId "a1" and an empty defaultId give "a1|".
        String value = String.format("%s|%s",
                TextUtils.isEmpty(splashId) ? "" : splashId,
                TextUtils.isEmpty(defaultId) ? "" : defaultId);
        RequestBuilder withValue = withType.addParam("value", value);
        RequestBuilder.ResponseCallback<JSONObject> callback = new RequestBuilder.ResponseCallback<JSONObject>(
                JSONObject.class) {
        };
        withValue.execute(callback);
    }

    /**
     * Opens the check-in screen for a result and starts a fresh interval: elapsed time is cleared
     * and startTime set, so the next poll waits the full 60 s.
     */
    private void runPoll() {
        UserCenterViewModel.getInstance().checkCheckinForResult(this, REQUEST_CODE);
        this.elapsedMillis = 0L;
        this.startTime = System.currentTimeMillis();
        this.schedulePoll();
    }

    private void schedulePoll() {
        // Cancelling first keeps at most one poll pending, whichever path calls this.
        this.cancelPoll();
        if (this.pollTask == null) {
            this.pollTask = this::runPoll;
        }

        // Resume the remaining part of the 60 s interval, or fire at once if it never started
        long delay = this.startTime != 0L
                ? Math.max(0L, 60000L - this.elapsedMillis)
                : 0L;
        // After 20 s resumed and a pause, elapsedMillis is 20000, so the poll fires 40000 ms after
        // the resume; more than 60 s elapsed clamps to 0.
        this.mainHandler.postDelayed(this.pollTask, delay);
    }

    private void cancelPoll() {
        if (this.pollTask != null) {
            this.mainHandler.removeCallbacks(this.pollTask);
        }
    }

    public void onPageChanged(int position) {
        // Every page change hides the soft keyboard; tab-click counting is hooked up only while
        // the pop-window service reports a turn.
        KeyboardUtils.hideSoftInput(this);
        if (ServiceLocator.getPopWindowApi().hasTurn()) {
            AccountCallback.observeTabClicks(this::handleTabClick);
        }
    }

    /**
     * Counts clicks toward the configured interval: with interval 3, the third click resets the
     * count to 0 and calls onTabIntervalReached; a null config or an interval of 0 or less is
     * ignored.
     */
    private void handleTabClick(RewardConfig config) {
        if (config != null) {
            int interval = config.getTabClickInterval();
            if (interval > 0) {
                ++this.tabClickCount;
                if (this.tabClickCount >= interval) {
                    this.tabClickCount = 0;
                    this.onTabIntervalReached();
                }
            }
        }
    }

    public void reportAppInit() {
        // Runs once, and only after onFinished has marked the pages ready.
        if (this.pagesReady && !this.initReported) {
            this.initReported = true;
            QfqPreferencesUtil.putBoolean(this.getApplicationContext(), "app_first_show", false);
            QfqStatistics.create("app_init_w")
                    .params("init_state_w", "进入主页展示")
                    .send();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the first resume, a still-hidden container with no splash on screen means the
        // content was never revealed, so the splash is started again.
        if (!this.firstResume && this.contentContainer != null
                && this.contentContainer.getVisibility() != View.VISIBLE
                && !SplashActivity.visible) {
            this.initPlugins();
        }
        this.firstResume = false;
        // Starts a new resumed stretch only if an interval is running; a zero startTime stays
        // zero.
        if (this.startTime != 0L) {
            this.startTime = System.currentTimeMillis();
        }
        // Polling and refreshes wait until the first-show event has been reported.
        if (this.initReported) {
            if (this.autoRefresh) {
                this.schedulePoll();
            }
            if (this.shouldRefreshAccount()) {
                UserCenterViewModel.getInstance().fetchUserExtra();
            }
            if (this.shouldRefreshCoins()) {
                UserCenterViewModel.getInstance().requestWithdrawList();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.cancelPoll();
        // Adds the resumed stretch to the interval: startTime 10000 and now 25000 add 15000 ms.
        this.elapsedMillis = this.elapsedMillis + System.currentTimeMillis() - this.startTime;
    }

    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        // A second press within 1 s sends the task to the background instead of finishing the
        // activity; a slower press only shows the toast again.
        if (now - this.lastBackPressTime > 1000L) {
            ToastUtil.showToast(this, "再按一次退出");
            this.lastBackPressTime = now;
        } else {
            this.moveTaskToBack(true);
        }
    }

    @Override
    public void onDestroy() {
        // Also drops any pending install retry.
        this.unregisterExitReceiver();
        if (this.retryTask != null && this.mainHandler != null) {
            this.mainHandler.removeCallbacks(this.retryTask);
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-root instance finishes without initContent, so no receiver is registered and
        // exitReceiver stays null for onDestroy.
        if (!this.isTaskRoot()) {
            this.finish();
        } else {
            this.initContent(savedInstanceState);
        }
    }

    /**
     * Registers this activity as a splash listener and starts the default splash; used by
     * initContent and by onResume when the content never appeared.
     */
    public void initPlugins() {
        SplashManager.getInstance().addListener(this);
        SplashManager.startSplashDefault(this);
    }

    @Override
    public void onShow(String code, String adChannel, String logId) {
        // Marks that content is already shown, so the onFinished for this splash skips
        // showContent.
        this.resumeFlag = true;
        // The ad channel and log id are reported only while the current page name is "splash".
        if ("splash".equals(AccountCallback.currentPageName())) {
            this.setMemberFlag(adChannel, logId);
        }
        this.showContent();
    }

    /**
     * Turning refresh on schedules the poll at once, using the remaining interval; turning it off
     * cancels any pending poll.
     */
    public void setAutoRefresh(boolean refresh) {
        this.autoRefresh = refresh;
        if (refresh) {
            this.schedulePoll();
        } else {
            this.cancelPoll();
        }
    }

    public void enableAutoRefresh() {
        this.setAutoRefresh(true);
    }

    /**
     * Fetches the three-day uninstalled list; a response with status 0 and a model feeds the
     * install loop, and error responses are ignored without a refetch.
     */
    public void fetchNoInstallList() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        ServiceLocator.getPopWindowApi().getRequest(null, "GetThreeDayNoInstallList", null,
                new PopWindowInterface.DataCallback() {
                    @Override
                    public void onResponse(JSONObject params) {
                        try {
                            String jsonStr = params != null ? params.toString() : null;
                            ApiResponse response =
                                    QfqStringUtil.fromJson(jsonStr,
                                            new TypeToken<ApiResponse<InstallRecordConfig>>() {
                                            }.getType());
                            if (response == null || response.status != 0 || response.model == null) {
                                return;
                            }
                            List<InstallRecord> list = ((InstallRecordConfig) response.model).list;
                            // A zero awakenSeconds falls back to 180, giving a 180000 ms delay for
                            // both the retry and the refetch.
                            if (((InstallRecordConfig) response.model).awakenSeconds == 0) {
                                ((InstallRecordConfig) response.model).awakenSeconds = 180;
                            }
                            int delayMillis = ((InstallRecordConfig) response.model).awakenSeconds * 1000;
                            if (list != null && !list.isEmpty()) {
                                // Walking backwards lets remove(i) drop installed packages without
                                // shifting the indices still to visit.
                                for (int i = list.size() - 1; i >= 0; i--) {
                                    if (SizeCalculator.isInstalled(getApplicationContext(), (list.get(i)).Package)) {
                                        list.remove(i);
                                    }
                                }

                                if (list.size() > 0) {
                                    if (noInstallList == null) {
                                        noInstallList = new ArrayList<>();
                                    }

                                    // The previous pending records are replaced, not merged.
                                    noInstallList.clear();
                                    noInstallList.addAll(list);
                                    if (retryTask == null) {
                                        // Created once, so it keeps the delay of the response that
                                        // created it; later responses post the same runnable.
                                        retryTask = () -> processInstallList(delayMillis);
                                    }

                                    mainHandler.postDelayed(retryTask, delayMillis);
                                }
                            }

                            // If earlier records are still pending, nothing is refetched here; the
                            // install loop continues through retryTask.
                            if (noInstallList == null || noInstallList.isEmpty()) {
                                mainHandler.postDelayed(() -> fetchNoInstallList(), delayMillis);
                            }
                        } catch (Exception e) {
                            return;
                        }
                    }

                    @Override
                    public void onErrorResponse(String msg) {
                    }

                    // Without network it only reschedules itself; with network it removes records
                    // in order until one whose package is still missing is found and its install
                    // flow is started.
                    private void processInstallList(int delayMillis) {
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }

                        if (AdAdapterBase.isNetworkAvailable(getApplicationContext())) {
                            boolean exist = false;
                            try {
                                // Start at most one pending install per run; every visited record leaves the list
                                Iterator<InstallRecord> iterator = noInstallList.iterator();
                                while (iterator.hasNext() && !exist) {
                                    InstallRecord c = iterator.next();
                                    if (!SizeCalculator.isInstalled(getApplicationContext(), c.Package)) {
                                        exist = true;
                                        InstallRequest param = new InstallRequest();
                                        param.name = c.Name;
                                        param.fileAddress = c.File_Address;
                                        param.packageName = c.Package;
                                        InstallHelper.loadRewardVideo(BaseMainActivity.this, param,
                                                code -> handleInstallResult(code));
                                    }
                                    iterator.remove();
                                }
                                // Example: for [A installed, B missing, C], A and B are removed,
                                // B's flow starts and C remains, so retryTask is posted again; an
                                // emptied list triggers a refetch after the delay instead.
                                if (exist || !noInstallList.isEmpty()) {
                                    mainHandler.postDelayed(retryTask, delayMillis);
                                } else {
                                    mainHandler.postDelayed(() -> fetchNoInstallList(), delayMillis);
                                }
                            } catch (Exception ignored) {
                            }
                        } else {
                            mainHandler.postDelayed(retryTask, delayMillis);
                        }
                    }

                    private void handleInstallResult(int code) {
                        // A result code of -1 runs the retry right away instead of after the
                        // delay, with the pending copy removed first so only one runs.
                        if (code == -1) {
                            mainHandler.removeCallbacks(retryTask);
                            mainHandler.post(retryTask);
                        }
                    }

                });
    }

    /**
     * A url that maps to a tab other than the current one switches tabs; otherwise three known
     * game keys open a web page, whose address is stored through setTextColor and read back by
     * getTextColor.
     */
    public boolean openWebPage(String url) {
        if (this.tabPager != null) {
            int index = this.tabPager.getModulePosition(url);
            if (index >= 0 && index < this.tabPager.getPageSize()
                    && index != this.tabPager.getCurPageIndex()) {
                this.tabPager.setCurPage(index);
                return true;
            }
        }

        TitleBarConfig config = new TitleBarConfig();
        if ("qfq_web_idiom".equals(url)) {
            config.setTitle("猜成语")
                    .setTextColor(ApiConfig.getGameBaseUrl() + "game/idiom")
                    .setStatusbarColor("#4e01d3")
                    .setHasRefresh(false);
        } else if ("qfq_web_scrapcard".equals(url)) {
            config.setTitle("刮刮卡")
                    .setTextColor(ApiConfig.getGameBaseUrl() + "game/scratchcard")
                    .setStatusbarColor("#f76a1a")
                    .setHasRefresh(false);
        } else if ("qfq_web_lucky_turntable".equals(url)) {
            config.setTextColor(ApiConfig.getGameBaseUrl() + "game/turntable")
                    .setStatusbarColor("#ffffff")
                    .setHasRefresh(false);
        }

        // Unknown keys leave getTextColor empty, so nothing opens and false is returned.
        if (!TextUtils.isEmpty(config.getTextColor())) {
            WebPageLauncher.openWebPage(this, config);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Switches to the tab whose url matches; no pager, no pages or no match returns false.
     */
    public boolean selectPage(String url, String moduleId) {
        if (this.tabPager != null && this.tabPager.getPageSize() != 0) {
            int index = this.tabPager.indexOfUrl(url);
            if (index != -1) {
                this.tabPager.setCurPage(index);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null until showContent has built the pager.
     */
    public IQfqModule getCurrentPage() {
        if (this.tabPager != null) {
            return this.tabPager.getModule(this.tabPager.getCurPageIndex());
        }
        return null;
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        // While screenshots are disallowed, any attribute update that lacks FLAG_SECURE has it
        // added back before the change takes effect.
        if (this.supportsSecureFlag() && !this.screenshotAllowed
                && (params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
    }
}
