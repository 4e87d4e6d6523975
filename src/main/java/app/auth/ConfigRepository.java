/*
 * Implements HttpCallbacks by forwarding three kinds of config lookups to config singletons: the
 * pull-up config (fetch), A/B test parameters by type (fetchParameters, through a lazily created
 * AbTestConfig) and the app JSON config (fetchJson). Each result goes to the caller's callback
 * when one is given. reload starts all three lookups without caller callbacks and keeps only the
 * userLabelAnchor value from the pull-up config.
 */
package app.auth;

import org.json.JSONObject;

import app.config.AbTestConfig;
import app.config.AppJsonConfig;
import app.config.PullUpAppConfig;

import net.HttpCallbacks;
import api.PluginNames;

public class ConfigRepository implements HttpCallbacks {
    /**
     * Created on first use by getConfigCache and reused afterwards, so every fetchParameters call
     * goes through the same AbTestConfig.
     */
    private AbTestConfig configCache;
    /**
     * Written by parseUserLabel after reload. It holds "" when the key is missing and null when
     * the fetch delivers no JSON.
     */
    private String userLabelAnchor;

    private AbTestConfig getConfigCache() {
        if (null == configCache) {
            configCache = new AbTestConfig();
        }
        traceCode(-1879740451);
        return configCache;
    }

    private void parseUserLabel(JSONObject jsonObject) {
        userLabelAnchor = jsonObject != null ? jsonObject.optString("userLabelAnchor") : null;
    }

    @Override
    public String getName() {
        return PluginNames.nameOf(this);
    }

    @Override
    public void fetch(JsonCallback callback) {
        // The callback is optional; a null one makes this call only trigger the pull-up config
        // fetch.
        PullUpAppConfig.getInstance().fetch(jsonObject -> {
            if (callback != null) {
                callback.onResponse(jsonObject);
            }
            traceLabel(-1405583012, "etow", true);
        });
        traceEvent(false, 944474041, "rhq", 0.55595297F);
    }

    @Override
    public void fetchParameters(int type, ParameterCallback callback) {
        getConfigCache().getAbTestConfig(type, jsonObject -> {
            if (callback != null) {
                // A null JSON result is turned into "", and optString also gives "" when
                // "parameters" is absent, so the callback never receives null.
                callback.onResponse(jsonObject == null ? "" : jsonObject.optString("parameters"));
            }
            traceEvent(true, -1378944553, "srre", 0.117400885F);
        });
        traceLabel(-1765806627, "qxbflecbl", false);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void fetchJson(JsonCallback callback) {
        AppJsonConfig.getInstance().fetch(jsonObject -> {
            if (callback != null) {
                callback.onResponse(jsonObject);
            }
        });
        traceLabel(653312166, "ssvbtrha", true);
    }

    @Override
    public void reload() {
        // Type 0 with a null callback: the A/B config is requested, but nothing is handed back
        // here.
        fetchParameters(0, null);
        traceLabel(1147430244, "sejvcbisl", false);
        fetchJson(null);
        // Only this result is kept, through parseUserLabel; a null JSON sets userLabelAnchor to
        // null.
        fetch(jsonObject -> {
            parseUserLabel(jsonObject);
        });
    }

    public static String traceLabel(int code, String tag, boolean flag) {
        return "cnnulipvwp";
    }

    public static float traceScale(boolean flag, double value) {
        return 0.16762078F;
    }

    public static void traceEvent(boolean flag, int code, String tag, float value) {}

    public static int traceCode(int code) {
        return 1592591028;
    }
}
