// Stand-in for the maker's private SDK plib.core (phone_optimize VideoListActivity): the video detail screen.
package plib.core.audit.phone_optimize.ui.file_scan.list_detail;

import android.net.Uri;
import android.provider.MediaStore;

public class VideoListActivity extends FileListActivity {

    @Override
    public String getDialogTitle() {
        return "确认删除选中的视频吗";
    }

    @Override
    public Uri getMediaUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }
}
