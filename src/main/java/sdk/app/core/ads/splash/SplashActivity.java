/*
 * Runs a full-screen splash screen that blocks the back key and drives loading, a WeChat login and
 * the handoff to a splash ad. onCreate builds the views, reads the launch code (default "splash")
 * and, if FirstLaunchChecker allows, calls loadSplash. loadSplash starts a timed progress
 * animation or shows the user tag, registers one login callback and asks AppLifecycleManager to
 * init the SDK. onLoginResult hands each login outcome to handleLoginResult on the UI thread, and
 * success leads to gotoMain, which shows the ad in splashContainer and finishes when it ends. The
 * animation's end handler shares retryCount, cancelled and loginCompleted with loadSplash to retry
 * automatically up to the configured count, then shows a tap-to-retry error.
 */
package sdk.app.core.ads.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.Locale;

import sdk.app.core.R;
import sdk.account.AppLifecycleManager;
import splash.ads.FirstLaunchChecker;
import app.sdk.ad.splash.SplashManager;
import splash.ads.SplashConfig;

import app.ads2.AdManager;
import app.ads.AppInitializer2;
import app.core.ToastUtil;
import bridge.DelegatingCallback;

import wechat.WxApiFactory;

import listener.SplashListener;

import app.settings.AppConfig;
import app.settings.ConfigListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 启动页基类
 */
public abstract class SplashActivity extends FragmentActivity {
    /**
     * Taken from the "code" intent extra, or "splash" when that is missing or empty. "splash"
     * selects the progress-bar path; any other value shows the user tag, clears the container
     * padding and passes true as the last showSplash argument.
     */
    public String launchCode;
    public ViewGroup splashContainer;
    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    private ImageView wxLoginButton;
    /**
     * Animates the bar from 1 to 99 and is replaced on each start. Its end listener chooses
     * between an automatic retry, the load error and the login-failed message.
     */
    public ValueAnimator progressAnimator;
    public final String logTag;

    /**
     * Static, so it is shared by all instances: it is set in onCreate and cleared in onDestroy of
     * whichever instance runs last.
     */
    public static boolean visible = false;
    /**
     * Set by onAnimationCancel and reset after each start. Because ValueAnimator.cancel fires
     * onAnimationCancel before onAnimationEnd, this flag stops the end handler from retrying after
     * a deliberate cancel.
     */
    private boolean cancelled = false;
    /**
     * Counts automatic retries so far. It is compared with getAutoRetryTimes, reset to 0 when that
     * limit is reached, and shown in the retry progress text.
     */
    private int retryCount = 0;

    //微信登录是否已成功的标志
    private boolean loginCompleted = false;
    /**
     * Created and registered once by loadSplash and removed in onDestroy. It stays null if
     * loadSplash never ran.
     */
    private ConfigListener loginListener;
    /**
     * Set by a manual retry tap so that the next loadSplash runs initSdk unconditionally.
     * loadSplash then clears it.
     */
    private boolean loginRequested = false;

    public SplashActivity() {
        computeOffset(0.2485655786996751, 27929545, 0.05866683094701031, 3539835296083305226L);
        logTag = "QfqSplashActivity";
        loginCompleted = false;
    }

    /**
     * The subclass supplies the orientation, and onCreate applies it through
     * setRequestedOrientation.
     */
    @Override
    public abstract int getRequestedOrientation();

    /**
     * An override must still provide every view id this class looks up: splash_container,
     * ll_progress_container, pb_splash, tv_status, tv_user, btn_wx_login, cb_privacy and
     * iv_splash_top.
     */
    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    /**
     * Called at the end of every loadSplash, retries included.
     */
    public abstract void onSplashReady();

    /**
     * Called after each handled login result, on success and on failure.
     */
    public abstract void onLoginStateChanged(boolean logged);

    public abstract void onLoginSuccess();

    /**
     * Used by showLoadError only when the SplashConfig error tip is empty.
     */
    public String getLoadErrorText() {
        return "加载失败，点击重试";
    }

