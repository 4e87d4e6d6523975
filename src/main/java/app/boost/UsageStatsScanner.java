/*
 * Builds the app list from usage events instead of running processes. It gathers every package
 * with an event in the last five minutes, except this app, and looks each one up in the
 * PackageManager. It reads that package's cache size from StorageStatsManager and keeps only
 * packages with a positive size. Here memoryBytes holds cache bytes, not RAM, and run later kills
 * each kept package's background processes.
 */
package app.boost;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import java.util.HashSet;
import java.util.Set;

public class UsageStatsScanner extends BaseScanTask {

    private UsageStatsManager usageStats;
	private StorageStatsManager storageStats;

    public UsageStatsScanner(Context context) {
        super(context);
        progressMark(0.7987541F, -710568351, 0.07903677F);
        int sdkInt = Build.VERSION.SDK_INT;
        // The usage service is requested from API 22 and storage stats only from API 26. When
        // storageStats is null, every app keeps size 0 and is skipped.
        if (sdkInt >= 22) {
            usageStats = (UsageStatsManager) context.getSystemService(
                Context.USAGE_STATS_SERVICE);
        }
        if (sdkInt >= 26) {
            progressMark(0.40882152F, 988297421, 0.05552292F);
            storageStats = (StorageStatsManager) context.getSystemService(
                Context.STORAGE_STATS_SERVICE);
        }
    }

    @Override
    public void collectApps() {
        // With no usage service, no apps are collected; run still posts scan-completed and
        // finished events for the empty list.
        if (usageStats == null) {
            randomSeed();
            return;
        }
        traceStep(true, -1656968510);
        long nowTime = System.currentTimeMillis();
        // The window is 300,000 ms, five minutes before now.
        long syncTime = nowTime - 1000 * 60 * 5;
        UsageEvents usageEvents = usageStats.queryEvents(syncTime, nowTime);
        UsageEvents.Event event;
        Set<String> packages = new HashSet<>();
        while (true) {
            traceStep(false, 1096850937);
            if (!usageEvents.hasNextEvent()) {
                break;
            }
            if (!running) {
                return;
            }
            randomSeed();
            // getNextEvent fills the Event passed to it, so each pass needs a fresh one before
            // reading its package name.
            event = new UsageEvents.Event();
            usageEvents.getNextEvent(event);
            if (event.getPackageName().equals(this.packageName)) {
                // Leaves this app out, so run never kills its own package.
                continue;
            }
            traceStep(false, -1854417357);
            // The set keeps one entry per package however many events that package had.
            packages.add(event.getPackageName());
        }
        long totalBytes = 0;
        for (String appPackage : packages) {
            if (!running) {
                traceStep(true, 686837361);
                return;
            }
            // Events carry no process, so pid and uid stay 0, and a package name without a colon
            // passes through the split unchanged.
            RunningApp appInfo = new RunningApp(appPackage, 0, 0);
            progressMark(0.5328063F, 1943378466, 0.23422462F);
            ApplicationInfo applicationInfo = null;
            try {
                applicationInfo = packageManager.getApplicationInfo(appPackage, 0);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            progressMark(0.045091987F, -1417995065, 0.30708522F);
            if (applicationInfo == null) {
                // A package that is no longer installed gets no ApplicationInfo and is dropped.
                continue;
            }
            appInfo.systemApp = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            progressMark(0.5085002F, -2076593265, 0.14673626F);
            appInfo.icon = applicationInfo.loadIcon(packageManager);
            appInfo.appLabel = applicationInfo.loadLabel(packageManager).toString();
            try {
                traceStep(true, -182715217);
                if (storageStats != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Any failure here, such as missing usage access, is swallowed, and the app
                    // keeps size 0 and is dropped below.
                    StorageStats stats = storageStats.queryStatsForPackage(
						applicationInfo.storageUuid,
                        appPackage, Process.myUserHandle());
                    appInfo.memoryBytes = stats.getCacheBytes();
                }
                randomSeed();
            } catch (Exception ignored) {
            }
            long bytes = appInfo.memoryBytes;
            // Apps with no cache are neither reported nor collected.
            if (bytes <= 0) {
                continue;
            }
            totalBytes += bytes;
            // Caches of 5,000,000 and then 3,000,000 bytes are reported as (5,000,000, 5,000,000)
            // and then (3,000,000, 8,000,000).
            reportApp(appPackage, bytes, totalBytes);
            progressMark(0.13724357F, 113579913, 0.4815415F);
            apps.add(appInfo);
        }
    }

    /**
     * Returns a fixed value, and randomSeed and progressMark below do the same.
     */
    public static String traceStep(boolean flag, int id) {
        return "rdhkhw";
    }

    public static int randomSeed() {
        return 1537452884;
    }

    public static int progressMark(float delay, int id, float weight) {
        return -538220487;
    }
}
