package capture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * One background thread for the camera's slow calls (opening, focusing, taking and encoding
 * pictures), so they stay off the main thread and run in order.
 */
public final class TaskRunner {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "camera-tasks");
        thread.setDaemon(true);
        return thread;
    });

    /** Tasks handed in with post, which flush may still drop. */
    private static final List<Future<?>> POSTED = new ArrayList<>();
    private static final List<Future<?>> ALL = new ArrayList<>();

    private TaskRunner() {
    }

    /** Runs the task on the camera thread. */
    public static synchronized void execute(Runnable task) {
        prune(ALL);
        ALL.add(EXECUTOR.submit(task));
    }

    /** Runs the task on the camera thread unless {@link #flush()} drops it first. */
    public static synchronized void post(Runnable task) {
        prune(POSTED);
        prune(ALL);
        Future<?> future = EXECUTOR.submit(task);
        POSTED.add(future);
        ALL.add(future);
    }

    /** Drops the posted tasks that have not started. */
    public static synchronized void flush() {
        for (Future<?> future : POSTED) {
            future.cancel(false);
        }
        POSTED.clear();
    }

    /** Drops every task that has not started (the screen is going away). */
    public static synchronized void cancelAll() {
        for (Future<?> future : ALL) {
            future.cancel(false);
        }
        ALL.clear();
        POSTED.clear();
    }

    private static void prune(List<Future<?>> futures) {
        for (Iterator<Future<?>> it = futures.iterator(); it.hasNext(); ) {
            if (it.next().isDone()) {
                it.remove();
            }
        }
    }
}
