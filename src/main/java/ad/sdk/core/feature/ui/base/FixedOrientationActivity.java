/*
 * Activity base that locks screens to portrait. On Android 8.0 with a translucent or floating
 * theme, it clears the manifest orientation before the platform's create step and ignores later
 * orientation requests, the case the file's comments describe as crashing. The theme check reads
 * platform internals by reflection and treats any failure as "not translucent".
 */
package ad.sdk.core.feature.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ad.sdk.core.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class FixedOrientationActivity extends AppCompatActivity {

    /**
     * The manifest orientation must be cleared before super.onCreate, because Android 8.0 checks
     * it for translucent activities during Activity.onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 兼容Android 8.0系统崩溃 - Activity透明并进行方向设置时会崩溃
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && hasTranslucentTheme()) {
            clearFixedOrientation();
        }
        super.onCreate(savedInstanceState);
        // On Android 8.0 with a translucent theme, the override below turns this call into a
        // no-op.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // 当运行在8.0的设备上时，避免在Activity运行透明主题时调用requestedOrientation
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && hasTranslucentTheme()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Returns false when any reflection step throws, so the orientation lock then goes ahead
     * normally.
     */
    private boolean hasTranslucentTheme() {
        boolean result = false;
        try {
            // 检查当前Activity是否使用了透明主题
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            // The field is static, so it is read with a null receiver.
            final int[] windowStyleable = (int[]) windowField.get(null);
            final TypedArray windowTypedArray = obtainStyledAttributes(windowStyleable);
            // 反射该函数是为了判断主题属性中是否设置了android:windowIsTranslucent为true
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            // A static method, invoked with a null receiver, on the attributes resolved from this
            // activity's theme.
            result = (boolean) method.invoke(null, windowTypedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private boolean clearFixedOrientation() {
        try {
            //清除ActivityInfo的android:screenOrientation属性
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED.
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Only sets the transition; it takes effect when called right after finish or startActivity.
     */
    public void exitWithAnimation() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
    }
}
