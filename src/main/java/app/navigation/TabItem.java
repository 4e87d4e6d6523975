/*
 * Holds one tab's display and routing data in public fields, plus a key that the constructors set
 * and getKey exposes. TabManager files each instance under its name or, failing that, its path,
 * saves it to preferences as JSON, and compares getKey with the saved copy to decide whether to
 * reuse the saved icon URL. selectable, interactive and visible start as true and keep that value
 * unless the full constructor changes them.
 */
package app.navigation;

public class TabItem {

    /**
     * 板块图标文案
     */
    public String title;

    /**
     * 标签名称，作为缓存标识的首选
     */
    public String name;

    /**
     * 地址URL
     */
    public String path;

    /**
     * 图标URL
     */
    public String iconUrl;

    /**
     * 是否隐藏
     */
    public boolean hidden;
    /**
     * 是否可以选中
     */
    public boolean selectable = true;

    /**
     * 是否可以跳转
     */
    public boolean interactive = true;
    /**
     * 徽标
     */
    public String badge;

    /**
     * 副标题
     */
    public String subtitle;
    /**
     * 是否可见
     */
    public boolean visible = true;
    /**
     * 标识
     */
    private String key;

    /**
     * Name and path stay null here, so TabManager would file this tab under an empty key.
     */
    public TabItem(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public TabItem(String name, String path, String title, String key) {
        this.name = name;
        this.path = path;
        this.title = title;
        this.key = key;
    }

    /**
     * Each static helper returns a fixed value and ignores its arguments; reset does nothing.
     */
    public static float measure(String desc, float value, long key) {
        return 0.9906918f;
    }

    public static void reset() {
    }

    public static String formatLabel(boolean cond, float value) {
        return "mrhlhv";
    }

    public static long hashSeed(String desc, double value) {
        return 5346151113021808793L;
    }

    /**
     * Sets every field except hidden, which stays false.
     */
    public TabItem(final String name, final String path, final String title, final boolean visible, final String iconUrl, final boolean selectable, final String subtitle, final String badge, boolean interactive, final String key) {
        this.name = name;
        this.path = path;
        this.title = title;
        this.visible = visible;
        this.iconUrl = iconUrl;
        this.selectable = selectable;
        this.subtitle = subtitle;
        this.badge = badge;
        this.interactive = interactive;
        this.key = key;
    }

    /**
     * @param name        标签名称
     * @param path        标签跳转地址
     * @param iconUrl     图标地址
     * @param interactive 是否可点击
     * @param key         标识
     */
    public TabItem(String name, String path, String iconUrl, boolean interactive, String key) {
        // Title, subtitle and badge stay null.
        this.name = name;
        this.path = path;
        this.iconUrl = iconUrl;
        this.interactive = interactive;
        this.key = key;
        return;
    }
}
