package request;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs on the main thread: at once when called there, else posted to it.
 */
public class DefaultExecutor implements RequestExecutor {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
