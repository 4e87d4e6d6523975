// Stand-in for the maker's private SDK plib.core (phone_optimize file detail screens): hosts the app's
// app.ui.fileclean.FileCleanActivity over the rows a scan tab handed to select.FileSelectionManager. It shows
// the current file's name and path, and keeps the manager's totals in step with what is selected here.
package plib.core.audit.phone_optimize.ui.file_scan.list_detail;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;

import app.ui.fileclean.FileCleanActivity;
import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.FileItemModel;
import select.FileSelectionManager;

public abstract class FileListActivity extends FileCleanActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pub_audit_4_activity_file_list);
        fileItems = new ArrayList<>();
        for (Object item : FileSelectionManager.getInstance().getItems()) {
            fileItems.add((FileItemModel) item);
        }
        setResult(Activity.RESULT_OK);
        initFiles(savedInstanceState);
        if (!isFinishing()) {
            currentIndex = Math.max(0, Math.min(currentIndex, fileItems.size() - 1));
            showCurrent();
        }
    }

    private void showCurrent() {
        TextView name = findViewById(R.id.tv_file_name);
        if (fileItems.isEmpty()) {
            name.setText("");
            return;
        }
        FileItemModel item = fileItems.get(currentIndex);
        name.setText(item.title + "\n" + item.filePath);
        updateSelectionUi(item.selected);
    }

    @Override
    public void onItemSelected(FileItemModel item, int position) {
        super.onItemSelected(item, position);
        showCurrent();
    }

    @Override
    public void onSelectionChanged(FileItemModel item) {
        FileSelectionManager.getInstance().onSelectChanged(item);
    }

    @Override
    public void onItemRemoved(int index, FileItemModel item) {
        if (fileItems.isEmpty()) {
            finish();
        } else {
            showCurrent();
        }
    }
}
