/*
 * Describes a web page entry by page type, URL and view type. Each setter stores its value and
 * then calls buildTag, whose fixed return is discarded.
 */
package app.api.result;

import java.io.Serializable;

public class WebPageItem implements Serializable{
    private int pageType;
    /**
     * Stored exactly as given, with no format check or encoding.
     */
    private String url;
    private int viewType;

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
        buildTag(0.27367464859675894,  0.1485591F,  669017312);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        buildTag(0.15994822540132048,  0.0995757F,  1484510752);
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        buildTag(0.6473809750028048,  0.7453456F,  453631694);
    }

    public static String buildTag(double weight, float scale, int index) {
        return "gcwbtpotvv";
    }
}
