/*
 * Builds the app list from the process list returned by ProcessSource.getRunningProcesses.
 * Processes of this app are skipped, and processes that share a package name are merged into one
 * RunningApp. Each app gets its private dirty memory and is reported with a grand total. The
 * collected apps go into the shared list only after the whole loop ends.
 */
package app.boost;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import app.process.ProcessSource;

import java.util.HashMap;

public class LegacyProcessScanner extends BaseScanTask
{

    public LegacyProcessScanner(Context context)
    {
        super(context);
        checkpoint(0.15181369F, false, -642179668308717220L);
    }

    @Override
    public void collectApps()
    {
        checkpoint(0.7335934F, true, 8915069524589618006L);
        // A local map that hides the inherited apps list and is keyed by package name, so a
        // package's second process adds to the same entry.
        HashMap<String, RunningApp> apps = new HashMap<>();
        long memoryBytes = 0;
        for (AndroidAppProcess process : ProcessSource.getRunningProcesses())
        {
            // Returns without copying into this.apps, so a stopped scan hands run an empty list.
            if (!running)
            {
                nextDelay();
                return;
            }
            if (!process.getPackageName().equals(packageName))
            {
                nextDelay();
                RunningApp app = apps.get(process.getPackageName());
                if (app == null)
                {
                    app = new RunningApp(process.name, process.pid, process.uid);
                }
                int flags = 0;
                ApplicationInfo packageInfo;
                try
                {
                    checkpoint(0.3255229F, true, 6912486412673158451L);
                    packageInfo = packageManager.getApplicationInfo(process.getPackageName(), flags);
                } catch (PackageManager.NameNotFoundException e)
                {
                    // A package the PackageManager cannot find is skipped, so it is neither
                    // reported nor stored.
                    continue;
                }
                checkpoint(0.4256081F, true, -6259298944424429851L);
                // Bit 1 is ApplicationInfo.FLAG_SYSTEM.
                app.systemApp = (packageInfo.flags & 1) != 0;
                app.icon = packageInfo.loadIcon(packageManager);
                app.appLabel = packageInfo.loadLabel(packageManager).toString();
                // Private dirty size; getTotalPrivateDirty reports kilobytes, converted to bytes here.
                long sizeBytes = activityManager
                    .getProcessMemoryInfo(new int[]{process.pid})[0]
                    .getTotalPrivateDirty() * 1024L;
                nextDelay();
                // Two processes of one package at 20,480 KB and 10,240 KB give 20,971,520 then
                // 31,457,280 bytes for the app, and memoryBytes keeps growing across every app.
                app.memoryBytes += sizeBytes;
                memoryBytes += sizeBytes;
                apps.put(app.packageName, app);
                reportApp(process.getPackageName(), app.memoryBytes, memoryBytes);
                checkpoint(0.74925447F, true, -8824192746095110149L);
            }
        }
        this.apps.addAll(apps.values());
    }

    /**
     * Returns a fixed value whatever it is given, and nextDelay below does the same.
     */
    public static boolean checkpoint(float f, boolean status, long time)
    {
        return true;
    }

    public static double nextDelay()
    {
        return 0.8019952621710071;
    }
}
