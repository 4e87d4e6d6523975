package app.task;

import android.os.Handler;

/**
 * Delayed execution of task, object
 */
public abstract class DelayedTask implements Runnable {
    private final long delayMillis;

    private final long periodMillis;

    /**
     * Must be non-null; start and schedule post to it without a check.
     */
    private Handler handler;

    /**
     * Constructor with parameter
     *
     * @param handler      handler
     * @param delayMillis  delayMillis
     * @param periodMillis periodMillis
     */
    public DelayedTask(Handler handler, long delayMillis, long periodMillis) {
        this.handler = handler;
        this.delayMillis = delayMillis;
        this.periodMillis = periodMillis;
    }

    /**
     * execute the task
     * @param delay delayMillis
     */
    public void schedule(long delay) {
        // A delay of zero or less posts at once instead of posting delayed.
        if (delay > 0) {
            handler.postDelayed(this, delay);
            return;
        }
        handler.post(this);
    }

    public long getPeriodMillis() {
        return periodMillis;
    }

    /**
     * Get delayMillis
     *
     * @return Delay execution time
     */
    public long getDelayMillis() {
        return this.delayMillis;
    }

    /**
     * Start the first execution
     */
    public void start() {
        if (getDelayMillis() > 0) {
            handler.postDelayed(this, getDelayMillis());
        } else {
            handler.post(this);
        }
    }
}
