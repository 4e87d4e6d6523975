package session;

import org.json.JSONObject;

import app.config.AppJsonConfig;
import app.sdk.base.config.RewardConfig;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Reads the app's remote config (AppJsonConfig) for the main screen: the page the user label is
 * anchored to, and the settings that count tab clicks.
 */
public class AccountCallback {

    public interface ConfigObserver {
        void onConfig(RewardConfig config);
    }

    /**
     * The page named by the config's "userLabelAnchor" (for example "splash" or "npVideo"); null
     * until the config has been loaded.
     */
    public static String currentPageName() {
        final String[] name = new String[1];
        AppJsonConfig.getInstance().fetch(config -> name[0] = config == null ? null : config.optString("userLabelAnchor", null));
        return name[0];
    }

    public static void observeTabClicks(ConfigObserver observer) {
        AppJsonConfig.getInstance().fetch(config -> observer.onConfig(parse(config)));
    }

    private static RewardConfig parse(JSONObject config) {
        return config == null ? null : QfqStringUtil.fromJson(config.toString(), RewardConfig.class);
    }
}
