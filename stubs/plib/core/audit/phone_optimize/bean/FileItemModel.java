// Stand-in for the maker's private SDK plib.core (phone_optimize.bean.FileItemModel): a file (image, video, audio)
// row, or a group title / empty-list row.
package plib.core.audit.phone_optimize.bean;

public class FileItemModel extends BaseItemModel {
    public String id;
    public String title;
    public String desc;
    public String filePath;
    public String imagePath;
    /** Position in the list it was shown in. */
    public int tmpIndex;

    /** Makes this a group title row with the given title. */
    public FileItemModel groupTitle(String title) {
        this.itemType = TYPE_TITLE;
        this.title = title;
        return this;
    }

    /** Makes this the empty-list row with the given text. */
    public FileItemModel noData(String text) {
        this.itemType = TYPE_NO_DATA;
        this.title = text;
        return this;
    }
}
