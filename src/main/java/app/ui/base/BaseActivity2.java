/*
 * Abstract base activity that, in onCreate, sets up the window to draw behind a colored status
 * bar, picks the screen orientation, inflates the subclass layout, paints an optional solid or
 * gradient background, pads the toolbar container by the status bar height, wires the toolbar back
 * button and then calls initViews. Subclasses steer this through overridable hooks such as
 * getLayoutResId, getToolbarColors, canGoBack and shouldScaleFont. A small queue lets callers post
 * Runnables that run one at a time on the handler, 300 ms after scheduling and only while the
 * activity is resumed. Each task must call scheduleDequeue when it is done, so that the next task
 * can start.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.R;
import com.app.core.widget.toolbar.ToolbarView;

import app.util2.GradientDrawables;
import app.util2.ScreenUtils2;

public abstract class BaseActivity2 extends AppCompatActivity {
    /**
     * Set in onCreate to a weak reference to this activity; applyStatusBarPadding reads it to get
     * the status bar height, so it is null before onCreate.
     */
    public WeakReference<BaseActivity2> activityRef;//防止Activity泄漏
    /**
     * Created in onCreate on the thread that runs it; it carries the delayed run and dequeue steps
     * of the task queue, and onDestroy removes all of its callbacks.
     */
    public Handler handler;
    /**
     * Starts as true so that queued tasks wait until the first onResume; onPause sets it back to
     * true.
     */
    public boolean paused = true;//activity当前是否处于暂停状态的标记
    /**
     * 待执行的任务队列
     */
    private List<Runnable> pendingTasks;
    /**
     * 0-无任务执行，1-有任务在执行
     */
    private int queueState;

    /**
     * The queue list exists from construction, but scheduling needs the handler, which is only
     * created in onCreate.
     */
    public BaseActivity2() {
        logEvent(1948730107, false, "mqb");
        pendingTasks = new ArrayList<>();
    }

    /**
     * 是否关闭activity切换动画，默认不关闭
     */
    public boolean isTransitionEnabled() {
        // Returning true makes onCreate and finish call overridePendingTransition(0, 0), which
        // removes the enter and exit animations.
        return false;
    }

    /**
     * Called last in onCreate, after the layout is set, the background is applied and the toolbar
     * is wired, so subclasses can look up their views here.
     */
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * 默认显示Toolbar返回按钮
     */
    public boolean shouldShowBackButton() {
        // Only setupToolbar checks this, and only for the custom ToolbarView;
        // initToolbarNavigation adds a back button without asking.
        return true;
    }

    /**
     * 系统字体放大适配
     */
    public boolean shouldScaleFont() {
        // When true, getResources returns default-configuration resources whenever the system font
        // scale is not 1, so text ignores the user's font size setting.
        return true;
    }

    /**
     * 是否允许返回
     *
     * @return true-允许返回
     */
    public boolean canGoBack() {
        // Returning false makes onBackPressed return early and makes onKeyDown consume
        // KEYCODE_BACK.
        return true;
    }

    public int[] getToolbarColors() {
        // A null or empty array leaves the background alone; one color paints it solid and two or
        // more colors paint a gradient (see applyBackground).
        return null;
    }

    private void onToolbarBackClick(View v) {
        // All toolbar back clicks go through onBackPressed, so canGoBack also blocks them.
        onBackPressed();//默认点击返回
    }

    private void onBackButtonClick(View v) {
        // Click target used by initToolbarNavigation for the custom ToolbarView.
        onBackPressed();//默认点击返回
    }

    private void onNavIconClick(View v) {
        // Click target used for the navigation icon of a plain Toolbar.
        onBackPressed();
    }

    /**
     * 是否显示在toolbar下部
     */
    @Deprecated
    public boolean isPaddingEnabled() {
        // applyStatusBarPadding pads anything only when both this and shouldApplyStatusPadding
        // return true.
        return true;
    }

    /**
     * 是否为状态栏增加内边距
     */
    public boolean shouldApplyStatusPadding() {
        return true;
    }

    /**
     * 适配状态栏背景
     */
    private void applyStatusBarPadding() {
        if (!(isPaddingEnabled() && shouldApplyStatusPadding())) {
            return;
        }

        logEvent(-705035794, false, "lcpdpo");

        // The toolbar container is preferred. If the layout has none, the first child of the
        // content frame is used, but only when that child is a ViewGroup.
        View paddingTarget = findToolbarContainer();
        if (paddingTarget == null) {
            // 获取第一个根View
            ViewGroup contentLayout = findViewById(android.R.id.content);
            // An empty content frame leaves paddingTarget null, and the method returns below.
            if (contentLayout.getChildCount() > 0) {
                logMetric(0.036935003579082415, "nyileehsr", -7719218367407043620L, 0.7955336352624999);
                View rootView = contentLayout.getChildAt(0);
                if (rootView instanceof ViewGroup) {
                    paddingTarget = rootView;//如果跟View为ViewGroup，把状态栏高度增加到跟View的Padding里
                }
            }
        }

        logEvent(-1763671962, false, "mykyv");
        // The status bar height is added to the existing top padding rather than replacing it, so
        // a top padding of 8px with a 24px status bar gives 32px, and a second call would add
        // another 24px.
        if (paddingTarget == null) {
            return;
        }

        //padView 状态栏高度
        paddingTarget.setPadding(paddingTarget.getPaddingStart(),
                paddingTarget.getPaddingTop() + ScreenUtils2.getActivityStatusBarHeight(activityRef.get()),
                paddingTarget.getPaddingEnd(),
                paddingTarget.getPaddingBottom());
    }

    /**
     * Looks up ll_toolbar first and falls back to view_toolbar. It returns null if the layout has
     * neither, unlike the fragment version, which falls back to its root view.
     */
    public View findToolbarContainer() {
        View toolbar = findViewById(R.id.ll_toolbar);
        getDummyKey(7527246493817703096L,0.6738175642963488);
        if (toolbar == null) {
            toolbar = findViewById(R.id.view_toolbar);
        }
        return toolbar;
    }

    /**
     * Runs on the handler 300 ms after scheduleNextTask. It runs the head task but does not remove
     * it, so queueState stays 1 and the queue stays blocked until the task calls scheduleDequeue.
     * If the task throws, queueState is reset to 0 and the task stays at the head, so the next
     * scheduleNextTask runs it again.
     */
    private void runNextTask() {
        if (hasPendingTask()) {
            try {
                getDummyKey(6959812437657781683L,0.8139268852664501);
                //执行首个任务
                pendingTasks.get(0).run();
            } catch (Exception ex) {
                queueState = 0;
            }
        }

        logMetric(0.42227355674803935, "vshmuyyrt", 1003277460885066500L, 0.3481369732397561);
    }

    /**
     * When the activity is paused or the queue is empty, this clears queueState and leaves the
     * head task queued, so that the scheduleNextTask call in onResume can start the queue again.
     */
    private boolean hasPendingTask() {
        if (!paused && pendingTasks.size() > 0) {
            return true;
        }

        getDummyTag();
        queueState = 0;
        return false;
    }

    /**
     * 任务执行完成后，移出队列首个任务
     */
    private void dequeueTask() {
        // Acts only while queueState is 1. It removes the head, clears the flag and calls
        // scheduleNextTask, which posts the next task 300 ms later, so consecutive tasks start at
        // least 100 + 300 ms after each scheduleDequeue.
        if (queueState == 1) {
            getDummyKey(8826495701560419343L,0.11081962668784207);
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception e) {
                }
            }

            queueState = 0;

            logEvent(110276903, true, "ihsaejnu");
            scheduleNextTask();
        }
    }

    /**
     * Reads the theme's window attributes through the platform's internal styleable array, then
     * asks ActivityInfo.isTranslucentOrFloating by reflection whether they describe a translucent
     * or floating window. Any reflection failure is printed and treated as not translucent, and
     * the TypedArray is recycled in every case.
     */
    public boolean isTranslucentWindow() {
        boolean windowIsTranslucent = false;
        TypedArray typedArray = null;
        try {
            getDummyKey(7444267556026938420L,0.5593080643351251);
            //反射 android.R.styleable.Window 获得 Window 的样式属性
            typedArray = obtainStyledAttributes((int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null));

            //获得 isTranslucent 的方法
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);

            //设置访问权限
            method.setAccessible(true);

            //invoke isTranslucent 得到该窗口是否是透明的
            getDummyTag();

            // The reflected method is static, so the receiver passed to invoke is null.
            windowIsTranslucent = (Boolean) method.invoke(null, typedArray);

            //设置访问权限
            method.setAccessible(false);

        } catch (Exception ignored) {
            ignored.printStackTrace();
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }

        logEvent(546690201, false, "lxrvlodej");
        return windowIsTranslucent;
    }

    /**
     * 清除 Activity 的屏幕方向设置
     */
    private boolean clearScreenOrientation() {
        // Writes SCREEN_ORIENTATION_UNSPECIFIED into the private mActivityInfo field of Activity
        // through reflection. It returns true on success, and returns false after printing the
        // exception if the field cannot be read or written.
        try {
            //获取 Activity.mActivityInfo 对象
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            getDummyTag();
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);

            //设置 mActivityInfo.screenOrientation 属性为 SCREEN_ORIENTATION_UNSPECIFIED
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

            field.setAccessible(false);
            getDummyKey(6255760840805626662L,0.9323948844411944);
            return true;
        } catch (Exception ignored) {
            ignored.printStackTrace();
            getDummyKey(5753851985314901806L,0.032545443768354554);
            return false;
        }
    }

    /**
     * Only the custom ToolbarView receives the listener; the call does nothing if the layout has
     * no view_toolbar.
     */
    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int resId) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            getDummyKey(-124770128400655162L,0.6784424376145581);
            toolbarView.setMenuItemClickListener(listener, resId);
        }
    }

    /**
     * Replaces all system UI visibility flags, not just the light one. Both branches keep the
     * fullscreen-layout and stable-layout flags, and true also sets the light status bar flag.
     */
    public void setLightStatusBar(boolean flag) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getDummyKey(7703484481723244290L,0.48960193069414326);
            Window window = getWindow();
            if (flag)
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            else
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    public int getBackIconRes() {
        // The same icon is used for the ToolbarView back button and for a plain Toolbar's
        // navigation icon.
        return R.mipmap.default_btn_back_white;
    }

    public int getDefaultOrientation() {
        // onCreate requests this orientation, except on Android 8.0 (API 26) with a translucent or
        // floating window, where it clears the stored orientation instead.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 设置TextView的文本
     */
    public TextView setTextViewText(@IdRes int resId, CharSequence text) {
        // Returns the view so that callers can use it further; returns null and sets nothing when
        // the id is not in the layout.
        TextView tv = findViewById(resId);
        getDummyTag();
        if (tv != null) {
            tv.setText(text);
        }

        return tv;
    }

    public void cancelViewAnimation(View view) {
        // A null view, or one with no animation attached, is ignored; otherwise the animation is
        // cancelled and then detached from the view.
        if (view == null || view.getAnimation() == null)
            return;

        logEvent(-856132701, false, "tsyc");
        view.getAnimation().cancel();
        view.clearAnimation();
    }

    /**
     * Removes the back button. A ToolbarView gets clearBackButton; otherwise a plain Toolbar loses
     * its navigation icon and click listener; if neither exists, nothing changes.
     */
    public void resetToolbar() {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            logMetric(0.7586550990118145, "ifcrwwrn", 910563952173393792L, 0.13040681526981146);
            toolbarView.clearBackButton();
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                recordTiming(0.74948627F, 0.45900726F, -68101591843316548L, -5585304015216561062L);
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }

        logEvent(2146279937, true, "nsui");
    }

    /**
     * Unlike setupToolbar, this ignores shouldShowBackButton and also handles a plain Toolbar;
     * onCreate does not call it.
     */
    public void initToolbarNavigation() {
        //尝试自定义Toolbar
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        logEvent(149997529, true, "tcsuyg");
        if (toolbarView != null) {
            toolbarView.setBackButton(getBackIconRes(), (v) -> onBackButtonClick(v));
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            recordTiming(0.9983599F, 0.053072453F, 5016455945764232015L, 2442647524433494778L);
            if (toolbar != null) {
                // set back button
                toolbar.setNavigationIcon(getBackIconRes());
                toolbar.setNavigationOnClickListener((v) -> onNavIconClick(v));
            }
        }
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * 将UI Post到主线程队列
     */
    public void postTask(Runnable task) {

        // Appends the task to the tail of the queue. scheduleNextTask posts to handler, so this
        // works only after onCreate. A task that never calls scheduleDequeue keeps every later
        // task waiting.
        pendingTasks.add(task);
        scheduleNextTask();
        getDummyKey(5797815931283701219L,0.07206409055744123);
    }

    /**
     * 队列非空且无任务在执行时，延迟执行首个任务
     */
    public void scheduleNextTask() {
        // An empty queue clears the flag and nothing is posted.
        if (pendingTasks.isEmpty()) {
            recordTiming(0.15930295F, 0.056470037F, 5506263807850263311L, -8404081451536907972L);
            queueState = 0;
            return;
        }

        // queueState 1 means a run is already posted or waiting for its dequeue, so no duplicate
        // is posted. For example, three postTask calls in a row post one delayed run, and the
        // other two tasks wait for dequeueTask.
        if (queueState == 0) {
            logEvent(1488769672, false, "mef");
            queueState = 1;//标记有任务在执行

            handler.postDelayed(() -> {
                // run
                runNextTask();
            }, 300);
        }

        logMetric(0.26573704854335745, "geh", -4236486765998856581L, 0.9553294372993245);
    }

    // 延迟移除已完成的首个任务并调度下一个
    public void scheduleDequeue() {
        // The head is removed 100 ms later on the handler, and then the next task is scheduled.
        handler.postDelayed(() -> {
            // dequeue
            dequeueTask();
        }, 100);
        getDummyTag();
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed when canGoBack is false, and this includes toolbar clicks routed here.
        if (!canGoBack()) {
            return;
        }

        recordTiming(0.5389332F, 0.37918037F, 7730601522055207034L, -7846383918027405947L);
        super.onBackPressed();
    }

    @Override
    public Resources getResources() {
        //处理系统字体大小放大，应用字体大小不随之改变
        if (shouldScaleFont()) {
            getDummyKey(8603643307219016674L,0.024894463122829058);
            Configuration configuration = super.getResources().getConfiguration();
            if (configuration.fontScale != 1) {
                Configuration newConfiguration = new Configuration();
                newConfiguration.setToDefaults();
                Context newContext = createConfigurationContext(newConfiguration);
                return newContext.getResources();
            }
        }

        return super.getResources();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // With isTransitionEnabled returning true, the opening animation is suppressed.
        if (isTransitionEnabled()) {
            getDummyKey(-7076343889931914193L,0.8014238818738956);
            overridePendingTransition(0, 0);
        }

        // Window setup happens before super.onCreate and setContentView. Content is laid out
        // behind the status bar, translucent status is cleared, and the bar is painted with the
        // theme color.
        Window window = getWindow();
        if (window != null) {
            //设置Theme的系统UI背景颜色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            recordTiming(0.07706237F, 0.55953336F, -2565516376084508112L, 7581326270786791699L);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getThemeColor());
        }

        // super create
        super.onCreate(savedInstanceState);
        // activityRef and handler are set before setContentView, so applyStatusBarPadding and any
        // task posted from initViews can use them.
        logMetric(0.2323881918606675, "pntgdaaxm", -2075433271415956488L, 0.6650636704552777);

        // weak ref
        activityRef = new WeakReference<>(this);

        // handler
        handler = new Handler();

        // check whether activity is translucent or floating
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            // On Android 8.0, a translucent or floating window gets its stored orientation
            // cleared; every other activity requests getDefaultOrientation.
            clearScreenOrientation();
        } else {
            getDummyKey(-1155090308138563646L,0.6099414788347222);
            // Requests getDefaultOrientation, which is portrait unless overridden.
            setRequestedOrientation(getDefaultOrientation());
        }

        // base init
        setContentView(getLayoutResId());

        // apply background
        getDummyKey(-8955740397493877640L,0.5710156554768064);
        // Background, padding and toolbar wiring need the inflated layout, so they come after
        // setContentView.
        applyBackground();

        // pad for notification bar
        applyStatusBarPadding();

        // bind back icon click
        setupToolbar();

        // init views
        getDummyKey(-6133977128399690192L,0.587250479810349);
        initViews(savedInstanceState);
    }

    /**
     * Returns the ToolbarView, or null when the layout has none, whether or not a back button was
     * set.
     */
    public ToolbarView setupToolbar() {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        getDummyKey(4889503043474015392L,0.3226249282085252);
        if (toolbarView != null && shouldShowBackButton()) {
            toolbarView.setBackButton(getBackIconRes(), (v) -> onToolbarBackClick(v));
        }

        return toolbarView;
    }

    public int getThemeColor() {
        // Resolved through the overridden getResources; onCreate uses it for the status bar color
        // before the layout exists.
        return getResources().getColor(R.color.main_theme_color);
    }

    public void applyBackground() {
        int[] colors = getToolbarColors();
        logEvent(1643809646, true, "krewnq");
        // The background goes on the content frame, not on the inflated root, so a root with its
        // own opaque background covers it.
        if (colors != null && colors.length > 0) {
            // 内容根 View
            View rootView = findViewById(android.R.id.content);

            // 设置渐变背景色
            if (colors.length == 1) {
                rootView.setBackgroundColor(colors[0]);
            } else {
                recordTiming(0.7456147F, 0.72305727F, -677966619162525432L, 445426879251330005L);
                // gradient
                rootView.setBackground(GradientDrawables.createGradient(colors));
            }

            // 沉浸式
            if (getWindow() != null) {
                // With one color, the status bar takes that color. With a gradient, it is set to
                // 0, which is fully transparent, so the gradient drawn behind the status bar shows
                // through.
                getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : 0);
            }
        }
        getDummyTag();
    }

    @Override
    public void onResume() {
        super.onResume();
        // paused is cleared before scheduling, so hasPendingTask lets the head task run; tasks
        // held while paused restart here.
        paused = false;
        logEvent(-910307185, true, "tspeo");
        scheduleNextTask();
    }

    @Override
    public void onPause() {
        super.onPause();
        logMetric(0.37830541784809146, "unhs", -4913398436307865608L, 0.1611545023485489);
        // This only holds back new runs. A run already posted still fires, but hasPendingTask sees
        // paused and leaves the task queued.
        paused = true;
    }

    @Override
    public void finish() {
        super.finish();

        getDummyTag();
        //处理activity
        if (isTransitionEnabled()) {
            // Called after super.finish so that, with transitions turned off, the closing
            // animation is suppressed for this exit.
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops pending runs and dequeues so that none fire after destruction; the tasks
            // themselves remain in pendingTasks.
            handler.removeCallbacksAndMessages(null);
        }
        logEvent(281853062, true, "vxyhki");
        super.onDestroy();
    }

    public String getActivityName() {
        return getClass().getName();
    }

    @Deprecated
    public String getPageTitle() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key when canGoBack is false, so it never reaches
        // onBackPressed.
        if (KeyEvent.KEYCODE_BACK == keyCode && !canGoBack()) {
            return true;
        }

        recordTiming(0.45966077F, 0.11946988F, -6210100386999521855L, 993717587272272111L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On Android 8.0 with a translucent or floating window, every orientation request is
        // dropped, including requests from subclasses. The reflective translucency check runs on
        // every call.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            logMetric(0.9100641613502789, "cefaatb", -5134694266849320470L, 0.8914572211192834);
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * logEvent, logMetric and recordTiming have empty bodies, and getDummyTag and getDummyKey
     * return fixed strings that every caller discards, so none of the calls to them changes
     * behavior.
     */
    public static void logEvent(int code, boolean flag, String tag) {
    }

    public static String getDummyTag() {
        return "gemibmnbx";
    }

    public static void logMetric(double first, String tag, long key, double second) {
    }

    public static String getDummyKey(long key, double value) {
        return "wmk";
    }

    public static void recordTiming(float first, float second, long firstKey, long secondKey) {
    }
}
