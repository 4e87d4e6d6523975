/*
 * Runs a junk scan in two phases from run. First it copies a bundled path database into place,
 * then gathers junk paths for each installed app other than this one: the app's database paths
 * plus one entry built from its package name. Second, it walks each path's tree to sum sizes. Both
 * phases stop early once running is false. Every listener call is posted through
 * ToolkitManager.postToMain. count, the number of collected path entries, is the denominator of
 * the progress percentage. The two maps are per-scanner state with no locking.
 */
package app.junk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qlib.core.system.junk.database.PathDatabase;

import app.promo.ToolkitManager;

import cache.CacheEntry;

public class JunkScanner implements Runnable {

    private final Context context;
    private final ScanListener listener;
    private final java.util.Map<String, List<CacheEntry>> resultsByPackage;
    private final Map<String, AppJunk> appJunkByPackage;
    private PackageManager packageManager;
    private int count;
    // True from construction, so a stop made while the task is still queued is kept.
    private volatile boolean running = true;

    /***
     * 构造
     *
     * @param listener 监听器
     *
     * */
    public JunkScanner(Context context, ScanListener listener) {
        resultsByPackage = new HashMap<>();
        appJunkByPackage = new HashMap<>();
        // packageManager stays null when there is no application context, and scanInstalledApps
        // then returns before listing apps.
        this.context = context.getApplicationContext();
        this.listener = listener;
        if (this.context != null) {
            packageManager = this.context.getPackageManager();
        }
    }

    /**
     * 执行进度变化的回调
     *
     * @param index 当前扫描到了第几个
     * @param file  当前扫描到的文件
     *
     */
    private void reportProgress(int index, File file, long totalSize) {
        // Converts the running entry index to a percentage. With count 4 and index 1 this is 1 *
        // 100 / 4 = 25; integer division truncates.
        this.listener.onProgress(index * 100 / count, file.getAbsolutePath(), totalSize);
    }


    /***
     * 将指定文件写入到目标文件里
     *
     * */
    private void copyDatabaseFromAssets(Context context) throws IOException {
        File database = context.getDatabasePath("filepath.db");
        // The copy happens only once; an existing file is kept as it is.
        if (database.exists()) {
            return;
        }

        File parent = database.getParentFile();
        if (!parent.exists()) {
            if (!parent.mkdirs()) {
                // If the directory cannot be created, the method returns without copying and
                // without throwing.
                return;
            }
        }

        AssetManager assetManager = context.getAssets();
        try (InputStream is = assetManager.open("filepath.db");
             BufferedInputStream bis = new BufferedInputStream(is);
             FileOutputStream fos = new FileOutputStream(database);
             BufferedOutputStream bos = new BufferedOutputStream(fos)) {
            byte[] bytes = new byte[2048];
            int count;
            while ((count = bis.read(bytes)) != -1) {
                bos.write(bytes, 0, count);
            }
            bos.flush();
        } catch (IOException e) {
            // The partly written file is removed so the existence check above does not keep it on
            // the next scan.
            database.delete();
            throw e;
        }
    }


    private void scanInstalledApps() {
        try {
            copyDatabaseFromAssets(context);
        } catch (IOException e) {
            // A failed copy is only logged, and the scan still goes on to query PathDatabase.
            e.printStackTrace();
        }

        if (packageManager == null) {
            return;
        }

        List<ApplicationInfo> appList = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (ApplicationInfo info : appList) {
            if (!running) {
                return;
            }

            // Skips this app's own package.
            if (context.getPackageName().equals(info.packageName)) {
                continue;
            }

            // 从数据库取出指定包名的所有垃圾路径
            List<CacheEntry> junkList = PathDatabase.getInstance(context).pathDao().findByPackageName(info.packageName);
            if (junkList != null && !junkList.isEmpty()) {
                // Database paths replace the package's map entry directly and are added to count.
                resultsByPackage.put(info.packageName, junkList);
                count += junkList.size();
            }

            CacheEntry entry = new CacheEntry(info.packageName);
            // The full path puts the external storage directory in front of getPath(). The
            // existence check below uses getPath() as given.
            entry.setFullPath(Environment.getExternalStorageDirectory().getAbsolutePath() + entry.getPath());
            if (isValidPath(entry.getPath())) {
                // addResult skips this entry if the package's database list already holds the same
                // path, so count is not raised twice for it.
                addResult(resultsByPackage, entry);
            }
        }
    }


    private void reportTotal(long total) {
        this.listener.onTotal(total);
    }


    private void addResult(Map<String, List<CacheEntry>> results, CacheEntry scanResult) {
        if (scanResult == null) {
            return;
        }

        List<CacheEntry> pathList = results.get(scanResult.getPackageName());
        // A new list goes into the map only when an entry is actually added.
        if (pathList == null) {
            pathList = new ArrayList<>();
        }

        // 如果路径已经存在，就不添加了，防止重复路径过多
        boolean found = false;
        if (!pathList.isEmpty()) {
            for (CacheEntry entry : pathList) {
                if (scanResult.getPath().equals(entry.getPath())) {
                    found = true;
                    break;
                }
            }
        }

        if (!found) {
            pathList.add(scanResult);
            results.put(scanResult.getPackageName(), pathList);
            // count grows by one for each distinct added entry and later serves as the progress
            // denominator.
            count++;
        }
    }


