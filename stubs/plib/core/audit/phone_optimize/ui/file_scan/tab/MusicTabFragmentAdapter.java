// Stand-in for the maker's private SDK plib.core (phone_optimize MusicTabFragmentAdapter): the audio tab's list.
package plib.core.audit.phone_optimize.ui.file_scan.tab;

import java.util.List;

import plib.core.audit.phone_optimize.bean.FileItemModel;

public class MusicTabFragmentAdapter extends FileTabAdapter<FileItemModel> {

    public void setOnItemSelectChangedListener(OnItemSelectChangedListener<FileItemModel> listener) {
        selectListener = listener;
    }

    public void setData(List<FileItemModel> list) {
        setList(list);
    }

    /** The selected audio files. */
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
        return item.desc;
    }
}
