/*
 * Plain data holder for one app's junk scan result. JunkScanner creates one per package, fills it
 * as sizes accumulate, and passes the same object to ScanListener.onAppFound on each update.
 */
package app.junk;

import android.graphics.drawable.Drawable;

public class AppJunk {
    /** 清理前的待确认的App项 ，默认未选择删除 */
    private boolean selected;

    /** 是否是新添加的项，默认的不是 */
    private boolean fresh;

    /** 应用项的图标 */
    private Drawable icon;

    /** 应用的名字 */
    private String label;

    /** 应用包名 */
    private String packageName;

    /** 垃圾文件的总大小 */
    private long size;

    public boolean isSelected() {
        return selected;
    }

    /**
     * JunkScanner sets this to true when it first creates the item for a package; later updates
     * reuse the object and leave the flag as it is.
     */
    public void setFresh(boolean fresh) {
        this.fresh = fresh;
    }

    public boolean isFresh() {
        return fresh;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Bytes summed from File.length over the package's paths. The value is partial while a scan
     * runs and final after the package's last path.
     */
    public void setSize(long size) {
        this.size = size;
    }

    public String getLabel() {
        return label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getSize() {
        return size;
    }
}
