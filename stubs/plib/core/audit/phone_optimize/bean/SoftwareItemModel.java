// Stand-in for the maker's private SDK plib.core (phone_optimize.bean.SoftwareItemModel): an installed app row.
package plib.core.audit.phone_optimize.bean;

import android.graphics.drawable.Drawable;

public class SoftwareItemModel extends BaseItemModel {
    public String packageName;
    public String title;
    public Drawable icon;

    public SoftwareItemModel(String packageName) {
        this.packageName = packageName;
    }
}
