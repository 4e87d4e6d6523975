/*
 * Base screen for viewing files one at a time, marking them, and deleting the marked ones from the
 * media store after a confirmation dialog. Subclasses fill fileItems before calling initFiles and
 * supply the media URI, the dialog title and the change and removal hooks. fileItems holds every
 * file and currentIndex the one in view. A horizontal RecyclerView adapter holds only the selected
 * files, and updateSelectionUi derives the button label and checkbox icon from these.
 */
package app.ui.fileclean;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.FileItemModel;
import plib.core.audit.phone_optimize.ui.file_scan.list_detail.ListActivityAdapter;
import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common.ui.dialog.base_abstract.BaseDialog;

import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 文件详情页基类：浏览、选择并删除文件
 */
public abstract class FileCleanActivity extends BaseActivity {

    public ArrayList<FileItemModel> fileItems;

    /**
     * Paths stay index-aligned with fileItems after initFiles; deleteSelected removes entries by
     * the same index.
     */
    public ArrayList<String> filePaths;

    public int currentIndex = 0;

    private ListActivityAdapter adapter;

    public RecyclerView recyclerView;

    public TextView chooseView;
    private TextView optimizeButton;

    private Drawable uncheckedIcon;
    private Drawable checkedIcon;

    private BaseDialog confirmDialog;

    public int getFooterCount() {
        return 0;
    }


    /**
     * Toggles the current file's selection. The assignment inside the if flips the flag and tests
     * the new value, then either adds the file to the strip and scrolls to it or removes it. A tap
     * does nothing on an empty list or an out-of-range index.
     */
    private void onChooseClicked(View view) {
        if (fileItems != null && fileItems.size() > 0
                && fileItems.size() > currentIndex
                && currentIndex >= 0) {
            FileItemModel item = fileItems.get(currentIndex);
            if (item.selected = !item.selected) {
                adapter.addItem(item);
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            } else {
                adapter.removeItem(item);
            }
            // Hides the strip when its last file is unselected and shows it again when the first
            // one is added.
            if (adapter.getItemCount() <= 0 && recyclerView.getVisibility() == View.VISIBLE) {
                recyclerView.setVisibility(View.GONE);
            } else if (adapter.getItemCount() > 0 && recyclerView.getVisibility() != View.VISIBLE) {
                recyclerView.setVisibility(View.VISIBLE);
            }

            updateSelectionUi(item.selected);

            onSelectionChanged(item);
        }
    }

    private void setupList(ArrayList<FileItemModel> items) {
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new ListActivityAdapter(items);
        adapter.setOnItemSelectListener(this::onItemSelected);

        recyclerView.setAdapter(adapter);
        if (items.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void showDeleteConfirm() {
        if (adapter.getItemCount() <= 0) return;
        // Built once and reused on later taps; the user must confirm or cancel it.
        if (confirmDialog == null) {
            (confirmDialog = new BaseDialog((Activity) mWeakRefrence.get()) {
                @Override
                public void initTitle() {
                    titleTv.setText(FileCleanActivity.this.getDialogTitle());
                }

                @Override
                public void onConfirm() {
                    FileCleanActivity.this.deleteSelected();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }
            }).setCancelable(false);
        }
        confirmDialog.show();
    }

    public abstract String getDialogTitle();

    private void goBack() {
        onBackPressed();
    }

    public abstract Uri getMediaUri();

    public void refreshItem(int index) {
        FileItemModel item = fileItems.get(index);
        adapter.updateItem(item);
        updateSelectionUi(item.selected);
    }


    public void initFiles(@Nullable @NullableAnnotation Bundle savedInstanceState) {
     // Subclasses must fill fileItems first; with no files the screen closes.
     if (fileItems == null || fileItems.isEmpty()) {
            finish();
            return;
        }

        filePaths = new ArrayList<>();
        ArrayList<FileItemModel> selectedItems = new ArrayList<>();
        //处理pos
        Intent intent = getIntent();
        currentIndex = intent.getIntExtra("pos", 0);

        int j = 0;
        String debugLabel;
        // Runs once per original entry while j reads the live list, so removing an ignored item
        // leaves j in place. E.g. [X ignored, Y, Z] with pos 2: X is removed and currentIndex
        // drops to 1, Y gets tmpIndex 0 and Z gets 1, so Z stays in view.
        for (int i = 0, len = fileItems.size(); i < len; i++) {
            debugLabel = "i:" + i + " j:" + j;
            FileItemModel item = fileItems.get(j);
            if (item.isIgnoreType()) {
                //移除该item
                fileItems.remove(j);
                if (currentIndex > j) {
                    currentIndex--;
                }
                continue;
            } else {
                filePaths.add(item.filePath);
                item.tmpIndex = j;
                j++;
            }
            // Only kept files reach this check, so the strip starts with the preselected files.
            if (item.selected) {
                selectedItems.add(item);
            }
        }

        //1.列表初始化
        setupList(selectedItems);

        //2.事件初始化
        chooseView = findViewById(R.id.tv_choose);
        chooseView.setOnClickListener(this::onChooseClicked);
        optimizeButton = findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(optimizeButton, this::showDeleteConfirm);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_page_back), this::goBack);
    }



