package app.task;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import common.DeviceCapability;
import common.util.TagLog;

/**
 * Schedule task manager
 */
public final class ScheduleTaskManager {
    private List<DelayedTask> tasks = new ArrayList<DelayedTask>(3);

    /**
     * Adds the device id task when the device supports it
     *
     * @param handler handler
     * @param context context
     */
    private ScheduleTaskManager(Handler handler, Context context) {
        // Without device support the list stays empty and executeAll only logs size 0.
        if (DeviceCapability.isSupported(context)) {
            tasks.add(new DeviceIdTask(handler, 0, 15 * 1000));
        }
    }

    /**
     * Get task manager with its tasks.
     *
     * @param handler target Handler.
     * @param context context
     */
    public static ScheduleTaskManager create(Handler handler, Context context) {
        // Each call builds a new manager with its own task list.
        return new ScheduleTaskManager(handler, context);
    }

    /**
     * execute all tasks now
     */
    public void executeAll() {
        TagLog.debug("ScheduleTask", "[ScheduleTaskManager] execute, task size=" + tasks.size());
        for (DelayedTask task : tasks) {
            // Each start is guarded, so one failing task does not stop the rest from starting.
            try {
                task.start();
            } catch (Throwable e) {
                // ignore
            }
        }
    }
}
