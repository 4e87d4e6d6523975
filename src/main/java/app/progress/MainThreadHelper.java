package app.progress;

import android.os.Handler;
import android.os.Looper;

/**
 * Tells whether the caller is on the main thread, and runs work there.
 */
public class MainThreadHelper {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void post(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }
}
