// Stand-in for the maker's private SDK plib.core (phone_optimize VideoTabFragmentAdapter): the video tab's grid,
// grouped under day titles.
package plib.core.audit.phone_optimize.ui.file_scan.tab;

import java.util.List;

import plib.core.audit.phone_optimize.bean.FileItemModel;

public class VideoTabFragmentAdapter extends FileTabAdapter<FileItemModel> {

    public void setOnItemSelectListener(OnItemSelectChangedListener<FileItemModel> listener) {
        selectListener = listener;
    }

    /** The rows to delete: selected videos and the day titles left empty without them. */
    public List<FileItemModel> getSelectedItems() {
        return selectedWithTitles();
    }

    /** Removes the row; a selected video leaves the selection first, and the listener hears it. */
    @Override
    public void remove(FileItemModel item) {
        removeRow(item);
    }

    @Override
    CharSequence titleOf(FileItemModel item) {
        return item.title;
    }

    @Override
    CharSequence descOf(FileItemModel item) {
        return item.desc;
    }
}
