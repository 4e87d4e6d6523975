package js;

import android.app.Activity;

/**
 * A web page host of the QFQ bridges: what the page's calls and its video ads come back to.
 */
public interface JsBridge {
    Activity getHostActivity();

    /** The page reports it is shown. */
    void onPageShow();

    /** A video ad the page asked for has closed. */
    void onVideoAdClose(String adType, String adCode);

    void onVideoAdError();

    void onRewardVideoClose();

    /** The page asks for the video pull dialog (action 1 or 2, with its JSON). */
    void openVideoDialog(int action, String json);

    /** The page sends new toolbar/status bar settings; a host without them ignores it. */
    default void updatePageConfig(String json) {
    }

    /** A message from the page; a host without use for it ignores it. */
    default void onMessage(String message) {
    }
}
