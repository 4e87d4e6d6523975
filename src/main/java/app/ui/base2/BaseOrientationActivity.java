/*
 * Base activity whose onCreate runs a fixed sequence: status bar colour, an optional no-animation
 * transition, the main-thread Handler, orientation, layout, and finally the subclass's initViews.
 * Subclasses supply getLayoutId and initViews, and may override getDefaultOrientation,
 * needsCustomTransition and getThemeColor. On Android 8.0 with a translucent or floating window
 * theme, requesting a fixed orientation throws IllegalStateException. In that case both onCreate
 * and the overridden setRequestedOrientation skip the request, and onCreate instead resets the
 * stored orientation to unspecified through reflection.
 */
package app.ui.base2;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.core.common.R;

import app.annotation.NullableAnnotation;

import app.core.StatusBarHelper;

@SuppressWarnings("unused")
public abstract class BaseOrientationActivity extends AppCompatActivity {

    /**
     * Weak reference to this activity, created in onCreate and null before it runs.
     */
    public WeakReference<BaseOrientationActivity> selfRef;
    /**
     * Posts to the main looper; onDestroy drops all of its pending work so nothing queued runs
     * after destruction.
     */
    public Handler mainHandler;

    @LayoutRes
    public abstract int getLayoutId();

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * 用于解决
     * <p>
     * java.lang.IllegalStateException: Only fullscreen activities can request orientation
     */
    private boolean forceUnspecifiedOrientation() {
        // Reflects into the hidden mActivityInfo field; if the field is missing or inaccessible,
        // it returns false and leaves the orientation as it was.
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(this);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean isTranslucent() {
        boolean translucent = false;
        try {
            // Reads the theme's window attributes through the internal styleable array, then asks
            // the hidden ActivityInfo.isTranslucentOrFloating; any reflection failure leaves the
            // result false, so the normal orientation path runs.
            TypedArray array = obtainStyledAttributes((int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null));
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            translucent = (boolean) method.invoke(null, array);
            array.recycle();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return translucent;
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The colour comes from getThemeColor, which subclasses may override.
        StatusBarHelper.setStatusBarColor(this, getThemeColor());
        if (needsCustomTransition()) { // be careful call before call super
            overridePendingTransition(0, 0);
        }
        super.onCreate(savedInstanceState);
        selfRef = new WeakReference<>(this);
        mainHandler = new Handler(getMainLooper());

        // 解决8.0强行旋转至竖屏导致崩溃

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) { // 8.0 && 透明主题
            // A fixed orientation request would throw here, so the activity info's orientation is
            // cleared instead.
            forceUnspecifiedOrientation();
        } else {
            // Goes through the overridden setRequestedOrientation below; portrait unless a
            // subclass overrides getDefaultOrientation.
            setRequestedOrientation(getDefaultOrientation());
        }

        // The layout is set before initViews so subclasses can look up views there; by then
        // selfRef and mainHandler also exist.
        setContentView(getLayoutId());
        initViews(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (mainHandler != null) {
            // A null token removes every pending callback and message on this handler.
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that the zero-duration override applies to the closing
        // transition.
        if (needsCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * 解决8.0强行旋转至竖屏导致崩溃
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Repeats the onCreate check so that later calls, including calls from subclasses, are
        // skipped too; isTranslucent runs its reflection again on each call.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) { // 8.0 && 透明主题
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 关闭Activity时自定义Activity动画
     */
    public boolean needsCustomTransition() {
        return false;
    }

    public boolean isActivityDead() {
        // True once finish has been called or the activity is destroyed; delayed work can check
        // this before touching views.
        return isFinishing() || isDestroyed();
    }

    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    public TextView setTextById(@IdRes int id, CharSequence text) {
        // Throws NullPointerException if the current layout has no view with this id, and
        // ClassCastException if that view is not a TextView.
        TextView textView = findViewById(id);
        textView.setText(text);
        return textView;
    }

}
