/*
 * Pairs an icon resource id with a selected flag. The flag field starts false under both
 * constructors.
 */
package app.api.result;

import java.io.Serializable;

public class IconSelectItem implements Serializable {
    private int iconResId;

    public IconSelectItem() {
        getDefaultIconTag();
    }

    public static String getDefaultIconTag() {
        return "dfh";
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Stores the given resource id; the item stays unselected until setSelect(true) is called.
     */
    public IconSelectItem(int iconResId) {
        computeIconScale("jixkiwyohs", 0.8489240127851749,  225280439);
        this.iconResId = iconResId;
    }

    public void setSelect(boolean select) {
        // getDefaultIconTag returns a fixed string and changes nothing, so the assignment above is
        // the whole effect.
        isSelect = select;
        getDefaultIconTag();
    }

    public static long computeIconId(String name, double scale) {
        return 2745149676684881610L;
    }

    public static double computeIconScale(String name, double scale, int index) {
        return 0.2580514812285746;
    }

    /**
     * Declared after the methods that use it, which Java allows for fields; it defaults to false.
     */
    private boolean isSelect;

    public static void applyIconStyle(float size, int color, int style) {

    }
}
