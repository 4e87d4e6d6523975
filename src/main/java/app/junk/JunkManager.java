/*
 * Keeps at most one current scan task and one current delete task, each run on an executor
 * supplied by the caller. Starting either kind first stops the previous task of that kind through
 * its running flag. Stopping only sets the flag, so the task finishes its current step before it
 * notices. The results list is filled only by setResults.
 */
package app.junk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import cache.CacheEntry;

public class JunkManager {

    /**
     * 扫描到的缓存目录列表
     *
     * */
    private final List<CacheEntry> results;

    private JunkScanner scanTask;
    private DeleteTask deleteTask;


    public JunkManager() {
        results = new ArrayList<>();
    }

    public void startScan(Context context, ExecutorService executor, ScanListener listener) {
        // Without this stop, the old scanner would keep posting callbacks alongside the new one.
        stopScan();
        results.clear();
        scanTask = new JunkScanner(context, listener);
        executor.execute(scanTask);
    }

    public void stopScan() {
        if (scanTask != null) {
            scanTask.setRunning(false);
            scanTask = null;
        }
    }

    /**
     * Returns the live list, so a later startScan or setResults also clears the list the caller
     * holds.
     */
    public List<CacheEntry> getResults() {
        return results;
    }


    /**
     * 开始删除
     *
     * */
    public void startDelete(List<String> paths, ExecutorService executor, DeleteListener listener) {
        stopDelete();
        deleteTask = new DeleteTask(paths, listener);
        executor.execute(deleteTask);
    }


    /**
     * 停止删除任务
     *
     *
     * */
    public void stopDelete() {
        if (deleteTask != null) {
            deleteTask.setRunning(false);
            deleteTask = null;
        }
    }


    /**
     * 设置从其它地方得到的扫描到的垃圾文件信息
     *
     *
     * */

    public void setResults(List<CacheEntry> scanResults) {
        results.clear();
        if (scanResults != null && !scanResults.isEmpty()) {
            results.addAll(scanResults);
        }
    }
}
