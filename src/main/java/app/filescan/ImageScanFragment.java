/*
 * Lists the device's images from MediaStore in a 4-column grid, grouped by day of modification
 * under full-width date header rows. The loader flow in MediaScanFragment calls createLoader and
 * passes the finished cursor to onCursorLoaded, which builds header and file models and hands them
 * to the adapter. Clicking a file copies the current selection into FileSelectionManager and opens
 * ImageListActivity for a result. handleActivityResult reads the selection back from the same
 * singleton. headerCount holds the number of date headers and goes down as headers are removed in
 * deleteSelected.
 */
package app.filescan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.FileItemModel;
import plib.core.audit.phone_optimize.ui.file_scan.list_detail.ImageListActivity;
import plib.core.audit.phone_optimize.ui.file_scan.tab.ImageTabFragmentAdapter;
import plib.core.common.utils.DateUtils;

import app.annotation.NullableAnnotation;

import select.FileSelectionManager;

import vch.qqf.common.utils.QfqStringUtil;

public class ImageScanFragment extends MediaScanFragment {

    /**
     * Created lazily by getAdapter. deleteSelected reads this field directly, so getAdapter must
     * have run before a delete.
     */
    private ImageTabFragmentAdapter tabAdapter;

    public static ImageScanFragment newInstance() {
        Bundle args = new Bundle();

        ImageScanFragment fragment = new ImageScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 点击图片item逻辑*/
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's full data, header rows included. For example, with one
        // date header the first image is at position 1.
        FileItemModel fileModel = getAdapter().getItem(position);
        // The detail screen opens only for items whose isIgnoreType() is false.
        if (!fileModel.isIgnoreType()) {
            // The shared singleton receives the whole data list plus the running size and count,
            // so the detail screen works on the same selection. handleActivityResult copies the
            // possibly changed values back.
            FileSelectionManager.getInstance().updateSelection((ArrayList) adapter.getData(), selectedSize, selectedCount);

            Intent intent = new Intent(getActivity(), ImageListActivity.class)
                    .putExtra("pos", position);
            // The result is handled in handleActivityResult, which only acts when the request code
            // equals detailRequestCode.
            startActivityForResult(intent, 19);
        }
    }

    @Override
    public String[] getPermissions() {
        // Android 13 (API 33) and later use the per-media READ_MEDIA_IMAGES permission. Older
        // versions ask for the legacy external storage read and write permissions.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                ? new String[]{"android.permission.READ_MEDIA_IMAGES"}
                : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    }

    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public ImageTabFragmentAdapter getAdapter() {
        // Listeners are attached only on first creation, so repeated getAdapter calls don't
        // register them twice.
        if (tabAdapter == null) {
            tabAdapter = new ImageTabFragmentAdapter();
            tabAdapter.setOnItemSelectChangedListener(this::onItemSelectChanged);
            tabAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        }

        return tabAdapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 0 is an image cell taking 1 of the 4 spans. Any other type, such as a
                // date header or the no-data row, takes all 4 and fills its own row.
                return (getAdapter().getItemViewType(position) == 0)
                        ? 1
                        : 4;
            }
        });
        return layoutManager;
    }


    @Override
    @SuppressLint("Range")
    public void onCursorLoaded(Cursor cursor) {
        List<FileItemModel> dataList = new ArrayList<>();
        if (null != cursor) {
            String logMessage = "onContentLoadFinished pos:" + cursor.getPosition();
            // Rows are read only when the cursor still sits before its first row. A cursor that
            // has already been moved is skipped, and the adapter keeps its previous data.
            if (cursor.getPosition() == -1) {
                String dateString = null;
                int headerIndex = 0;
                while (cursor.moveToNext()) {
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE));
                    // Zero-byte entries are dropped before the date check, so they neither appear
                    // in the list nor start a new header.
                    if (size == 0) continue;
                    // DATE_MODIFIED is stored in seconds, so it is multiplied by 1000 to get the
                    // milliseconds that Date expects.
                    String time = DateUtils.getDate(new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)) * 1000), "yyyy-MM-dd");
                    // Rows arrive sorted by DATE_MODIFIED descending, so images from the same day
                    // are consecutive and a header is needed only when the day changes. For
                    // example, 3 images from one day and 2 from the next give header, 3 items,
                    // header, 2 items, with headerIndex ending at 2.
                    if (!time.equals(dateString)) {
                        dateString = time;
                        headerIndex++;
                        dataList.add(new FileItemModel().groupTitle(time));
                    }

                    String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));

                    String logDisplayName = "图片：" + displayName;
                    if (!QfqStringUtil.isStringEmpty(displayName)) {
                        // Only the text after the last dot is cut off: "a.b.jpg" becomes "a.b". A
                        // name with no dot is kept whole, and an empty or null name is left as it
                        // is.
                        int position = displayName.lastIndexOf(".");
                        if (position != -1) {
                            displayName = displayName.substring(0, position);
                        }
                    }

                    String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

                    FileItemModel fileModel = new FileItemModel();
                    fileModel.title = displayName;
                    fileModel.id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                    fileModel.imagePath = imagePath;
                    // The same path serves as the thumbnail source and as the key that
                    // deleteSelected matches in MediaStore.
                    fileModel.filePath = imagePath;
                    fileModel.fileSize = size;
                    dataList.add(fileModel);
                }
                // When no non-empty image was found, a single no-data row is shown and headerCount
                // becomes 0.
                if (dataList.isEmpty()) {
                    dataList.add(new FileItemModel().noData("当前手机无图片文件"));
                }
                headerCount = headerIndex;
                getAdapter().setData(dataList);
            }
        }
    }

    @Override
    public void deleteSelected() {
        // For each item from getItems(), an image row (type 0) is deleted from MediaStore by
        // matching its DATA path. Any other row is counted as a header and lowers headerCount.
        // Every item is also removed from the adapter.
        for (FileItemModel fileModel : tabAdapter.getItems()) {
            if (fileModel.getItemType() == 0) {
                getActivity().getContentResolver().delete(getContentUri(), MediaStore.MediaColumns.DATA + "=?", new String[]{fileModel.filePath});
            } else {
                headerCount--;
            }
            getAdapter().removeItem(fileModel);
        }
    }

    @Override
    public int getLoaderId() {
        // The base class compares this id in onCreateLoader and uses it to destroy and recreate
        // the loader.
        return 3;
    }

    @Override
    public CursorLoader createLoader() {
        String[] projection = new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DISPLAY_NAME, MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.ImageColumns.MIME_TYPE, MediaStore.Images.ImageColumns.SIZE};
        // Newest first; the day grouping in onCursorLoaded depends on this order.
        return new CursorLoader(getActivity(), getContentUri(), projection, null, null, MediaStore.Images.ImageColumns.DATE_MODIFIED + " desc");
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        if (requestCode == detailRequestCode && getAdapter() != null) {
            // The detail screen may have changed the selection, so the counts are reloaded from
            // the singleton before the list and the buttons are refreshed.
            selectedCount = FileSelectionManager.getInstance().getSelectedCount();
            selectedSize = FileSelectionManager.getInstance().getSelectedSize();
            getAdapter().notifyDataSetChanged();

            updateDeleteButton();
            updateCheckAllState();
        }
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的照片吗";
    }

    @Override
    public String getPermissionTip() {
        return "照片传输功能需要开启存储权限，以获取和传输照片信息。如拒绝授权，您将无法使用照片传输功能，但不会影响您使用其他功能。";
    }
}
