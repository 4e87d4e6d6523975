/*
 * Shows the device's videos from MediaStore in a four-column grid, grouped by day of last change
 * with the newest first. createLoader describes the query, and onCursorLoaded turns a cursor into
 * header and video rows and sets headerCount for the base class's check-all logic. Tapping a video
 * hands the list and selection totals to FileSelectionManager and opens VideoListActivity; on
 * return, the totals are read back from that manager. Deletion removes each selected video's
 * MediaStore row by file path and drops the selected rows from the adapter.
 */
package app.filescan;

import android.Manifest;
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
import plib.core.audit.phone_optimize.ui.file_scan.list_detail.VideoListActivity;
import plib.core.audit.phone_optimize.ui.file_scan.tab.VideoTabFragmentAdapter;
import plib.core.common.utils.DateUtils;

import app.annotation.NullableAnnotation;

import select.FileSelectionManager;

import vch.qqf.common.utils.QfqStringUtil;

public class VideoTabFragment extends MediaScanFragment {

    private VideoTabFragmentAdapter videoAdapter;

    public static VideoTabFragment newInstance() {
        Bundle args = new Bundle();
        VideoTabFragment fragment = new VideoTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Header and no-data rows are ignored; only video rows open the detail screen.
        FileItemModel item = getAdapter().getItem(position);
        if (item.isIgnoreType()) {
            return;
        }
        // The shared selection state lets the detail screen change selections, and
        // onActivityResult reads the totals back from it.
        FileSelectionManager.getInstance().updateSelection((ArrayList<FileItemModel>) adapter.getData(), selectedSize, selectedCount);
        startActivityForResult(new Intent(getActivity(), VideoListActivity.class).putExtra("pos", position), detailRequestCode);
    }


    @Override
    public String[] getPermissions() {
        String[] permissions;
        // Android 13 grants video access through READ_MEDIA_VIDEO; earlier versions use the broad
        // storage pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {// android13
            permissions = new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return permissions;
    }


    @Override
    public VideoTabFragmentAdapter getAdapter() {
        if (videoAdapter == null) {
            videoAdapter = new VideoTabFragmentAdapter();
            videoAdapter.setOnItemSelectListener(this::onItemSelectChanged);
            videoAdapter.setOnItemClickListener((adapter, view, position) -> {
                onItemClick(adapter, view, position);
            });
        }
        return videoAdapter;
    }


    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Type 0 is a video cell that takes one of four columns; any other type, such as a
                // date header or the no-data row, spans the full row.
                int itemViewType = getAdapter().getItemViewType(position);
                if (itemViewType == 0) {
                    return 1;
                }
                return 4;
            }
        });
        return gridLayoutManager;
    }

    @SuppressLint("Range")
    @Override
    public void onCursorLoaded(Cursor data) {
        List<FileItemModel> list = new ArrayList<>();
        // Only a cursor still positioned before its first row is read.
        if (null != data && data.getPosition() == -1) {
            String group = null;
            int groupCount = 0;
            while (data.moveToNext()) {
                long size = data.getLong(data.getColumnIndex(MediaStore.Video.Media.SIZE));
                if (size == 0) {//丢弃空视频
                    continue;
                }
                long dataTime = data.getLong(data.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));
                // DATE_MODIFIED is in seconds, hence the factor of 1000. Rows arrive newest first,
                // so a header is added whenever the day changes: three videos on two days give two
                // headers and five rows, and headerCount becomes 2.
                String group_date = DateUtils.getDate(new Date(dataTime * 1000), "yyyy-MM-dd");
                if (!group_date.equals(group)) {
                    group = group_date;
                    groupCount++;
                    list.add(new FileItemModel().groupTitle(group_date));
                }
                String displayName = data.getString(data.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                String title = "视频：" + displayName;
                // The row title drops the last extension, so clip.mp4 becomes clip; a name with no
                // dot is kept as it is.
                if (!QfqStringUtil.isStringEmpty(displayName)) {
                    int index = displayName.lastIndexOf(".");
                    if (index != -1) {
                        displayName = displayName.substring(0, index);
                    }
                }

                String filePath = data.getString(data.getColumnIndex(MediaStore.Video.Media.DATA));
                FileItemModel fileItemModel = new FileItemModel();
                fileItemModel.title = displayName;
                fileItemModel.id = data.getString(data.getColumnIndex(MediaStore.Video.Media._ID));
                fileItemModel.imagePath = filePath;
                fileItemModel.filePath = filePath;
                fileItemModel.fileSize = size;
                // DURATION is in milliseconds and is passed on as whole seconds.
                fileItemModel.desc = DateUtils.getTimeString(data.getLong(data.getColumnIndex(MediaStore.Video.Media.DURATION)) / 1000);
                list.add(fileItemModel);
            }
            // With no videos, a single no-data row is shown; it is not counted in headerCount.
            if (list.isEmpty()) {
                list.add(new FileItemModel().noData("当前手机无视频文件"));
            }
            headerCount = groupCount;
            getAdapter().setList(list);
        }
    }


    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void deleteSelected() {
        // Only type 0 rows are deleted from MediaStore, matched by file path, and any other
        // selected row lowers headerCount. Every selected row is removed from the adapter.
        List<FileItemModel> items = videoAdapter.getSelectedItems();
        for (FileItemModel item : items) {
            if (item.getItemType() == 0) {
                getActivity().getContentResolver().delete(getContentUri(), MediaStore.Video.Media.DATA + "=?"
                        , new String[]{item.filePath});
            } else {
                headerCount--;
            }
            getAdapter().remove(item);
        }
    }

    @Override
    public CursorLoader createLoader() {

        // The size, date, name, duration, id and path columns are read in onCursorLoaded. The sort
        // puts the newest first, which the day grouping depends on.
        String[] projections = {MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE};
        CursorLoader cursorLoader = new CursorLoader(getActivity(), getContentUri(),
                projections, null, null, MediaStore.Video.Media.DATE_MODIFIED + " desc");
        return cursorLoader;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from VideoListActivity, the totals come from FileSelectionManager because
        // selections may have changed there. A full refresh and the button and tab updates follow.
        if (requestCode == detailRequestCode && getAdapter() != null) {
            selectedCount = FileSelectionManager.getInstance().getSelectedCount();
            selectedSize = FileSelectionManager.getInstance().getSelectedSize();
            getAdapter().notifyDataSetChanged();
            updateDeleteButton();
            updateCheckAllState();
        }

    }

    @Override
    public int getLoaderId() {
        return 2;
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的视频吗";
    }

    @Override
    public String getPermissionTip() {
        return "视频传输功能需要开启存储权限，以获取和传输视频信息。如拒绝授权，您将无法使用视频传输功能，但不会影响您使用其他功能。";
    }

}
