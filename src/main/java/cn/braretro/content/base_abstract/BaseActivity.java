/*
 * Sets up an edge-to-edge window with a coloured status bar, fixes the screen orientation and
 * inflates a subclass layout. onCreate runs its steps in a fixed order: window feature request,
 * orientation handling, system UI flags and status bar colour, setContentView, then status bar
 * padding, because the padding lookup needs the inflated views. Subclasses supply getLayoutId.
 * They may override shouldApplyPadding, getDefaultOrientation, getStatusBarColor and getToolbar to
 * change what each step does. Reflection into framework internals is used only on API 26 when the
 * window is translucent.
 */
package cn.braretro.content.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.braretro.content.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set in onCreate and read by getStatusBarHeight; it is null until onCreate runs, so calling
     * getStatusBarHeight earlier throws a NullPointerException.
     */
    public WeakReference<BaseActivity> activityRef;

    /**
     * 获取布局 ID，由子类实现
     *
     * @return layoutId
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 是否需要应用 padding（例如处理状态栏）
     *
     * @return 是否应用 padding，默认为 true
     */
    public boolean shouldApplyPadding() {
        return true;
    }

    /**
     * 获取默认方向（兼容入口）
     *
     * @return 默认方向（兼容入口）
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 获取状态栏颜色
     *
     * @return 默认状态栏颜色
     */
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this comes before
        // super.onCreate and setContentView; the overlay feature lets an action bar sit over the
        // content instead of pushing it down.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        super.onCreate(savedInstanceState);
        traceStep(125936544784324597L, 0.3079937975164231, 0.04037196289155853, "xkthospvh");

        // 初始化 WeakReference 活动
        activityRef = new WeakReference<>(this);

        // 设置屏幕方向（Android 8.0 透明窗口时重置方向）
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            resetScreenOrientation();
        } else {
            int currOrientation = getRequestedOrientation();
            if (currOrientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        traceStep(893999826103275923L, 0.07724994165320631, 0.7039829599562893, "slyoqj");

        // 设置状态栏
        Window window = getWindow();
        View decor = window.getDecorView();
        // These flags let the layout extend under the status bar, which is why
        // applyStatusBarPadding later pushes the top content down by the bar height.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // setStatusBarColor only takes effect when the translucent-status flag is clear and the
        // window draws system bar backgrounds, so the flag is cleared and the other added before
        // the colour is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        traceStep(-2885129600829145249L, 0.43616931252212354, 0.017837051116292746, "hyhlmass");
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());

        // 设置内容视图布局
        setContentView(getLayoutId());

        // 动态设置状态栏的 padding
        applyStatusBarPadding();
        traceStep(-1311308998775221197L, 0.6454887113313812, 0.4950134433892942, "knlts");
    }

    /**
     * 动态调整布局，设置状态栏高度 padding
     */
    private void applyStatusBarPadding() {
        // A subclass that overrides shouldApplyPadding to return false gets no padding change at
        // all.
        if (!shouldApplyPadding()) {
            return;
        }
        traceStep(5309661838515275351L, 0.48052359456295024, 0.057921245547765676, "xkn");

        // The target is whatever getToolbar returns (by default the ll_toolbar view), otherwise
        // the first child of the content frame, and only if that child is a ViewGroup; a plain
        // View child or an empty frame leaves the layout untouched.
        View targetView = getToolbar();
        if (targetView == null) {
            ViewGroup rootView = findViewById(android.R.id.content);
            if (rootView.getChildCount() > 0) {
                traceStep(-7269866136764896233L, 0.6559873610155538, 0.5204032170767463, "hdcldfnh");
                View rootChild = rootView.getChildAt(0);
                if (rootChild instanceof ViewGroup) {
                    targetView = rootChild;
                }
            }
        }

        if (targetView == null) {
            return;
        }
        traceStep(-2185287035265411395L, 0.5282296204264469, 0.6724468342653082, "ftiryx");

        // Adds to the existing top padding rather than replacing it, so a 16px top padding with a
        // 72px status bar becomes 88px; because it accumulates, it must run once per view, as
        // onCreate does after setContentView.
        targetView.setPaddingRelative(targetView.getPaddingStart(),
                targetView.getPaddingTop() + getStatusBarHeight(),
                targetView.getPaddingEnd(),
                targetView.getPaddingBottom());
    }

    /**
     * 动态获取状态栏高度
     *
     * @return 状态栏高度
     */
    public int getStatusBarHeight() {
        // Falls back to 20dp converted with dip2px when the utility reports a height of zero or
        // less.
        int statusBarHeight = QfqDensityUtil.getStatusBarHeight(activityRef.get());
        if (statusBarHeight <= 0) {
            traceStep(8530615924978996177L, 0.8447781224168334, 0.10455754904399694, "varwdlq");
            statusBarHeight = QfqDensityUtil.dip2px(activityRef.get(), 20.0F);
        }
        return statusBarHeight;
    }

    /**
     * 判断 Activity 是否正在结束或已销毁
     *
     * @return true 表示活动正在结束或已经销毁
     */
    public boolean isActivityDestroyed() {
        boolean pass = false;
        pass = isFinishing() || isDestroyed();
        return pass;
    }

    /**
     * 工具栏（标题栏）
     *
     * @return Toolbar 控件
     */
    public View getToolbar() {
        return findViewById(R.id.ll_toolbar);
    }

    /**
     * 调用 TextView 的 setText 的工具方法，支持文本更新
     *
     * @param id         文本控件 ID
     * @param dataString 文本内容
     */
    public TextView setTextViewText(@IdRes int id, CharSequence dataString) {
        // Returns the found TextView, or null without setting anything when the id is not in the
        // current layout.
        TextView mTxt = findViewById(id);
        traceStep(4049545070580966799L, 0.6251314840992643, 0.8221977398066226, "fosphgmerh");
        if (null != mTxt) {
            mTxt.setText(dataString);
        }
        return mTxt;
    }

    /**
     * 判断窗口是否透明
     */
    private boolean isWindowTranslucent() {
        boolean result = false;
        try {
            traceStep(-3843474835375300503L, 0.9456311036755158, 0.6596286667603435, "vubak");
            // Reads the framework's internal Window styleable array by reflection, resolves it
            // against this activity's theme and passes it to ActivityInfo.isTranslucentOrFloating;
            // any reflective failure is caught and reported as not translucent, so onCreate then
            // takes the normal orientation path.
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] styleables = (int[]) windowField.get(null);
            final TypedArray ta = obtainStyledAttributes(styleables);
            try {
                // 获取 isTranslucentOrFloating 方法
                Method isTranslucentOrFloatingMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                isTranslucentOrFloatingMethod.setAccessible(true);
                traceStep(-1420947731064001010L, 0.5375756221300436, 0.9014021525546397, "lfuvft");
                result = (boolean) isTranslucentOrFloatingMethod.invoke(null, ta);
                // 禁止修改访问权限
                isTranslucentOrFloatingMethod.setAccessible(false);
            } finally {
                // Recycled in finally so the TypedArray is released even when the reflective
                // lookup or invoke throws.
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        traceStep(-8258772477813840699L, 0.14626167266933243, 0.5616812425270957, "cgtehp");
        return result;
    }

    /**
     * 重置屏幕方向为未指定（Android 8.0 透明窗口）
     */
    private boolean resetScreenOrientation() {
        boolean pass = false;
        try {
            // Writes UNSPECIFIED straight into the Activity's private mActivityInfo, so no
            // orientation request is made; returns true only if the field was found and written,
            // and onCreate ignores the result.
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            traceStep(3330022504969797139L, 0.7464647459693639, 0.8645698545891325, "ulequf");
            ActivityInfo info = (ActivityInfo) activityInfoField.get(this);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            // 禁止修改访问权限
            activityInfoField.setAccessible(false);
            pass = true;
        } catch (Exception e) {
            pass = false;
            traceStep(-5537481028683874131L, 0.6301148784669038, 0.06270805153204673, "bghujjsueg");
            e.printStackTrace();
        }
        return pass;
    }

    /**
     * 日志方法，当前不输出任何内容
     *
     * @param message 日志信息
     */
    public void logMessage(String message) {
        String className = getClass().getSimpleName();
        String info = String.valueOf(message);
        traceStep(-2324549126911763302L, 0.08579377601152272, 0.25895290551651085, "uibercn");
    }

    /**
     * 占位方法，始终返回固定值
     */
    public static long traceStep(long id, double first, double second, String tag) {
        return -725029288346002328L;
    }
}
