// Stand-in for the maker's private SDK qlib.core (QfqScanRamActivity, its phone boost screen): a plain screen
// that runs the app's boost pass (app.boost.BoostManager: lists the running apps, then stops their background
// processes) and shows each app found and the memory freed. Views carry tags: status, apps.
package qlib.core.system.boost.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.boost.BaseScanTask;
import app.boost.BoostManager;
import app.promo.ToolkitManager;
import format.FileSizeFormatter;

public class QfqScanRamActivity extends Activity {
    private final BoostManager boostManager = new BoostManager();
    private TextView status;
    private LinearLayout apps;
    private int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("手机加速");
        root.addView(title);
        status = new TextView(this);
        status.setTag("status");
        root.addView(status);
        ScrollView scroll = new ScrollView(this);
        apps = new LinearLayout(this);
        apps.setOrientation(LinearLayout.VERTICAL);
        apps.setTag("apps");
        scroll.addView(apps);
        root.addView(scroll);
        setContentView(root);

        boostManager.start(this, ToolkitManager.getInstance().getExecutor(), new BaseScanTask.ScanListener() {
            @Override
            public void onStarted() {
                status.setText("正在扫描");
            }

            @Override
            public void onAppScanned(String packageName, long memoryBytes, long totalBytes) {
                count++;
                TextView row = new TextView(QfqScanRamActivity.this);
                row.setText(packageName + "  " + FileSizeFormatter.formatSize(memoryBytes));
                apps.addView(row);
            }

            @Override
            public void onScanCompleted() {
                status.setText("发现 " + count + " 个应用，正在加速");
            }

            @Override
            public void onFinished() {
                status.setText("加速完成，释放 " + FileSizeFormatter.formatSize(boostManager.getEstimatedFreed()));
            }
        });
    }

    @Override
    protected void onDestroy() {
        boostManager.stop();
        super.onDestroy();
    }
}
