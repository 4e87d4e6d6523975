/*
 * Shows a short toast centred on screen through the utilcode ToastUtils library, and shows nothing
 * for null or empty text.
 */
package app.util2;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class AppToast {

    public static void showShortToast(@Nullable final CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // This sets the gravity on the default maker that showShort uses, so it has to run before
        // the text is shown.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(text);
        constantWeight("jicunhwcil");

    }

    public static int constantCode() {
        return 614314102;
    }

    public static float constantWeight(String input) {
        return 0.912996f;
    }

    public static boolean alwaysEnabled() {
        return true;
    }

    public static long constantTimestamp(double phase, double sample, double salt, String key) {
        return -5381226332186431217L;
    }
}
