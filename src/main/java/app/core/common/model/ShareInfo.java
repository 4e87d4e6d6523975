/*
 * Mutable title and description pair. The no-argument constructor leaves both null until the
 * setters run, while the two-argument one sets both at once.
 */
package app.core.common.model;

public class ShareInfo {

    private String title;
    private String desc;

    public ShareInfo() {
    }

    public ShareInfo(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
