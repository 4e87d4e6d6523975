package ads.listener;

/**
 * The answer of a pop-up window page (AdPlugin.loadPopWindow): what the page returned, "" when it
 * could not open.
 */
public interface PopWindowCallback {
    void onResult(String result);
}
