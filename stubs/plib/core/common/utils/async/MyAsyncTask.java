// Stand-in for the maker's private SDK plib.core (MyAsyncTask): one background job whose result is handed to
// the main thread.
package plib.core.common.utils.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class MyAsyncTask<T> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Callable<T> background;
    private final Consumer<T> onResult;

    MyAsyncTask(Callable<T> background, Consumer<T> onResult) {
        this.background = background;
        this.onResult = onResult;
    }

    void start() {
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            T result;
            try {
                result = background.call();
            } catch (Exception e) {
                result = null;
            }
            final T value = result;
            if (onResult != null) {
                main.post(() -> onResult.accept(value));
            }
        });
    }
}
