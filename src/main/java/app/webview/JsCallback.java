package app.webview;

/**
 * A web page that runs script the app sends it ("javascript:..." calls into the page).
 */
public interface JsCallback {
    void evaluate(String script);
}
