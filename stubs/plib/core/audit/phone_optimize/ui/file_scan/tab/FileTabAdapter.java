// Stand-in for the maker's private SDK plib.core (phone_optimize file-scan tabs): the list shared by its tab
// adapters. Rows are files (type 0, with a select box), group titles (1) and the empty-list row (2); ticking a
// file flips its selected flag and tells the listener.
package plib.core.audit.phone_optimize.ui.file_scan.tab;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.BaseItemModel;

public abstract class FileTabAdapter<T extends BaseItemModel> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public interface OnItemSelectChangedListener<T> {
        void onItemSelectChanged(T item, int position);
    }

    OnItemSelectChangedListener<T> selectListener;

    FileTabAdapter() {
        addItemType(BaseItemModel.TYPE_ITEM, R.layout.pub_audit_4_item_file_tab);
        addItemType(BaseItemModel.TYPE_TITLE, R.layout.pub_audit_4_item_group_title);
        addItemType(BaseItemModel.TYPE_NO_DATA, R.layout.pub_audit_4_item_group_title);
    }

    /** Title and description of a row. */
    abstract CharSequence titleOf(T item);

    abstract CharSequence descOf(T item);

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        holder.setText(R.id.tv_title, titleOf(item));
        if (item.getItemType() != BaseItemModel.TYPE_ITEM) {
            return;
        }
        holder.setText(R.id.tv_desc, descOf(item));
        CheckBox box = holder.getView(R.id.cb_select);
        box.setChecked(item.selected);
        box.setOnClickListener(v -> {
            item.selected = !item.selected;
            if (selectListener != null) {
                selectListener.onItemSelectChanged(item, holder.getAdapterPosition());
            }
        });
    }

    /**
     * The selected files, each group title whose files are all selected placed before them, so that
     * deleting these rows leaves no empty group.
     */
    List<T> selectedWithTitles() {
        List<T> result = new ArrayList<>();
        T title = null;
        List<T> group = new ArrayList<>();
        boolean all = true;
        for (T item : getData()) {
            if (item.getItemType() == BaseItemModel.TYPE_TITLE) {
                addGroup(result, title, group, all);
                title = item;
                group = new ArrayList<>();
                all = true;
            } else if (item.getItemType() == BaseItemModel.TYPE_ITEM) {
                if (item.selected) {
                    group.add(item);
                } else {
                    all = false;
                }
            }
        }
        addGroup(result, title, group, all);
        return result;
    }

    private void addGroup(List<T> result, T title, List<T> group, boolean all) {
        if (title != null && all && !group.isEmpty()) {
            result.add(title);
        }
        result.addAll(group);
    }

    /** Removes the row; a selected file leaves the selection first, and the listener hears it. */
    void removeRow(T item) {
        deselect(item);
        super.remove(item);
    }

    void deselect(T item) {
        if (item.getItemType() == BaseItemModel.TYPE_ITEM && item.selected) {
            item.selected = false;
            if (selectListener != null) {
                selectListener.onItemSelectChanged(item, getItemPosition(item));
            }
        }
    }
}
