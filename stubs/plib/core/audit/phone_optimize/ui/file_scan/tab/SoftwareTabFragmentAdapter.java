// Stand-in for the maker's private SDK plib.core (phone_optimize SoftwareTabFragmentAdapter): the installed apps
// tab's grid.
package plib.core.audit.phone_optimize.ui.file_scan.tab;

import java.util.List;

import format.FileSizeFormatter;
import plib.core.audit.phone_optimize.bean.SoftwareItemModel;

public class SoftwareTabFragmentAdapter extends FileTabAdapter<SoftwareItemModel> {

    public void setOnSelectChangedListener(OnItemSelectChangedListener<SoftwareItemModel> listener) {
        selectListener = listener;
    }

    /** The selected apps. */
    public List<SoftwareItemModel> getSelectedApps() {
        return selectedWithTitles();
    }

    @Override
    CharSequence titleOf(SoftwareItemModel item) {
        return item.title;
    }

    @Override
    CharSequence descOf(SoftwareItemModel item) {
        return FileSizeFormatter.formatSize(item.fileSize);
    }
}
