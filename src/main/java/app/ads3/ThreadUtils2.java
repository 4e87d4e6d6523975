/*
 * Offers a shared fixed-size background pool plus helpers that run work on the Android main
 * thread.
 */
package app.ads3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils2 {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Core size equals max size with a floor of five threads: 2 CPUs give 5, 8 CPUs give 8. With
     * every thread busy and 128 tasks queued, a further execute throws a rejection.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;
    private static ThreadPoolExecutor executor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<>(QUEUE_CAPACITY));
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }
    public static void execute(Runnable run) {
        executor.execute(run);
    }

    /**
     * Hops through the pool before posting, so the runnable always runs later on the main thread,
     * even when called from it; runOnMain instead runs inline when already on main.
     */
    public static void postToMain(final Runnable runnable) {
        executor.execute(new Runnable() {
            public void run() {
                mainHandler.post(runnable);
            }
        });
    }

    public static void runOnMain(Runnable run) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            run.run();
        } else {
            mainHandler.post(run);
        }
    }
}
