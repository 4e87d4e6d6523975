// Stand-in for the maker's private SDK plib.core (phone_optimize ImageTabFragmentAdapter): the image tab's
// grid, grouped under day titles.
package plib.core.audit.phone_optimize.ui.file_scan.tab;

import java.util.List;

import format.FileSizeFormatter;
import plib.core.audit.phone_optimize.bean.FileItemModel;

public class ImageTabFragmentAdapter extends FileTabAdapter<FileItemModel> {

    public void setOnItemSelectChangedListener(OnItemSelectChangedListener<FileItemModel> listener) {
        selectListener = listener;
    }

    public void setData(List<FileItemModel> list) {
        setList(list);
    }

    /** The rows to delete: selected images and the day titles left empty without them. */
    public List<FileItemModel> getItems() {
        return selectedWithTitles();
    }

    public void removeItem(FileItemModel item) {
        removeRow(item);
    }

    @Override
    CharSequence titleOf(FileItemModel item) {
        return item.title;
    }

    @Override
    CharSequence descOf(FileItemModel item) {
        return FileSizeFormatter.formatSize(item.fileSize);
    }
}
