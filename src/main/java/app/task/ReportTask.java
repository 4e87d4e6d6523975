/*
 * Sends one device report. run reads the report map from the data store and passes it, with the
 * report URL, to the analytics host, ignoring any Throwable from either step. scheduleReport posts
 * a shared static runnable after 100 ms. When that runnable runs, it removes any copies of itself
 * still queued on the main handler and adds a new ReportTask with no delay and a 30-second period
 * to the dispatcher.
 */
package app.task;

import android.content.Context;
import android.os.Handler;

import java.util.Map;

import app.device.DeviceInfo;

import analytics.AnalyticsHost;
import adcore.TaskDispatcher;
import report.ReportConstants;

public class ReportTask extends DelayedTask {
    private Context appContext;

    /** Constructor with parameters */
    public ReportTask(Handler handler, long delayMillis, long periodMillis,
        Context context) {
        super(handler, delayMillis, periodMillis);
        appContext = context;
    }

    private static Runnable reportRunnable =new Runnable() {
        @Override
        public void run() {
            TaskDispatcher.getManager().getMainHandler().removeCallbacks(this);
            TaskDispatcher.getManager().addTask(new ReportTask(TaskDispatcher.getManager().getMainHandler(),
                0, 30 * 1000, DeviceInfo.getAppContext()));
        }
    };

    /**
     * schedule the report task
     */
    public static void scheduleReport() {
        TaskDispatcher.getManager().postDelayed(reportRunnable, 100);
    }

    @Override
    public void run() {
        // If reading the map throws, map stays null and report is still called with null.
        Map<String, Object> map = null;
        try {
            map = DeviceInfo.getDataStore().getReportMap();
        } catch (Throwable t) {
            // do nothing.
        }
        try {
            AnalyticsHost.getInstance().report(map, ReportConstants.getReportUrl());
        } catch (Throwable t) {
            // do nothing.
        }
    }
}