    private void updateAppInfo(String packageName, long totalSize, boolean examineSame) {
        // A zero size neither creates nor updates an item, so a package whose paths hold no bytes
        // is never reported.
        if (totalSize == 0) {
            return;
        }
        AppJunk appJunk = appJunkByPackage.get(packageName);
        if (appJunk == null) {
            appJunk = new AppJunk();
            appJunk.setFresh(true);
            appJunkByPackage.put(packageName, appJunk);
        }

        PackageManager pm = packageManager;
        if (pm != null) {
            // 有可能取不到应用信息，会报PackageManager$NameNotFoundException的异常
            try {
                ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
                if (appInfo != null) {
                    // Label and icon are reloaded on every call, and computeSize calls this after
                    // each child file it measures.
                    appJunk.setLabel(appInfo.loadLabel(packageManager).toString());
                    appJunk.setIcon(appInfo.loadIcon(packageManager));
                }
            } catch (Exception e) {
                //ignore
            }
        }

        appJunk.setPackageName(packageName);
        // Calls from computeSize pass false, and the last call for each package, from
        // calculateSizes, passes true, so the item ends selected.
        appJunk.setSelected(examineSame);
        appJunk.setSize(totalSize);
        if (listener != null) {
            // 每次更新App信息
            AppJunk found = appJunk;
            ToolkitManager.getInstance().postToMain(() -> notifyAppInfo(found));
        }
    }


    private void notifyAppInfo(AppJunk junk) {
        this.listener.onAppFound(junk);
    }


    /**
     * 计算所有缓存文件的大小
     *
     *
     * */
    private void calculateSizes() {
        long totalSize = 0;
        int countFile = 0;
        // Packages come in HashMap iteration order, so their reports follow no fixed order.
        for (Map.Entry<String, List<CacheEntry>> item : resultsByPackage.entrySet()) {
            if (!running) {
                return;
            }

            String packageName = item.getKey();
            List<CacheEntry> entries = resultsByPackage.get(packageName);
            if (entries != null && !entries.isEmpty()) {
                long folderSize = 0;
                for (CacheEntry folder : entries) {
                    if (!running) {
                        // After this break, updateAppInfo still runs with the partial folderSize
                        // below; the outer check then returns before any total is posted.
                        break;
                    }
                    countFile++;
                    // Sizes are measured from getPath(), not from the full path set during
                    // collection.
                    File file = new File(folder.getPath());
                    // folderSize是该应用已统计的大小，计算过程中用来更新应用的累计大小
                    long length = computeSize(packageName, file, folderSize);
                    folder.setSize(length);
                    folderSize += length;
                    totalSize += length;

                    if (listener != null) {
                        if (count > 0) {
                            // ProgressTask captures countFile, file and totalSize, so each posted
                            // report keeps the values it had at this entry.
                            ToolkitManager.getInstance().postToMain(new ProgressTask(this, countFile, file, totalSize));
                        }
                    }
                }
                updateAppInfo(packageName, folderSize, true);
            }
        }

        // A stopped scan sends no total, also when it was stopped before any path was found.
        if (listener != null && running) {
            long total = totalSize;
            ToolkitManager.getInstance().postToMain(() -> reportTotal(total));
        }
    }


    @Override
    public void run() {
        scanInstalledApps();
        // Order matters: sizes are computed only over the entries the first phase collected.
        calculateSizes();

    }


    public boolean fileExists(File file) {
        return file != null && file.exists();
    }


    /**
     * 计算指定文件的大小
     *
     * @param file 要计算的文件
     *
     * */
    public long computeSize(String packageName, File file, long folderSize) {
        // Example: with folderSize 100 and a directory holding files of 30 and 20 bytes, this
        // reports 130 and then 150 to updateAppInfo and returns 50. The caller then adds 50 to its
        // own folderSize.
        long length = 0;

        // 优先判断file是否存在
        if (fileExists(file)) {
            if (!file.isDirectory()) {
                // 如果不是目录，说明到了最底层
                return file.length();
            }
            File[] files = file.listFiles();
            if (files == null) {
                // listFiles returns null when the directory cannot be listed, and that counts as
                // zero bytes.
                return 0;
            }

            for (File listFile : files) {
                if (!running) {
                    // On a stop, returns the partial sum so far, which the caller still stores on
                    // the entry.
                    return length;
                }
                // 多层目录
                long fileSize = computeSize(packageName, listFile, folderSize + length);
                length += fileSize;

                updateAppInfo(packageName, folderSize + length, false);

            }
        }

        return length;
    }


    public void setRunning(boolean running) {
        this.running = running;
    }


    public boolean isValidPath(String path) {
        // False for a null or empty path; otherwise true only if the file exists at the moment of
        // the check.
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }


    /**
     * Entry point used by ProgressTask; forwards straight to reportProgress.
     */
    public void publishProgress(int index, File file, long totalSize) {
        reportProgress(index, file, totalSize);
    }
}
