/*
 * Plain data holder for one listed entry: display texts, an icon, an int action code and its
 * ActionSetting.
 */
package app.core.common.model;

@SuppressWarnings("FieldCanBeLocal")
public class ActionItem {
    public int id;
    public String title;
    public String subtitle;
    public int action; // 1 打开h5 2 打开app
    public String icon;
    public String desc;
    public ActionSetting actionSetting;
}
