// Stand-in for the maker's private SDK plib.core (ToastUtils): a short toast on the main thread.
package plib.core.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    public static void showShort(CharSequence text) {
        final Context context = AppContext.get();
        if (context == null || text == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(
                    () -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
        }
    }
}
