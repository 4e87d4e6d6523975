package app.ads3;

import android.os.Handler;

/**
 * Runs one task on a handler after a delay, once or again every period. Posting a new task
 * replaces the one waiting.
 */
public class TaskDebouncer {

    private final Handler handler;
    private Runnable pending;

    public TaskDebouncer(Handler handler) {
        this.handler = handler;
    }

    public void post(final Runnable task, final long delayMs, final boolean repeat) {
        cancel();
        pending = new Runnable() {
            @Override
            public void run() {
                if (repeat) {
                    handler.postDelayed(this, delayMs);
                } else {
                    pending = null;
                }
                task.run();
            }
        };
        handler.postDelayed(pending, delayMs);
    }

    private void cancel() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }
}
