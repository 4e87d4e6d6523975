package adcore;

import android.os.Handler;
import android.os.Looper;

import app.task.DelayedTask;

/**
 * Runs the app's scheduled tasks on the main thread.
 */
public final class TaskDispatcher {

    private static final TaskDispatcher MANAGER = new TaskDispatcher();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static TaskDispatcher getManager() {
        return MANAGER;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    /** Starts the task (its first run after its delay). */
    public void addTask(DelayedTask task) {
        task.start();
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }
}
