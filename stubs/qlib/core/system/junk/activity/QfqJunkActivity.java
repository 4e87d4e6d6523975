// Stand-in for the maker's private SDK qlib.core (QfqJunkActivity, its junk clean screen): a plain screen that
// runs the app's junk scan (app.promo.ToolkitManager.loadFeed -> app.junk.JunkScanner), lists each app's junk
// size and the total, and on "一键清理" deletes the selected apps' junk paths (ToolkitManager.loadAds ->
// app.junk.DeleteTask) and shows what was freed; "文件清理" opens the file manager
// (plib FileScanActivity). Views carry tags: status, apps, clean.
package qlib.core.system.junk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.junk.AppJunk;
import app.junk.DeleteListener;
import app.junk.ScanListener;
import app.promo.ToolkitManager;
import cache.CacheEntry;
import format.FileSizeFormatter;
import plib.core.audit.phone_optimize.ui.file_scan.FileScanActivity;
import qlib.core.system.junk.database.PathDatabase;

public class QfqJunkActivity extends Activity {
    private final Map<String, AppJunk> found = new LinkedHashMap<>();
    private final Map<String, TextView> rows = new LinkedHashMap<>();
    private TextView status;
    private LinearLayout apps;
    private Button clean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("垃圾清理");
        root.addView(title);
        status = new TextView(this);
        status.setTag("status");
        status.setText("正在扫描");
        root.addView(status);
        ScrollView scroll = new ScrollView(this);
        apps = new LinearLayout(this);
        apps.setOrientation(LinearLayout.VERTICAL);
        apps.setTag("apps");
        scroll.addView(apps);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        clean = new Button(this);
        clean.setTag("clean");
        clean.setText("一键清理");
        clean.setEnabled(false);
        clean.setOnClickListener(v -> startClean());
        root.addView(clean);
        Button files = new Button(this);
        files.setText("文件清理");
        files.setOnClickListener(v -> startActivity(new Intent(this, FileScanActivity.class)));
        root.addView(files);
        setContentView(root);

        ToolkitManager.getInstance().loadFeed(this, new ScanListener() {
            @Override
            public void onProgress(int progress, String fullPath, long totalSize) {
                status.setText("正在扫描 " + FileSizeFormatter.formatSize(totalSize));
            }

            @Override
            public void onTotal(long total) {
                status.setText("发现垃圾 " + FileSizeFormatter.formatSize(total));
                clean.setEnabled(total > 0);
            }

            @Override
            public void onAppFound(AppJunk info) {
                showApp(info);
            }
        });
    }

    private void showApp(AppJunk info) {
        found.put(info.getPackageName(), info);
        TextView row = rows.get(info.getPackageName());
        if (row == null) {
            row = new TextView(this);
            rows.put(info.getPackageName(), row);
            apps.addView(row);
        }
        String label = info.getLabel() != null ? info.getLabel() : info.getPackageName();
        row.setText(label + "  " + FileSizeFormatter.formatSize(info.getSize()));
    }

    /** The junk paths of each selected app: its known paths and its cache folder on shared storage. */
    private void startClean() {
        clean.setEnabled(false);
        List<String> paths = new ArrayList<>();
        long size = 0;
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        for (AppJunk junk : found.values()) {
            if (!junk.isSelected()) {
                continue;
            }
            size += junk.getSize();
            for (CacheEntry entry : PathDatabase.getInstance(this).pathDao().findByPackageName(junk.getPackageName())) {
                paths.add(entry.getPath());
            }
            CacheEntry cache = new CacheEntry(junk.getPackageName());
            cache.setFullPath(root + cache.getPath());
            paths.add(cache.getPath());
        }
        final long freed = size;
        ToolkitManager.getInstance().loadAds(paths, new DeleteListener() {
            @Override
            public void onStart() {
                status.setText("正在清理");
            }

            @Override
            public void onFinish() {
                status.setText("已清理 " + FileSizeFormatter.formatSize(freed));
                apps.removeAllViews();
                rows.clear();
                found.clear();
            }
        });
    }
}
