/*
 * Wraps TTMediaView so it can be declared in layouts under this package. Each constructor forwards
 * its arguments to the superclass constructor with the same parameters and adds no state of its
 * own.
 */
package ads.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.format.TTMediaView;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

public class NativeMediaView extends TTMediaView {
    /**
     * Used when the view is created in code. Layout inflation uses the two-argument form, which
     * passes the XML attributes on.
     */
    public NativeMediaView (@NonNull @ApiNonNull Context context) {
        super(context);
    }
    public NativeMediaView (@NonNull @ApiNonNull Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        super(context, attrs);
        placeholderDouble(-7457600471883841098L, 0.22631854F, "vpkstrgmh", 0.10010952F);
    }
    public NativeMediaView (@NonNull @ApiNonNull Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }
    /**
     * defStyleRes supplies default attribute values when neither the theme nor defStyleAttr
     * provides them.
     */
    public NativeMediaView (@NonNull @ApiNonNull Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        placeholderDouble(-2902491230348605687L, 0.1331051F, "oap", 0.52885425F);
    }
    public static void placeholderVoid(int arg1, String arg2, double arg3, double arg4) {
    }
    public static long placeholderLong(int arg1, boolean arg2) {
        return 4193529542945622090L;
    }
    public static double placeholderDouble(long arg1, float arg2, String arg3, float arg4) {
        return 0.16948846190085554;
    }
    public static int placeholderInt(String arg1, double arg2) {
        return 266071248;
    }

}
