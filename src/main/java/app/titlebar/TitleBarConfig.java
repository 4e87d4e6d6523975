/*
 * Holds title bar and status bar settings as a fluent builder: every setter returns this so calls
 * chain, and toString turns the settings into a JSON string. The JSON omits subtitle, textColor
 * and activityClass, so those values are reachable only through their getters.
 */
package app.titlebar;

import org.json.JSONObject;

/**
 * titleBar配置
 */
public class TitleBarConfig {

    private String title;
    private String subtitle;
    private String textColor;
    private String toolbarBgColor;
    private String statusbarColor;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;

    private boolean hasPullToRefresh;

    /**
     * Also decides whether toString emits a toolbar object; the default of true leaves it out.
     */
    private boolean isPenetrable;
    /**
     * Stored and returned only; toString does not include it.
     */
    private Class activityClass;

    /**
     * Defaults show refresh, back and pull-to-refresh with a penetrable status bar, while close
     * and back interception are off. A default object serializes to statusbar {isPenetrable:true}
     * plus buttonInfo with those five flags.
     */
    public TitleBarConfig() {
        hasRefresh = true;
        hasBack = true;
        hasClose = false;
        hasInterceptBackBtn = false;
        hasPullToRefresh = true;
        isPenetrable = true;
        activityClass = null;
    }

    public String getTitle() {
        return title;
    }

    public TitleBarConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public TitleBarConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public String getTextColor() {
        return textColor;
    }

    public TitleBarConfig setTextColor(String textColor) {
        this.textColor = textColor;
        return this;
    }

    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    public TitleBarConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        return this;
    }

    public String getStatusbarColor() {
        return statusbarColor;
    }

    public TitleBarConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        return this;
    }

    public boolean getHasRefresh() {
        return hasRefresh;
    }

    public TitleBarConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        return this;
    }

    public boolean getHasBack() {
        return hasBack;
    }

    public TitleBarConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    public boolean getHasPullToRefresh() {
        return hasPullToRefresh;
    }

    public TitleBarConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        return this;
    }

    public boolean getHasClose() {
        return hasClose;
    }

    public TitleBarConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }

    public boolean isPenetrable() {
        return isPenetrable;
    }

    public TitleBarConfig setPenetrable(boolean penetrable) {
        isPenetrable = penetrable;
        return this;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public TitleBarConfig setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
        return this;
    }

    public boolean getHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public TitleBarConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        return this;
    }

    @Override
    public String toString() {
        // Null strings leave their keys out, since JSONObject.put with a null value removes the
        // mapping; an unset statusbarColor, for example, produces no statusbarColor key.
        JSONObject params = new JSONObject();
        try {
            JSONObject statusbar = new JSONObject();
            statusbar.put("isPenetrable", this.isPenetrable);
            statusbar.put("statusbarColor", this.statusbarColor);
            // isPenetrable 为 false 时才写入 toolbar 信息
            if (!this.isPenetrable) {
                // Example: setPenetrable(false).setTitle("Home") adds toolbar {title:"Home"}, with
                // toolbarBgColor left out while it is unset.
                JSONObject toolbar = new JSONObject();
                toolbar.put("title", this.title);
                toolbar.put("toolbarBgColor", this.toolbarBgColor);
                params.put("toolbar", toolbar);
            }
            JSONObject buttonInfo = new JSONObject();
            buttonInfo.put("hasRefresh", this.hasRefresh);
            buttonInfo.put("hasBack", this.hasBack);
            buttonInfo.put("hasClose", this.hasClose);
            buttonInfo.put("hasInterceptBackBtn", this.hasInterceptBackBtn);
            buttonInfo.put("hasPullToRefresh", this.hasPullToRefresh);
            // statusbar and buttonInfo are always written; only toolbar depends on isPenetrable.
            params.put("statusbar", statusbar);
            params.put("buttonInfo", buttonInfo);
        } catch (Exception ignored) {
        }
        // Any exception inside the try is swallowed, and whatever was added before it is returned,
        // possibly just {}.
        return params.toString();
    }

}
