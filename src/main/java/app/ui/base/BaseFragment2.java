/*
 * Abstract base fragment that, in onCreateView, inflates the subclass layout, pads its toolbar
 * container (or the root view) by the status bar height, creates a handler, calls the subclass
 * onCreateView(Bundle) hook and optionally observes FlagBus. It tracks visibility from onResume
 * and onPause, setUserVisibleHint and onHiddenChanged. It keeps the same one-at-a-time task queue
 * as the activity base: the head task runs 300 ms after scheduling, only while the fragment is
 * visible and, when isLoadingEnabled is true, only once FlagBus reports its flag set; each task
 * calls scheduleDequeue to let the next one start. Helpers cover the toolbar, text views,
 * animations and a SwipeRefreshLayout.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.R;
import com.app.core.widget.toolbar.ToolbarView;

import app.util2.ScreenUtils2;

import app.events.FlagBus;

public abstract class BaseFragment2 extends Fragment {
    /**
     * Inflated in onCreateView and cleared in onDestroy; while it is null, findViewById and the
     * helpers built on it return null or do nothing.
     */
    public View rootView;//根View
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Changed through updateVisible, which calls onFragmentVisible only when the value actually
     * flips.
     */
    public boolean visible;//Fragment当前可见
    /**
     * Created in onCreateView; a postTask call before that fails, because scheduleNextTask posts
     * to this handler.
     */
    public Handler handler;
    /**
     * 0-无任务执行，1-有任务在执行
     */
    private int taskState;
    /**
     * 待执行的任务队列
     */
    private List<Runnable> pendingTasks;

    {
        // The queue exists from construction, before any lifecycle callback.
        logEvent(1954898306, 1761789078088601512L, 0.2638284F);
        pendingTasks = new ArrayList<>();
    }

    /**
     * logEvent has an empty body and getPlaceholderFloat returns a constant that no caller uses,
     * so calls to either have no effect.
     */
    public static void logEvent(int code, long key, float value) {
    }

    public static float getPlaceholderFloat() {
        return 0.054176986F;
    }

    /**
     * 是否检测 FlagBus
     */
    public boolean isLoadingEnabled() {
        // When true, observeLoading subscribes to FlagBus, and hasPendingTask holds tasks until
        // FlagBus.isFlagSet() returns true.
        return false;
    }

    /**
     * 加载布局文件
     */
    public abstract @LayoutRes
    int getContentLayoutId();

    public boolean shouldApplyPadding() {
        return true;
    }

    /**
     * 初始化
     */
    public abstract void onCreateView(Bundle savedInstanceState);

    /**
     * Because it only acts on a change, a repeated onResume or an identical hint does not schedule
     * again.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            getPlaceholderFloat();
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    /**
     * Becoming visible restarts the queue. Becoming hidden does not cancel a posted run, but
     * hasPendingTask then holds the task. Overrides must call this to keep the queue going.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        getPlaceholderFloat();
        if (visible) {
            scheduleNextTask();
        }
    }

    public <T extends View> T findViewById(@IdRes int id) {
        // Searches only the fragment's own inflated tree.
        return rootView != null ? rootView.<T>findViewById(id) : null;
    }

    public String getFragmentName() {
        return getClass().getName();
    }

    private void onBackClick(View v) {
        // getActivity() is not checked here, so this needs the fragment to be attached when the
        // click arrives.
        getActivity().onBackPressed();//默认点击返回
    }

    public void cancelViewAnimation(View view) {
        if (view == null || view.getAnimation() == null)
            return;
        logEvent(-262745137, 7467432102753588594L, 0.56851315F);
        view.getAnimation().cancel();
        view.clearAnimation();
    }

    private void onLoadingStateChanged(Boolean value) {
        // A true value stops observing FlagBus for this view lifecycle and starts the queue; false
        // or null leaves the observer in place.
        if (null == value) return;
        if (value) {
            logEvent(-2042534739, 904737703663978742L, 0.8036165F);
            FlagBus.getInstance().unobserve(getViewLifecycleOwner());
            scheduleNextTask();
        }
    }

    private void applyToolbarPadding() {
        if (!(isToolbarPaddingEnabled() && shouldApplyPadding())) {
            return;
        }

        logEvent(-1662646627, -859300034866419253L, 0.62864345F);
        // findToolbarContainer falls back to rootView, so when padding is enabled some view is
        // always padded.
        padViewForStatusBar(findToolbarContainer());
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is set before padding and the subclass hook, because both look up views through
        // findViewById.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        getPlaceholderFloat();

        // pad for notification bar
        applyToolbarPadding();

        //启动Handler,在调用onCreateView
        handler = new Handler();

        // The handler already exists here, so the subclass hook can call postTask.
        onCreateView(savedInstanceState);

        // observe loading
        observeLoading();
        return rootView;
    }

    /**
     * 获取当前activity.getApplicationContext()
     */
    public Context getApplicationContext() {
        // When detached from an activity, this falls back to getContext(), which is then null.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    /**
     * Fragment是否被销毁
     */
    public boolean isFragmentDestory() {
        // True if the fragment is not added or is detached, if it has no activity, or if that
        // activity is finishing or destroyed.
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    @Override
    public void onDestroy() {
        // The handler is cleared of pending runs and dequeues; rootView is nulled after
        // super.onDestroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        logEvent(-367715141, 3626208814426548310L, 0.8054645F);

        super.onDestroy();
        rootView = null;
    }

    public void log(String message) {
        // Evaluates the class name and the message but discards both, so nothing is logged.
        getClass().getSimpleName();
        String.valueOf(message);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
        logEvent(-452830326, -8665480499527732813L, 0.00048094988F);
    }

    @Override
    public void onDestroyView() {
        // The FlagBus observer tied to this view lifecycle is removed even when isLoadingEnabled
        // is false.
        FlagBus.getInstance().unobserve(getViewLifecycleOwner());
        logEvent(-720347402, 2610857953109908307L, 0.41962278F);
        super.onDestroyView();
    }

    /**
     * 设置TextView的文本
     */
    public TextView setTextView(@IdRes int resId, CharSequence text) {
        // Returns the view, or null when the id is not in rootView.
        TextView tv = findViewById(resId);
        getPlaceholderFloat();
        if (tv != null) {
            tv.setText(text);
        }

        return tv;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Pager hints and show/hide changes feed the same visibility flag as onResume and onPause.
        super.setUserVisibleHint(isVisibleToUser);
        getPlaceholderFloat();
        updateVisible(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
        getPlaceholderFloat();
    }

    public void observeLoading() {
        // The observer is bound to the view lifecycle and is called again on each FlagBus change
        // until a true value unsubscribes it.
        if (isLoadingEnabled()) {
            logEvent(872815462, -2539132719322146806L, 0.41716182F);
            //观察 FlagBus 状态
            FlagBus.getInstance().observe(getViewLifecycleOwner(), value -> {
                onLoadingStateChanged(value);
            });
        }
        logEvent(764833981, -2621250865634357734L, 0.5424627F);
    }

    public void postTask(Runnable task) {
        // Appends the task; it runs only after every earlier task has called scheduleDequeue.
        pendingTasks.add(task);
        logEvent(-1140442944, 1166738456452659914L, 0.19349086F);
        scheduleNextTask();
    }

    public void scheduleNextTask() {

        // An empty queue clears the flag, and no run is posted.
        if (pendingTasks.isEmpty()) {
            taskState = 0;
            logEvent(-199505334, -7586211194697182790L, 0.6190992F);
            return;
        }

        // taskState=0表示当前没有任务在执行
        if (taskState == 0) {
            // 设置为1表示开始执行新的任务
            taskState = 1;
            logEvent(267684629, -3942188745498510840L, 0.56923354F);
            // taskState 1 blocks further posts until dequeueTask or a failed check resets it.
            handler.postDelayed(() -> {
                // 执行的任务
                runNextTask();
            }, 300);
        }

        getPlaceholderFloat();
    }

    private void runNextTask() {
        // As in the activity version, the head stays queued until scheduleDequeue. On an
        // exception, the flag is reset and the same task is retried at the next scheduling.
        if (hasPendingTask()) {
            try {
                //执行首个任务
                pendingTasks.get(0).run();
            } catch (Exception ex) {
                taskState = 0;
                return;
            }

            getPlaceholderFloat();
        }

    }

    private boolean hasPendingTask() {
        // For example, with isLoadingEnabled true and the FlagBus flag unset, the task waits and
        // taskState drops to 0; the FlagBus observer calls scheduleNextTask once true arrives.
        if (visible && pendingTasks.size() > 0 && (!isLoadingEnabled() || FlagBus.getInstance().isFlagSet())) {
            return true;
        }

        getPlaceholderFloat();
        taskState = 0;
        return false;
    }

    // 延迟移除已完成的首个任务并调度下一个
    public void scheduleDequeue() {
        // Tasks call this when they finish; the head is removed 100 ms later and the next task is
        // then scheduled.
        handler.postDelayed(() -> {
            // dequeue
            dequeueTask();
        }, 100);
    }

    private void dequeueTask() {
        // Acts only while a task is marked as running; it removes the head, resets the flag and
        // schedules the next task.
        if (taskState == 1) {

            getPlaceholderFloat();

            if (pendingTasks.size() > 0) {
                try {
                    //移除列表第一个任务
                    pendingTasks.remove(0);
                } catch (Exception ignored) {

                }
            }
            getPlaceholderFloat();
            taskState = 0;
            scheduleNextTask();
        }
    }

    public @ColorInt
    int getColorWithTheme(@ColorRes int id) {
        // Passes a null theme when the fragment is detached, so the color is resolved without
        // theme attributes.
        return getResources().getColor(id, getActivity() == null ? null : getActivity().getTheme());
    }

    /**
     * Sets the title text and, if requested, a back button that uses actionResId as its icon and
     * routes clicks to the activity's onBackPressed. Without view_toolbar, nothing changes and
     * null is returned.
     */
    public ToolbarView setupToolbar(String title, boolean shouldBackEnabled, @DrawableRes int actionResId) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        getPlaceholderFloat();
        if (toolbarView != null) {
            TextView titleTv = toolbarView.getTitleTv();
            if (titleTv != null) {
                titleTv.setText(title);
            }

            if (shouldBackEnabled) {
                toolbarView.setBackButton(actionResId, (v) -> onBackClick(v));
            }
        }

        getPlaceholderFloat();
        return toolbarView;
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int resId) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(listener, resId);
        }
        logEvent(-1566068441, -3751962196226538926L, 0.08664012F);
    }

    /**
     * Looks up ll_toolbar, then view_toolbar, then falls back to rootView.
     */
    public View findToolbarContainer() {
        View toolbar = findViewById(R.id.ll_toolbar);
        getPlaceholderFloat();
        if (toolbar == null) {
            toolbar = findViewById(R.id.view_toolbar);
        }

        return toolbar != null ? toolbar : rootView;
    }

    /**
     * 兼容沉浸式
     */
    @Deprecated
    public boolean isToolbarPaddingEnabled() {
        return true;
    }

    /**
     * 适配状态栏背景
     */
    public void padViewForStatusBar(View v) {
        // Adds the status bar height to the existing top padding, so repeated calls accumulate; a
        // null view is ignored.
        if (v == null) {
            return;
        }
        logEvent(-499450326, 6102039429333278884L, 0.91662854F);
        //padView 状态栏高度
        v.setPadding(v.getPaddingStart(),
                v.getPaddingTop() + ScreenUtils2.getActivityStatusBarHeight(getActivity()),
                v.getPaddingEnd(),
                v.getPaddingBottom());
    }

    public void removeFromRoot(View v) {
        if (rootView != null && v != null) {
            // Casts rootView to ViewGroup, so the layout root must be a ViewGroup.
            ViewGroup root = (ViewGroup) rootView;
            root.removeView(v);
        }
    }

    public void initSwipeRefresh() {

        // Expects a SwipeRefreshLayout with id swipeLayout; pull-to-refresh stays off until
        // disableSwipeRefresh turns it on.
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        getPlaceholderFloat();
        if (swipeRefreshLayout != null) {

            // disable by default
            swipeRefreshLayout.setEnabled(false);

            getPlaceholderFloat();
            // Set the color scheme of the SwipeRefreshLayout by providing 4 different colors.
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                    android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }

        logEvent(-1502161037, -3718610602072224366L, 0.25206512F);
    }

    /**
     * 启用swipe refresh
     */
    public void disableSwipeRefresh() {

        //关闭Loading
        if (swipeRefreshLayout != null) {
            //打开swipe refresh
            swipeRefreshLayout.setEnabled(true);

            // Enables pull-to-refresh and then stops the spinner; if initSwipeRefresh found no
            // layout, the call does nothing.
            logEvent(-1080547843, -3259788045334106004L, 0.5899321F);
            //停止刷新
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 显示swipe refresh refreshing
     */
    public void showRefreshing() {

        // swipeRefreshLayout is not null-checked, so initSwipeRefresh must have found the view
        // first; the layout is measured before the spinner is shown.
        swipeRefreshLayout.measure(0, 0);

        //loading
        swipeRefreshLayout.setRefreshing(true);

        getPlaceholderFloat();
    }
}
