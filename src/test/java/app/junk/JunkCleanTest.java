/*
 * Covers junk scanning and deleting at two levels. The full flow installs a package on the shadow
 * package manager, lays files under external storage, opens the junk screen through ToolkitManager
 * and reads the status text, which is found by view tag and polled because scanning and cleaning
 * run in the background. The smaller tests call JunkScanner and JunkManager directly. The
 * cancellation tests hand work to a single-thread executor whose only worker is blocked on a
 * latch, so started tasks sit in its queue; drain then opens the latch, waits for the executor to
 * finish and idles the main looper before the assertions.
 */
package app.junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.promo.ToolkitManager;
import qlib.core.system.junk.activity.QfqJunkActivity;

/** Junk clean from ToolkitManager: scan the known and cache paths of an installed app, show sizes, delete. */
@RunWith(RobolectricTestRunner.class)
public class JunkCleanTest {

    /**
     * Creates any missing parent folders, then writes the given number of zero bytes, replacing a
     * file already at that path.
     */
    public static File lay(File root, String path, int bytes) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    public static void waitFor(View view, String prefix) throws InterruptedException {
        // Polls up to 200 times with 20 ms sleeps, about four seconds, idling the main looper each
        // time so posted text updates get applied.
        for (int i = 0; i < 200 && !((TextView) view).getText().toString().startsWith(prefix); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The current text is the failure message, so a timeout shows what the view displayed
        // instead.
        assertTrue(((TextView) view).getText().toString(), ((TextView) view).getText().toString().startsWith(prefix));
    }

    @Test
    public void scanShowsSizesAndCleanFreesThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        // Registering the package makes the app count as installed, so its known and cache paths
        // get scanned.
        shadowOf(app.getPackageManager()).installPackage(wechat);
        File root = Environment.getExternalStorageDirectory();
        File log = lay(root, "tencent/MicroMsg/xlog/1.xlog", 1000);
        // 1000 + 536 = 1536 bytes, and 1536 / 1024 = 1.5, which is the 1.5KB expected in the found
        // and cleaned messages.
        File cache = lay(root, "Android/data/com.tencent.mm/cache/img/a.tmp", 536);

        ToolkitManager.getInstance().startJunkCleanActivity(app, "feed", 1, "video", 10);
        Intent started = shadowOf(app).getNextStartedActivity();
        QfqJunkActivity activity = Robolectric.buildActivity(QfqJunkActivity.class, started).setup().get();
        View status = activity.getWindow().getDecorView().findViewWithTag("status");
        waitFor(status, "发现垃圾");
        assertEquals("发现垃圾 1.5KB", ((TextView) status).getText().toString());
        // The first child of the container tagged apps is the row for the installed app, ending
        // with its size.
        TextView row = (TextView) ((android.view.ViewGroup) activity.getWindow().getDecorView().findViewWithTag("apps")).getChildAt(0);
        assertTrue(row.getText().toString().endsWith("1.5KB"));

        activity.getWindow().getDecorView().findViewWithTag("clean").performClick();
        waitFor(status, "已清理");
        assertEquals("已清理 1.5KB", ((TextView) status).getText().toString());
        assertFalse(log.exists());
        assertFalse(cache.exists());
    }

    @Test
    public void sizeSumsNestedFolders() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "nested");
        // 300 + 200 + 24 = 524 bytes, so the expected total only holds if files two and three
        // folders deep are counted.
        lay(dir, "a/b/c.bin", 300);
        lay(dir, "a/d.bin", 200);
        lay(dir, "e.bin", 24);
        JunkScanner scanner = new JunkScanner(RuntimeEnvironment.getApplication(), null);
        scanner.setRunning(true);
        assertEquals(524, scanner.computeSize("p", dir, 0));
        // A folder that does not exist sums to 0 instead of failing.
        assertEquals(0, scanner.computeSize("p", new File(dir, "missing"), 0));
        assertFalse(scanner.isValidPath(""));
    }

    /** One worker held busy until the gate opens, so tasks handed to it wait in its queue. */
    private static ExecutorService heldExecutor(CountDownLatch gate) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The first task waits on the gate, so the one worker stays busy and later tasks queue
        // behind it.
        executor.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException ignored) {
            }
        });
        return executor;
    }

    private static void drain(ExecutorService executor, CountDownLatch gate) throws InterruptedException {
        // Opening the gate first lets the worker leave the blocking task; shutdown then lets
        // queued tasks run before termination, bounded by 30 seconds.
        gate.countDown();
        executor.shutdown();
        assertTrue(executor.awaitTermination(30, TimeUnit.SECONDS));
        // Idling the main looper runs any work posted back there before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void secondScanCancelsTheFirstStillQueued() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CountDownLatch gate = new CountDownLatch(1);
        ExecutorService executor = heldExecutor(gate);
        int[] totals = new int[2];
        JunkManager manager = new JunkManager();
        for (int i = 0; i < 2; i++) {
            // The loop index is copied into an effectively final local so the anonymous listener
            // can use it.
            int scan = i;
            manager.startScan(app, executor, new ScanListener() {
                @Override public void onProgress(int progress, String fullPath, long totalSize) { }
                @Override public void onTotal(long total) { totals[scan]++; }
                @Override public void onAppFound(AppJunk info) { }
            });
        }
        drain(executor, gate);
        // Both scans are queued before the gate opens; the first must never report a total and the
        // second exactly once.
        assertEquals(0, totals[0]);
        assertEquals(1, totals[1]);
    }

    @Test
    public void deleteStoppedBeforeItStartsKeepsTheFiles() throws Exception {
        File file = lay(RuntimeEnvironment.getApplication().getCacheDir(), "queued/a.tmp", 10);
        CountDownLatch gate = new CountDownLatch(1);
        ExecutorService executor = heldExecutor(gate);
        int[] calls = new int[1];
        JunkManager manager = new JunkManager();
        manager.startDelete(Collections.singletonList(file.getPath()), executor, new DeleteListener() {
            @Override public void onStart() { calls[0]++; }
            @Override public void onFinish() { calls[0]++; }
        });
        // The stop comes while the delete is still queued behind the blocked task, so neither
        // listener call may happen and the file must remain.
        manager.stopDelete();
        drain(executor, gate);
        assertTrue(file.exists());
        assertEquals(0, calls[0]);
    }
}
