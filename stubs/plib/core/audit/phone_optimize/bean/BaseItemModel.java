// Stand-in for the maker's private SDK plib.core (phone_optimize.bean.BaseItemModel): a row of the file-scan lists.
package plib.core.audit.phone_optimize.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BaseItemModel implements MultiItemEntity {
    /** A file row. */
    public static final int TYPE_ITEM = 0;
    /** A group title row. */
    public static final int TYPE_TITLE = 1;
    /** The row shown when the list is empty. */
    public static final int TYPE_NO_DATA = 2;

    public int itemType = TYPE_ITEM;
    public boolean selected;
    public long fileSize;

    @Override
    public int getItemType() {
        return itemType;
    }

    /** Title and empty-list rows are neither selected nor counted. */
    public boolean isIgnoreType() {
        return itemType != TYPE_ITEM;
    }
}
