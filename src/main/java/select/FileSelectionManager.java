package select;

import java.util.ArrayList;

import plib.core.audit.phone_optimize.bean.BaseItemModel;

/**
 * Hands a scan tab's rows and its selection totals to the detail screen, and back: the detail
 * screen changes the same row objects and the totals here, and the tab reads the totals again.
 */
public class FileSelectionManager {

    private static final FileSelectionManager INSTANCE = new FileSelectionManager();

    private ArrayList<? extends BaseItemModel> items = new ArrayList<>();
    private long selectedSize;
    private int selectedCount;

    public static FileSelectionManager getInstance() {
        return INSTANCE;
    }

    public void updateSelection(ArrayList<? extends BaseItemModel> items, long selectedSize, int selectedCount) {
        this.items = items;
        this.selectedSize = selectedSize;
        this.selectedCount = selectedCount;
    }

    public ArrayList<? extends BaseItemModel> getItems() {
        return items;
    }

    /**
     * Counts a row whose selected flag has just flipped.
     */
    public void onSelectChanged(BaseItemModel item) {
        selectedCount += item.selected ? 1 : -1;
        selectedSize += item.selected ? item.fileSize : -item.fileSize;
    }

    public long getSelectedSize() {
        return selectedSize;
    }

    public int getSelectedCount() {
        return selectedCount;
    }
}
