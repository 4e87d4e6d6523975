/*
 * Sets up one installed package with a usage event, cache stats and a device memory state, then
 * starts the RAM scan through ToolkitManager and builds the activity from the Intent it started.
 * The test waits for the status text to reach the completion string before checking the app list,
 * the package passed to the background-stop call and a stored timestamp. Each Android service is a
 * Robolectric shadow fed before the launch, so the scan reads only these values.
 */
package app.boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.junk.JunkCleanTest;
import app.promo.ToolkitManager;
import qlib.core.system.boost.activity.QfqScanRamActivity;

/** Memory boost from ToolkitManager: apps used in the last minutes are listed and their background processes stopped. */
@RunWith(RobolectricTestRunner.class)
public class BoostTest {

    @Test
    public void boostListsRecentAppsAndStopsThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = "com.example.game";
        // The storage UUID here must match the one passed to addStorageStats, or the storage
        // shadow finds no stats for this package.
        game.applicationInfo.storageUuid = StorageManager.UUID_DEFAULT;
        shadowOf(app.getPackageManager()).installPackage(game);
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        // The resume event is stamped one minute in the past, so the package counts as used
        // recently.
        shadowOf(usage).addEvent("com.example.game", System.currentTimeMillis() - 60_000, UsageEvents.Event.ACTIVITY_RESUMED);
        StorageStats stats = new StorageStats();
        // 3 * 1024 * 1024 = 3,145,728 bytes, which the list row shows as "3.0MB".
        stats.cacheBytes = 3 * 1024 * 1024;
        StorageStatsManager storage = (StorageStatsManager) app.getSystemService(Context.STORAGE_STATS_SERVICE);
        shadowOf(storage).addStorageStats(StorageManager.UUID_DEFAULT, "com.example.game", Process.myUserHandle(), stats);
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4L << 30 is 4,294,967,296 bytes; the long literal matters, since the int shift 4 << 30
        // overflows.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf(am).setMemoryInfo(memory);

        ToolkitManager.getInstance().startScanRamActivity(app, "feed", 1, "video", 10);
        // The manager only records a started Intent, so the test builds the activity from it.
        Intent started = shadowOf(app).getNextStartedActivity();
        QfqScanRamActivity activity = Robolectric.buildActivity(QfqScanRamActivity.class, started).setup().get();
        TextView status = activity.getWindow().getDecorView().findViewWithTag("status");
        JunkCleanTest.waitFor(status, "加速完成");
        ViewGroup apps = activity.getWindow().getDecorView().findViewWithTag("apps");
        assertEquals(1, apps.getChildCount());
        assertEquals("com.example.game  3.0MB", ((TextView) apps.getChildAt(0)).getText().toString());
        // The ActivityManager shadow returns the last package given to killBackgroundProcesses, so
        // this proves the listed app was stopped.
        assertEquals("com.example.game", shadowOf(am).getBackgroundPackage());
        // The preference reads 0 when absent, so any positive value shows the boost stored a time.
        assertTrue(app.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE).getLong("LAST_SPEED_UP", 0) > 0);
    }
}
