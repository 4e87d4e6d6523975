/*
 * Lists the device's audio files from MediaStore in a single-column list, newest first. Each row's
 * description combines the formatted size and the day of modification. It uses the same loader
 * flow as ImageScanFragment through MediaScanFragment, but has no date headers and no click
 * handler. Selection changes arrive only through the adapter's select-change callback.
 */
package app.filescan;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.FileItemModel;
import plib.core.audit.phone_optimize.ui.file_scan.tab.MusicTabFragmentAdapter;
import plib.core.common.utils.DateUtils;

import format.FileSizeFormatter;

import vch.qqf.common.utils.QfqStringUtil;

public class MusicScanFragment extends MediaScanFragment {

    /**
     * Created lazily by getAdapter. deleteSelected reads this field directly, so getAdapter must
     * have run first.
     */
    private MusicTabFragmentAdapter tabAdapter;

    public static MusicScanFragment newInstance() {
        Bundle args = new Bundle();

        MusicScanFragment fragment = new MusicScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String[] getPermissions() {
        // Android 13 (API 33) and later use READ_MEDIA_AUDIO. Older versions ask for the legacy
        // external storage permissions.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                ? new String[]{"android.permission.READ_MEDIA_AUDIO"}
                : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    }

    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public MusicTabFragmentAdapter getAdapter() {
        if (tabAdapter == null) {
            tabAdapter = new MusicTabFragmentAdapter();
            tabAdapter.setOnItemSelectChangedListener(this::onItemSelectChanged);
        }

        return tabAdapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }


    @Override
    @SuppressLint("Range")
    public void onCursorLoaded(Cursor cursor) {
        List<FileItemModel> dataList = new ArrayList<>();
        if (null != cursor) {
            String logMessage = "pos:" + cursor.getPosition();
            // Rows are read only from a cursor still before its first row. A cursor that has
            // already been moved leaves the adapter's data unchanged.
            if (cursor.getPosition() == -1) {
                while (cursor.moveToNext()) {
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                    // Zero-byte audio entries are left out of the list.
                    if (size == 0) continue;
                    String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DISPLAY_NAME));

                    String logDisplayName = "音频：" + displayName;
                    if (!QfqStringUtil.isStringEmpty(displayName)) {
                        // The extension after the last dot is removed, so "song.mp3" becomes
                        // "song". A name with no dot stays whole.
                        int position = displayName.lastIndexOf(".");
                        if (position != -1) {
                            displayName = displayName.substring(0, position);
                        }
                    }

                    String audioPath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));

                    FileItemModel fileModel = new FileItemModel();
                    fileModel.title = displayName;
                    fileModel.id = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                    // The description is the formatted size, one space, then the day as
                    // yyyy-MM-dd. DATE_MODIFIED is in seconds, so it is multiplied by 1000 to get
                    // milliseconds.
                    fileModel.desc = FileSizeFormatter.formatSize(size) + " " + DateUtils.getDate(new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED)) * 1000), "yyyy-MM-dd");
                    fileModel.filePath = audioPath;
                    fileModel.fileSize = size;
                    dataList.add(fileModel);
                }
                // With no non-empty audio files, a single no-data row takes the list's place.
                if (dataList.isEmpty()) {
                    dataList.add(new FileItemModel().noData("当前手机无音频文件"));
                }
                getAdapter().setData(dataList);
            }
        }
    }

    @Override
    public void deleteSelected() {
        // Rows of type 0 are deleted from MediaStore by DATA path. Since this list has no headers,
        // there is no count to adjust, and every item is removed from the adapter.
        for (FileItemModel fileModel : tabAdapter.getItems()) {
            if (fileModel.getItemType() == 0) {
                getActivity().getContentResolver().delete(getContentUri(), MediaStore.MediaColumns.DATA + "=?", new String[]{fileModel.filePath});
            }
            getAdapter().removeItem(fileModel);
        }
    }


    @Override
    public int getLoaderId() {
        // This id is compared in the base onCreateLoader and used to destroy and recreate the
        // audio loader.
        return 1;
    }

    @Override
    public CursorLoader createLoader() {
        String[] projection = new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.AudioColumns.DISPLAY_NAME, MediaStore.Audio.Media.DATE_MODIFIED, MediaStore.Audio.Media.MIME_TYPE, MediaStore.Audio.Media.SIZE};
        // The rows are sorted by modification time, newest first.
        return new CursorLoader(getActivity(), getContentUri(), projection, null, null, MediaStore.Audio.Media.DATE_MODIFIED + " desc");
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的音乐吗";
    }

    @Override
    public String getPermissionTip() {
        return "音频传输功能需要开启存储权限，以获取和传输音频信息。如拒绝授权，您将无法使用音频传输功能，但不会影响您使用其他功能。";
    }

}
