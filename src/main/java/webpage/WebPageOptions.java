package webpage;

/**
 * How a web page is opened: its address, the colour of its bars and whether the toolbar shows.
 */
public class WebPageOptions {
    private String url;
    private String color;
    private boolean showToolbar = true;

    public WebPageOptions setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebPageOptions setColor(String color) {
        this.color = color;
        return this;
    }

    public WebPageOptions setShowToolbar(boolean showToolbar) {
        this.showToolbar = showToolbar;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getColor() {
        return color;
    }

    public boolean isShowToolbar() {
        return showToolbar;
    }
}
