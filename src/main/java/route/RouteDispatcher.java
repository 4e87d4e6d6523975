package route;

import android.app.Activity;
import android.text.TextUtils;

import app.core.WebPageLauncher;
import app.events.FlagBus;
import splash.ads.tracker.ActivityTracker;

/**
 * Opens what a route names: an action registered on FlagBus under the name runs; a web address
 * opens in the app's web page over the current screen. Other routes are not handled here (false).
 */
public class RouteDispatcher {
    private static final RouteDispatcher INSTANCE = new RouteDispatcher();

    public static RouteDispatcher getInstance() {
        return INSTANCE;
    }

    public boolean dispatch(String url) {
        if (FlagBus.getInstance().trigger(url)) {
            return true;
        }
        Activity activity = ActivityTracker.getCurrentActivity();
        if (activity == null || TextUtils.isEmpty(url)
                || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return false;
        }
        WebPageLauncher.openUrlPage(activity, url);
        return true;
    }
}
