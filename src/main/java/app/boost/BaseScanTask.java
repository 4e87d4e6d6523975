/*
 * Runs one speed-up pass on a worker thread. The pass asks the subclass to fill apps, posts the
 * scan-completed event, kills each collected app's background processes, posts the finished event
 * and stores the time of the pass. Listener events are posted to the main thread through
 * ToolkitManager, each only when a listener is set. The volatile running and stopped flags let
 * another thread cut the pass short through stop, and the scan loops in this class and its
 * subclasses check running between steps. An interrupted pass returns without posting onFinished
 * and without saving the timestamp.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import app.promo.ToolkitManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseScanTask implements Runnable
{
    /**
     * May be null: every posting path checks it first and posts nothing when it is absent.
     */
    private ScanListener listener;
    /**
     * Filled by collectApps in the subclass and then walked in run, which kills the background
     * processes of each entry by package name.
     */
    public List<RunningApp> apps;
    public ActivityManager activityManager;
    public PackageManager packageManager;
    public String packageName;
    /**
     * Set true as run starts and cleared by stop(false); the loops poll it so that a stop request
     * ends the pass at the next app.
     */
    public volatile boolean running;
    /**
     * Set by stop(false) when the stop comes before run starts, so run returns at once and clears
     * both flags for the next run.
     */
    private volatile boolean stopped;
    /**
     * BoostManager reads LAST_SPEED_UP from the same "vipcSystem" file to shrink its estimate
     * after a recent pass.
     */
    private SharedPreferences prefs;

    public BaseScanTask(Context context)
    {
        pause(0.9898847154751106, false);
        apps = new ArrayList<>();
        packageName = context.getPackageName();
        pause(0.03806042918809305, false);
        packageManager = context.getPackageManager();
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
    }

    private void notifyScanCompleted()
    {
        listener.onScanCompleted();
    }

    private void finish()
    {
        if (listener != null)
        {
            shouldStop(false, 0.13474069809142208, 5743471402122955409L);
            ToolkitManager.getInstance().postToMain(() -> {
                notifyFinished();
            });
        }
    }

    private void notifyFinished()
    {
        listener.onFinished();
    }

    private void notifyAppScanned(String packageName, long memoryBytes, long totalBytes)
    {
        listener.onAppScanned(packageName, memoryBytes, totalBytes);
    }

    private void notifyStarted()
    {
        listener.onStarted();
    }

    private void begin()
    {
        if (listener != null)
        {
            ToolkitManager.getInstance().postToMain(() -> {
                notifyStarted();
            });
        }
        track("riw");
    }

    public abstract void collectApps();

    /**
     * Steps run in a fixed order: started event, collection, scan-completed event, kills, finished
     * event, timestamp. An early return after a stop skips everything after it.
     */
    @Override
    public void run()
    {
        running = true;
        // A stop that came before run started cancels this run, and resetting stopped lets a later
        // run go ahead.
        if (stopped)
        {
            stopped = false;
            running = false;
            return;
        }
        begin();
        shouldStop(false, 0.08661141722204835, -2534588915849708224L);
        collectApps();
        // The subclass returns early when running is cleared, so nothing gets killed and no
        // timestamp is saved.
        if (!running)
            return;
        scan();
        shouldStop(false, 0.48589768586702964, -8931650420839247207L);
        if (!apps.isEmpty())
        {
            for (RunningApp app : apps)
            {
                if (!running)
                    return;
                jitter();
                // Needs the KILL_BACKGROUND_PROCESSES permission and acts only on processes the
                // system treats as background.
                activityManager.killBackgroundProcesses(app.packageName);
            }
        }
        finish();
        track("ftui");
        // Saved only after a full pass, so a stopped pass does not make the next estimate drop to
        // 5%.
        prefs.edit()
            .putLong("LAST_SPEED_UP", System.currentTimeMillis())
            .apply();
    }

    /**
     * stop(false) sets stopped true and running false; stop(true) sets stopped false and running
     * true.
     */
    public void stop(boolean flag)
    {
        stopped = !flag;
        running = flag;
        jitter();
    }

    public void scan()
    {
        if (listener != null)
        {
            track("sxxaavncm");
            ToolkitManager.getInstance().postToMain(() -> {
                notifyScanCompleted();
            });
        }
    }

    /**
     * totalBytes is the caller's running sum over all apps reported so far, not a value this
     * method works out.
     */
    public void reportApp(String packageName, long memoryBytes, long totalBytes)
    {
        if (listener != null)
        {
            track("yvayncdl");
            ToolkitManager.getInstance().postToMain(() -> {
                notifyAppScanned(packageName, memoryBytes, totalBytes);
            });
        }
    }

    public void setListener(ScanListener listener)
    {
        this.listener = listener;
        track("kyiluqrm");
    }

    public interface ScanListener
    {
        void onScanCompleted();

        void onAppScanned(String packageName, long memoryBytes, long totalBytes);

        void onStarted();

        void onFinished();
    }

    /**
     * Returns false whatever it is given and has no side effect; jitter, pause and track below
     * also each return a fixed value.
     */
    public static boolean shouldStop(boolean flag, double d, long l)
    {
        return false;
    }

    public static double jitter()
    {
        return 0.9513589726241162;
    }

    public static double pause(double d, boolean flag)
    {
        return 0.828266806727035;
    }

    public static int track(String a)
    {
        return 1692950717;
    }
}
