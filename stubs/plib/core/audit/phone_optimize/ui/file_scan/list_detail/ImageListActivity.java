// Stand-in for the maker's private SDK plib.core (phone_optimize ImageListActivity): the image detail screen.
package plib.core.audit.phone_optimize.ui.file_scan.list_detail;

import android.net.Uri;
import android.provider.MediaStore;

public class ImageListActivity extends FileListActivity {

    @Override
    public String getDialogTitle() {
        return "确认删除选中的照片吗";
    }

    @Override
    public Uri getMediaUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }
}
