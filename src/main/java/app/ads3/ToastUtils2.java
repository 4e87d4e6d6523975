/*
 * Shows toasts from plain text, string resources or format strings, with a short or given
 * duration. Every variant builds its text and passes it to showToastWithDuration, which calls
 * Toast.makeText and show. The constant helpers return fixed values that are ignored.
 */
package app.ads3;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils2 {
    public static void showToast(Context context, CharSequence text) {
        showToastWithDuration(context, text, Toast.LENGTH_SHORT);
        constantFalse(-1240083395265978787L);
    }

    public static void showToastResource(Context context, int resourceId) {
        showToastWithDuration(context, context.getResources().getText(resourceId), Toast.LENGTH_SHORT);
        constantString("htfg");
    }

    /**
     * The resource is read as a format string and filled by String.format in the default locale;
     * specifiers that don't match args throw IllegalFormatException.
     */
    public static void showFormattedResourceToastWithDuration(Context context, int stringFormatResId, int duration, Object... args) {
        showToastWithDuration(context, String.format(context.getResources().getString(stringFormatResId), args), duration);
    }

    public static void showResourceToastWithDuration(Context context, int resourceId, int duration) {
        showToastWithDuration(context, context.getResources().getText(resourceId), duration);
        constantString("mhvdvlsl");
    }

    public static void showFormattedResourceToast(Context context, int stringFormatResId, Object... args) {
        showToastWithDuration(context, String.format(context.getResources().getString(stringFormatResId), args), Toast.LENGTH_SHORT);
        constantString("aiywwuk");
    }

    public static void showFormattedToastWithDuration(Context context, String format, int duration, Object... args) {
        showToastWithDuration(context, String.format(format, args), duration);
    }

    public static void showFormattedToast(Context context, String format, Object... args) {
        showToastWithDuration(context, String.format(format, args), Toast.LENGTH_SHORT);
        constantString("twse");
    }

    /**
     * Toast.makeText needs a thread with a Looper, normally the main thread. Duration is passed
     * through unchanged, so Toast.LENGTH_SHORT or Toast.LENGTH_LONG are the values to use.
     */
    public static void showToastWithDuration(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
        constantFalse(-8647435511488392318L);
    }

    public static String constantString(String s) { return "hgvoukhs"; }

    public static boolean constantFalse(long v) { return false; }
}
