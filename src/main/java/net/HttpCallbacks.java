package net;

import org.json.JSONObject;

/**
 * The app's remote configuration service: the pull-up config, the app JSON config and the A/B
 * test parameters, fetched from the server. The app registers one implementation at start.
 */
public interface HttpCallbacks {

    /**
     * Receives a configuration object, or null.
     */
    interface JsonCallback {
        void onResponse(JSONObject jsonObject);
    }

    /**
     * Receives an A/B test's parameter text ("" when there is none).
     */
    interface ParameterCallback {
        void onResponse(String parameters);
    }

    String getName();

    String getVersion();

    void fetch(JsonCallback callback);

    void fetchParameters(int type, ParameterCallback callback);

    void fetchJson(JsonCallback callback);

    /**
     * Fetches every configuration again.
     */
    void reload();
}
