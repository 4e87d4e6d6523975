package api;

import org.json.JSONObject;

/**
 * The server's remote configs (pull-up config, A/B parameters, app JSON config).
 */
public interface HttpCallbacks extends Service {

    interface JsonCallback {
        void onResponse(JSONObject jsonObject);
    }

    interface ParameterCallback {
        void onResponse(String parameters);
    }

    void fetch(JsonCallback callback);

    void fetchParameters(int type, ParameterCallback callback);

    void fetchJson(JsonCallback callback);

    void reload();
}
