package app.user;

/**
 * One row of the user center and settings lists. key routes the click; an empty value marks a row
 * that opens a page (arrow shown), a value is shown instead of the arrow.
 */
public class SettingItem {
    public String title;
    public String key;
    public int iconRes;
    public String value;

    public SettingItem(String title, String key, int iconRes, String value) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.value = value;
    }
}
