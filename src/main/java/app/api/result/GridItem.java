/*
 * Describes one grid cell: a view type for layout choice, a type code, a title, a description,
 * icon and background resource ids, and a span. Every constructor sets span to 1, while the other
 * ints default to 0 and the strings to null. The static helpers either do nothing or return a
 * fixed label, so calling them from constructors and setters changes no field.
 */
package app.api.result;

import java.io.Serializable;

public class GridItem implements Serializable {
    private int viewType;//布局显示类型
    private int type;
    private String title;//标题
    private String desc;//描述
    private int iconRes;//小图标
    private int bgResId;//背景图片
    /**
     * Public as well as having a getter and setter, so code can change span directly without going
     * through setSpan.
     */
    public int span;

    /**
     * Leaves type, viewType, iconRes and bgResId at 0 and title and desc at null; only span is
     * given a value.
     */
    public GridItem() {
        applyDefaults(-320357017,  0.9095903F);
        this.span = 1;
        applyDefaults(838529779,  0.070755064F);
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        buildDefaultLabel(0.19148737F,  0.01586421691832751);
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setTitle(String title) {
        this.title = title;
        applyDefaults(866430828,  0.13293684F);
    }

    public int getSpan() {
        return span;
    }

    public void setSpan(int span) {
        this.span = span;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getBgResId() {
        return bgResId;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
        applyDefaults(283190384,  0.08413118F);
    }

    /**
     * Sets span to 1 plus type, title and icon; viewType, desc and bgResId keep their defaults of
     * 0, null and 0.
     */
    public GridItem(int type, String title, int iconRes) {
        applyDefaults(899266310,  0.23604113F);
        this.span = 1;
        buildDefaultLabel(0.671431F,  0.9762827714711896);
        this.type = type;
        this.title = title;
        this.iconRes = iconRes;
    }

    public static String buildDefaultLabel(float weight, double scale) {
        return "yfhgqaiqmy";
    }

    public static void applyDefaults(int code, float weight) {

    }

    /**
     * Same as the three-argument form, except that iconRes stays 0.
     */
    public GridItem(int type, String title) {
        this.span = 1;
        this.type = type;
        applyDefaults(738779281,  0.71116495F);
        this.title = title;
    }
}