    public void onItemSelected(FileItemModel item, int position) {
        // Tapping a file in the strip makes it the current file, using the position recorded in
        // tmpIndex.
        currentIndex = item.tmpIndex;
        updateSelectionUi(item.selected);
    }

    public void deleteSelected() {
        // The strip holds exactly the selected files, so its size is the count to remove. It is
        // read before the strip is cleared.
        int selectedCount = adapter.getItemCount();
        adapter.setItems(null);
        recyclerView.setVisibility(View.GONE);

        FileItemModel item;
        List<Integer> removedIndexes = new ArrayList<>();
        // Walks backward so removals don't shift indices still to visit. selectedCount then equals
        // the number of selected files before i, which is how far an unselected file moves. E.g.
        // [A sel, B, C sel, D]: D gets 3-2=1, C is removed, B gets 1-1=0, A is removed.
        for (int i = fileItems.size() - 1; i >= 0; i--) {
            item = fileItems.get(i);
            if (!item.selected) {
                item.tmpIndex -= selectedCount;
                continue;
            }

            item.selected = false;
            removedIndexes.add(i);
            // Moves currentIndex back one when the removed file is at or before it, so it follows
            // the file that slides into place, or the previous one.
            if (currentIndex >= i) {
                currentIndex--;
            }
            fileItems.remove(item);
            filePaths.remove(i);
            getContentResolver().delete(getMediaUri(), "_data=?", new String[]{
                    item.filePath
            });
            selectedCount--;
            onSelectionChanged(item);
            onItemRemoved(i, item);
        }

        // Clamps currentIndex back into range after removals. E.g. -1, reached when the first file
        // was current and was removed, becomes 0.
        if (currentIndex < 0) {
            currentIndex = 0;
        } else if (currentIndex >= fileItems.size()) {
            currentIndex = fileItems.size() - 1;
        }
        updateSelectionUi(false);
    }

    public void updateSelectionUi(boolean checked) {
        if (checked && checkedIcon == null) {
            checkedIcon = getResources().getDrawable(R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected_green, null);
            checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
        }
        if (!checked && uncheckedIcon == null) {
            uncheckedIcon = getResources().getDrawable(R.drawable.pub_audit_4_file_scan_manager_checkbox_btn_unselected_green, null);
            uncheckedIcon.setBounds(0, 0, uncheckedIcon.getMinimumWidth(), uncheckedIcon.getMinimumHeight());
        }

        chooseView.setCompoundDrawables(checked ? checkedIcon : uncheckedIcon, null, null, null);
        // The label shows the selected and total counts, e.g. 2 of 10 files gives 删除 (2/10).
        setTextView(R.id.btn_optimize, String.format("删除 (%d/%d)", adapter.getItemCount(), fileItems.size()));
    }

    public abstract void onSelectionChanged(FileItemModel item);

    public abstract void onItemRemoved(int index, FileItemModel item);
}
