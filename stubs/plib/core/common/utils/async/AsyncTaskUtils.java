// Stand-in for the maker's private SDK plib.core (AsyncTaskUtils): runs before on the caller's thread, the job
// in the background (a failing job gives null), then the result callback on the main thread.
package plib.core.common.utils.async;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

public class AsyncTaskUtils {
    public static <T> MyAsyncTask<T> doAsync(Runnable before, Callable<T> background, Consumer<T> onResult) {
        if (before != null) {
            before.run();
        }
        MyAsyncTask<T> task = new MyAsyncTask<>(background, onResult);
        task.start();
        return task;
    }
}
