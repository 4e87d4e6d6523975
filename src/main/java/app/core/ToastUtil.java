/*
 * Shows short messages through one shared Toast, posting to the main thread when called from
 * another thread. Every public method goes through showOnUiThread and then makeAndShowToast, which
 * reuses a single static Toast built from the application context. Gravity and vertical offset are
 * applied only when that Toast is first made, so the first call fixes the position for all later
 * ones.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    private static Toast toast;
    /**
     * Vertical offset in pixels. showBottomToast sets it, and it is read only when the shared
     * Toast is created.
     */
    private static int yOffset;

    public static void showDataError(Context context) {
        int resId = ResourceIds.getStringId(context, "errors_get_data");
        // A resource id of 0 means the named string was not found, so the built-in text is shown
        // instead.
        if (resId != 0) {
            showToast(context, context.getResources().getString(resId));
        } else {
            showToast(context, "获取数据异常");
        }
    }

    public static void showToastDuration(Context context, CharSequence msg, int duration) {
        showOnUiThread(context, msg, duration, Gravity.CENTER);

    }

    public static void showToast(Context context, CharSequence msg) {
        showToastDuration(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showBottomToast(Context context, CharSequence message) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Converts 100 dp to pixels, rounding to the nearest value: at density 2.0, 100 × 2.0 +
        // 0.5 = 200.5, truncated to 200.
        yOffset = (int) (100.0f * scale + 0.5f);
        showOnUiThread(context, message, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private static void makeAndShowToast(Context context, CharSequence msg, int duration, int gravity) {
        try {
            if (toast == null) {
                toast = Toast.makeText(context.getApplicationContext(), msg, duration);
                // Later calls change only the text and duration of the existing Toast, not its
                // position.
                toast.setGravity(gravity, 0, yOffset);
            }
            toast.setText(msg);
            toast.setDuration(duration);
            toast.show();
        } catch (Exception e) {

        }
    }

    public static void showOnUiThread(Context context, CharSequence msg, int duration, int gravity) {
        // Null or empty text shows nothing.
        if (msg == null || msg.length() == 0) {
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            makeAndShowToast(context, msg, duration, gravity);
        } else {
            // Off the main thread, the work is posted to the main looper and runs there later, so
            // the call returns before the toast appears.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    makeAndShowToast(context, msg, duration, gravity);
                }
            });
        }
    }

    public static void showNetworkError(Context context) {
        // A resource id of 0 means the string was not found, so the built-in network text is used.
        int resId = ResourceIds.getStringId(context, "netwrong_str");
        if (resId != 0) {
            showToast(context, context.getResources().getString(resId));
        } else {
            showToast(context, "网络好像有点问题");
        }
    }
}