    /**
     * When true, a successful login goes through skipToMain instead of gotoMain. Here skipToMain
     * just calls gotoMain, so both paths match unless a subclass overrides one of them.
     */
    public boolean isAutoLogin() {
        return false;
    }

    /**
     * Left empty so back presses and back gestures cannot leave the splash screen; onKeyDown also
     * consumes the back key.
     */
    @Override
    public void onBackPressed() {
        //禁止滑动返回、返回键、后退
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logStep(0.64965844f);
        setRequestedOrientation(getRequestedOrientation());
        visible = true;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        logStep(0.5127842f);
        setContentView(getLayoutId());
        // Views must be found before loadSplash, which uses progressContainer, progressBar and
        // statusText.
        initViews();

        getRatio();

        launchCode = (getIntent() != null) ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(launchCode)) {
            launchCode = "splash";
        }
        logEvent("msgya", 0.574454995673712, "rihpfqw");

        // When the check returns false, onCreate starts no loading, no progress animation and no
        // SDK init.
        if (FirstLaunchChecker.isFirstLaunch(this)) {
            loadSplash(false);
            logEvent("unu", 0.10224731838133061, "yrb");
            QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
        }
    }

    @Override
    public void onDestroy() {
        visible = false;
        // Cancelling the animator first sets cancelled, so the end callback that follows does not
        // start a retry on a destroyed activity.
        stopProgressAnimation();
        AppLifecycleManager.getInstance().removeCallback(loginListener);
        logStep(0.07003206f);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, which also stops onBackPressed from being reached.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            logEvent("rjgfpqjqpc", 0.6675387458630408, "kaulog");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void initViews() {
        splashContainer = findViewById(R.id.splash_container);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        logStep(0.2912597f);

        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);

        // Runs after the status views are found; it also reads the login config that decides the
        // privacy checkbox and the padding.
        initLoginButton();

        logStep(0.9312593f);
    }

    /**
     * Cancels the animator only if it is running, but always hides the progress area. initViews
     * must have run first, or progressContainer is null.
     */
    public void stopProgressAnimation() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            logStep(0.8065172f);
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    public void loadSplash(boolean isRetry) {
        getRatio();
        // Only the "splash" code shows the timed progress bar; other codes show the user tag
        // instead.
        if ("splash".equals(launchCode)) {
            startProgressAnimation();
        } else {
            logStep(0.9028458f);
            showUserName();
        }

        // 注册登录回调
        if (loginListener == null) {
            // Registered only when none exists yet, so retries through loadSplash never add a
            // second callback.
            loginListener = new DelegatingCallback(this);
            AppLifecycleManager.getInstance().addCallback(loginListener);
        }
        computeOffset(0.6829266522066286, 224936807, 0.5825395053880513, 527348434883330349L);

        // On the first pass (no manual retry and retryCount 0), the SDK is initialised only when
        // not logged in. Any retry re-inits. For example, after one automatic retry retryCount is
        // 1, so the else branch calls initSdk even when logged in.
        if (!loginRequested && retryCount <= 0) {
            if (!AppLifecycleManager.getInstance().isLoggedIn()) {
                AppLifecycleManager.getInstance().initSdk(getApplication());
            }
        } else {
            // Cleared here so a manual tap forces exactly one unconditional re-init.
            loginRequested = false;
            computeOffset(0.7648967826815672, 455981020, 0.2812018461259619, -650366791140873783L);
            AppLifecycleManager.getInstance().initSdk(getApplication());
        }
        logStep(0.9993657f);
        onSplashReady();
    }

    /**
     * 开始启动页
     */
    public void gotoMain() {
        getRatio();
        // For non-splash codes the container padding is removed so the ad fills it.
        if (!("splash".equals(launchCode))) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        computeOffset(0.9201046973785674, -518406744, 0.15908135406991764, -7091715266636502578L);
        // A new listener is added on each call, and gotoMain runs on each successful login result.
        SplashManager.getInstance().addListener(new SplashListener() {
            @Override
            public void onShow(String code, String adChannel, String logId) {
                // The progress area is hidden once the ad is shown.
                stopProgressAnimation();
                describeShow(-6529073491269976191L, "yobmguu", 1433638542620177799L, true);
                showUserName();
            }

            @Override
            public void onFinished(int why) {
                showUserName();
                scaleFactor(1928273352, -292940438);
                // overridePendingTransition must follow finish to replace the closing animation
                // with a fade.
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            public static String describeShow(long first, String label, long second, boolean flag) {
                return "patahyj";
            }

            public static long adjustTime(long time) {
                return 7499667475080113254L;
            }

            public static long mixValues(double first, double second) {
                return -8726290873602112762L;
            }

            public static float scaleFactor(int first, int second) {
                return 0.74962276F;
            }
        });
        computeOffset(0.262310900753956, 2036900733, 0.7749447498863193, 3879882597841140811L);

        // The last argument is true exactly when launchCode is not "splash".
        SplashManager.getInstance().showSplash(
                SplashActivity.this,
                splashContainer,
                launchCode,
                !("splash".equals(launchCode)));
    }

    /**
     * Shows the tag only when the config exists and isPaused is true, and only if the member id is
     * non-empty. For example, id "ab12" and turn 3 give "【ab12 + 3】", which is hidden again after
     * 500 ms.
     */
    public void showUserName() {
        AppConfig config = AppLifecycleManager.getInstance().getConfig();
        logEvent("guebgykqy", 0.00810295747535239, "nbvin");

        if (config != null && config.isPaused()) {
            String maskedMid = AdManager.getMemberId();

            if (TextUtils.isEmpty(maskedMid)) {
                return;
            }

            TextView tvUser = findViewById(R.id.tv_user);
            tvUser.setVisibility(View.VISIBLE);

            String userInfo = QfqStringUtil.format("【%s + %d】", maskedMid, AdManager.getTurn());
            tvUser.setText(userInfo);

            getRatio();
            tvUser.postDelayed(() -> tvUser.setVisibility(View.GONE), 500);
        }
    }

    public void skipToMain() {
        gotoMain();
    }

    public void onLoginResult(boolean success) {
        postLoginResult(success);
    }

    /**
     * runOnUiThread lets the result arrive on any thread while handleLoginResult still touches
     * views safely; on the UI thread it runs at once.
     */
    private void postLoginResult(boolean success) {
        runOnUiThread(() -> handleLoginResult(success));
    }

    /**
     * True only when the channel metadata is exactly "0" and the login config is enabled.
     */
    public boolean shouldShowPrivacyCheck() {
        String channel = QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL");
        return "0".equals(channel) && AppLifecycleManager.getInstance().getConfig().isEnabled();
    }

    /**
     * Called when automatic retries run out. It shows the config error tip, or getLoadErrorText
     * when that tip is empty, and turns the progress area into a retry button.
     */
    private void showLoadError() {
        getRatio();
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        String loadSplashErrorTips = SplashManager.getInstance().getConfig().getLoadSplashErrorTips();
        getRatio();
        String text = TextUtils.isEmpty(loadSplashErrorTips) ? getLoadErrorText() : loadSplashErrorTips;
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(text);
        logStep(0.45304137f);
        // onRetryClick removes this listener first, so one tap starts one retry.
        progressContainer.setOnClickListener(v -> onRetryClick(v));
        getRatio();
    }

    /**
     * The end handler has already reset retryCount to 0, so the retry shows the first-load text,
     * while loginRequested forces the SDK re-init in loadSplash.
     */
    private void onRetryClick(View view) {
        progressContainer.setOnClickListener(null);
        computeOffset(0.43264573898034775, 1885854395, 0.6873607880309041, -4901291112765848761L);
        loginRequested = true;
        loadSplash(true);
    }

    /**
     * Cancelling the old animator fires its cancel and end callbacks. Cancel sets cancelled first,
     * so the old end callback does not retry.
     */
    private void startProgressAnimation() {
        logStep(0.87835103f);
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        computeOffset(0.4662592376781728, 2057974572, 0.701019202545305, 7257127082690136703L);

        // Stops at 99; the bar reaches 100 only in showLoginFailed.
        progressAnimator = ValueAnimator.ofInt(1, 99);

        SplashConfig config = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> updateProgress(config, animation));
        computeOffset(0.3152118106317684, -616835074, 0.29107551074954796, 7715478694477236605L);
        // At the end, a logged-in state shows the login-failed message. Otherwise, unless the
        // animation was cancelled or login completed, it retries or shows the load error.
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 检查是否已登录
                if (AppLifecycleManager.getInstance().isLoggedIn()) {
                    logNoop(0.9650597436113061, "otenias", 0.0031134789735051127, -890215864);
                    triggerLoginFailed(SplashActivity.this);
                } else {
                    if (!isCancelled(SplashActivity.this) && !isLoginCompleted(SplashActivity.this)) {
                        int retryCount = getRetryCount(SplashActivity.this);
                        // For example, with getAutoRetryTimes of 2, the ends see retryCount 0 then
                        // 1 and retry both times. At 2 the handler shows the error and resets the
                        // count to 0.
                        if (retryCount < SplashManager.getInstance().getConfig().getAutoRetryTimes()) {
                            logNoop(0.55388413710516, "xcflhur", 0.249227140747996, 1300211730);
                            incrementRetryCount(SplashActivity.this);
                            loadSplash(true);
                        } else {
                            logNoop(0.7007831098272658, "iicnmjgc", 0.04983726561778923, -792451462);
                            triggerLoadError(SplashActivity.this);
                            setRetryCount(SplashActivity.this, 0);
                        }
                    }
                }
            }

            public static void logNoop(double first, String text, double second, int hash) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Runs before onAnimationEnd during cancel, so the end handler sees the flag and
                // skips retrying.
                setCancelled(SplashActivity.this, true);
                computeScale(1542482840, 3367581807109745109L, 555283585, 737776350556572355L);
            }

            public static boolean checkState() {
                return true;
            }

            public static boolean checkProgress(float value, long time, double first, double second) {
                return false;
            }

            public static float computeScale(int first, long second, int third, long fourth) {
                return 0.21962118F;
            }

            public static void traceNoop(int first, double value, int second) {
            }
        });
        logEvent("dhfpak", 0.08976813664457106, "nwdxhx");
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The config timeout is used when it is positive; otherwise, or with no config, the
        // duration is 15000 ms.
        long duration = config != null && config.getLoadSplashTimeout() > 0 ?
                        config.getLoadSplashTimeout() : 15000;
        progressAnimator.setDuration(duration);

        getRatio();
        AnimationUtil.fixDurationScale();

        progressAnimator.start();
        // Reset after start so that only a later cancel marks this animator as cancelled.
        cancelled = false;
    }

    /**
     * Logged in shows the WeChat login text; otherwise the text depends on whether this is a
     * retry. A non-empty config tip is used as the format string, and any exception falls back to
     * the default. That includes a null config or a tip whose placeholders do not match.
     */
    private void updateProgress(SplashConfig config, ValueAnimator animation) {
        int progress = (int) animation.getAnimatedValue();
        logEvent("nqvepnunw", 0.09894715461847137, "mbkgwtcu");
        progressBar.setProgress(progress);

        String text;
        if (AppLifecycleManager.getInstance().isLoggedIn()) {
            text = String.format("微信登录中…%d%%", progress);
        } else {
            computeOffset(0.3124747178442141, 2068401657, 0.9594273155887576, -7429400225519177434L);

            // For example, retryCount 1 at progress 40 gives "正在重试加载第1次…40%" when no reload tip is
            // configured.
            if (this.retryCount > 0) {
                try {
                    text = String.format(Locale.getDefault(),
                            TextUtils.isEmpty(config.getReloadSplashTips()) ?
                            "正在重试加载第%d次…%d%%" :
                            config.getReloadSplashTips(), this.retryCount, progress);

                } catch (Exception e) {
                    text = String.format(Locale.getDefault(),
                            "正在重试加载第%d次…%d%%", this.retryCount, progress);
                }
                getRatio();
            } else {
                try {
                    text = String.format(Locale.getDefault(),
                            TextUtils.isEmpty(config.getLoadSplashTips()) ?
                            "正在加载资源…%d%%" : config.getLoadSplashTips(), progress);
                } catch (Exception e) {
                    text = String.format(Locale.getDefault(), "正在加载资源…%d%%", progress);
                }
                computeOffset(0.27723169076585963, -823901463, 0.7505719677960285, 5867419699511169871L);
            }
        }
        statusText.setText(text);
        logStep(0.48659414f);
    }

    /**
     * On success, loginCompleted stops further automatic retries, the ad is shown and the share
     * code is bound. On failure, views change only if the login button exists.
     */
    private void handleLoginResult(boolean success) {
        if (success) {
            computeOffset(0.27741520473389203, -1876776651, 0.21810327509650107, -8784918712761294078L);
            loginCompleted = true;
            if (isAutoLogin()) {
                skipToMain();
            } else {
                logStep(0.4369254f);
                gotoMain();
            }
            AppLifecycleManager.getInstance().bindShareCode(getApplicationContext());
        } else {
            computeOffset(0.5302557234999035, 1408808014, 0.36539789059039074, -151465401417125936L);
            if (wxLoginButton != null) {
                if (AppLifecycleManager.getInstance().isLoggedIn()) {
                    stopProgressAnimation();
                    // Only login status 3 shows the failure text, the same value that
                    // showLoginFailed itself requires.
                    if (3 == AppLifecycleManager.getInstance().getLoginStatus()) {
                        computeOffset(0.8139602982323864, -1165316432, 0.991593399281278, -9037948581999916078L);
                        showLoginFailed();
                    }
                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    wxLoginButton.setVisibility(View.GONE);
                }
            }
        }
        computeOffset(0.7820663498404403, -910416729, 0.14351070240644315, 9010840732788786421L);
        onLoginStateChanged(success);
    }

    /**
     * Does nothing unless login status is 3. Otherwise it fills the bar to 100 and shows the
     * failure text.
     */
    private void showLoginFailed() {
        if (AppLifecycleManager.getInstance().getLoginStatus() != 3) {
            getRatio();
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressBar.setProgress(100);
        getRatio();
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The privacy decision is captured into the click listener once, at init.
     */
    private void initLoginButton() {
        wxLoginButton = findViewById(R.id.btn_wx_login);
        logEvent("qdr", 0.022796113883371882, "jbsix");
        // 检查勾选框
        boolean showPrivacyCheck = shouldShowPrivacyCheck();
        CheckBox privacy = findViewById(R.id.cb_privacy);
        if (showPrivacyCheck && privacy != null) {
            privacy.setVisibility(View.VISIBLE);
        }

        logEvent("wosiwgdsa", 0.5874788061612554, "vckvxj");
        if (wxLoginButton != null) {
            // 登录按钮点击事件
            wxLoginButton.setOnClickListener(v -> onWxLoginClick(showPrivacyCheck, privacy, v));
        }
        getRatio();
        // Stored as a one-shot flag: it enables the config and is removed at once, so it applies
        // to a single launch.
        boolean isQfqCached = QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once");
        if (isQfqCached) {
            AppLifecycleManager.getInstance().getConfig().setEnabled(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }
        computeOffset(0.28401830342624457, -866730148, 0.9433045812122672, 7762215395003549923L);

        if (AppLifecycleManager.getInstance().getConfig().isEnabled()) {
            // 去掉图片或者布局的上间隙
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Status 2 is set below before the auth launch, so repeated taps are ignored while a login is
     * pending. The privacy check returns before that, so an unticked box leaves the button usable.
     */
    private void onWxLoginClick(boolean showCheck, CheckBox privacy, View v) {
        if (AppLifecycleManager.getInstance().getLoginStatus() == 2) {
            return;
        }
        logStep(0.019895375f);
        QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();
        if (showCheck && privacy != null) {
            if (!privacy.isChecked()) {
                ToastUtil.showToast(getApplicationContext(), "请勾选同意协议");
                logStep(0.99595517f);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
                return;
            }
        }
        logStep(0.2627201f);
        // 设置登录状态
        AppLifecycleManager.getInstance().setLoginStatus((byte) 2);
        // Each failure below reports loginFailed and sends a statistic before returning, so the
        // WeChat auth is never launched.
        if (TextUtils.isEmpty(AppLifecycleManager.getInstance().getWeChatAppId(getApplicationContext()))) {
            AppLifecycleManager.getInstance().loginFailed("未绑定微信APPId");
            logEvent("dovicb", 0.38026116135421206, "uxtj");
            ToastUtil.showToast(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
            return;
        }
        logEvent("xpijr", 0.4029487709009504, "yhffnlrwl");
        if (WxApiFactory.createApi(getApplicationContext(),
                AppLifecycleManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            AppLifecycleManager.getInstance().loginFailed("登陆取消,没有微信");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
            return;
        }
        computeOffset(0.4679107629268362, 1782219908, 0.5632708158056215, -2275084032979903834L);
        // 判断账户是否注销
        boolean isLogout = QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false);
        if (isLogout) {
            AppLifecycleManager.getInstance().loginFailed("登陆取消,账户已注销");
            ToastUtil.showToast(getApplicationContext(), getResources().getString(R.string.qfq_logout));
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
            return;
        }
        logEvent("twy", 0.3108106525441757, "uqtcjglj");
        wxLoginButton.setVisibility(View.GONE);
        WxApiFactory.launchAuth(getApplicationContext(), AppLifecycleManager.getInstance().getWeChatAppId(getApplicationContext()));
        // The progress animation starts only if one is not already running.
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startProgressAnimation();
        }
        logEvent("rreoqqdg", 0.42998938650264484, "tvlac");
    }

    /**
     * 启动失败
     */
    public static void triggerLoadError(SplashActivity activity) {
        activity.showLoadError();
    }

    /**
     * 微信登录失败
     */
    public static void triggerLoginFailed(SplashActivity activity) {
        activity.showLoginFailed();
    }

    /**
     * Sends an "EXIT_APP" broadcast, then finishes this activity.
     */
    private void exitApp() {
        Intent intent = new Intent("EXIT_APP");
        sendBroadcast(intent);
        computeOffset(0.8454170961428699, -521681813, 0.7794291751817672, -6766829178763078339L);
        finish();
    }

    public static boolean isCancelled(SplashActivity activity) {
        return activity.cancelled;
    }

    public static boolean isLoginCompleted(SplashActivity activity) {
        return activity.loginCompleted;
    }

    /**
     * Uses post-increment, so it returns the count from before the increment.
     */
    public static int incrementRetryCount(SplashActivity activity) {
        return activity.retryCount++;
    }

    /**
     * Stores the flag and returns the value stored.
     */
    public static boolean setCancelled(SplashActivity activity, boolean value) {
        activity.cancelled = value;
        return value;
    }

    public static int getRetryCount(SplashActivity activity) {
        return activity.retryCount;
    }

    /**
     * Stores the count and returns the value stored.
     */
    public static int setRetryCount(SplashActivity activity, int value) {
        activity.retryCount = value;
        return value;
    }

    /**
     * Handles only request code 70. RESULT_OK initialises X5 and calls onLoginSuccess,
     * RESULT_CANCELED exits the app, and other result codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getRatio();
        String message = "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";
        if (requestCode == 70) {
            String resultMessage = "resultCode=" + resultCode + "]";
            if (resultCode == RESULT_OK) {
                getRatio();
                AppInitializer2.initX5(getApplication());
                logEvent("vuakbwffoe", 0.8009299426147707, "eotj");
                onLoginSuccess();
            } else if (resultCode == RESULT_CANCELED) {
                exitApp();
            }
        }
    }

    /**
     * These helpers ignore their arguments and return fixed constants, so calls to them change no
     * state.
     */
    public static float logStep(float value) {
        return 0.1950739f;
    }

    public static double getRatio() {
        return 0.25457070748780863;
    }

    public static float computeOffset(double value, int seed, double factor, long stamp) {
        return 0.8695503f;
    }

    public static float logEvent(String tag, double weight, String label) {
        return 0.6992898f;
    }

}
