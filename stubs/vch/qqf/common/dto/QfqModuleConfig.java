// Stand-in for the maker's private SDK vch.qqf.common (QfqModuleConfig): one bottom-tab module entry of the
// app's navigation config, read from its JSON with Gson.
package vch.qqf.common.dto;

import java.util.Map;

public class QfqModuleConfig {
    private String name;
    private String title;
    private String url;
    private int action;
    private Map<String, Object> ext;
    private boolean protruding;
    private boolean darkTheme;
    /** 1 preloads the module's page, 0 does not, -1 is unset. */
    private int supportPreloading = -1;
    /** The module's position in the tab bar, set when the tabs are laid out. */
    private transient int tmpPos = -1;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getAction() {
        return action;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
