package remoteconfig;

import org.json.JSONObject;

import app.net.RequestBuilder;
import app.user.ApiConfig;

/**
 * A configuration the server hands out at {@link #getRequestPath()}. The last answer is kept in
 * memory and on the device under {@link #getConfigName()}; when the server cannot be reached the
 * kept copy answers, or null when there is none.
 */
public abstract class BaseConfig extends BaseAbConfig {

    /**
     * Receives the configuration object, or null.
     */
    public interface ConfigCallback {
        void onResponse(JSONObject config);
    }

    private volatile JSONObject config;

    public abstract String getRequestPath();

    public abstract String getConfigName();

    /**
     * The configuration, asked of the server only when none has been loaded in this run.
     */
    public void fetch(ConfigCallback callback) {
        JSONObject loaded = config;
        if (loaded != null) {
            if (callback != null) {
                callback.onResponse(loaded);
            }
            return;
        }
        requestConfig(callback);
    }

    /**
     * Asks the server for the configuration now.
     */
    public void requestConfig(ConfigCallback callback) {
        RequestBuilder.createPost(ApiConfig.getBaseUrl(), getRequestPath())
                .execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject model) {
                        if (model != null) {
                            config = model;
                            saveCache(getConfigName(), model);
                        }
                        if (callback != null) {
                            callback.onResponse(model != null ? model : readCache(getConfigName()));
                        }
                    }

                    @Override
                    public void onFailure(String text) {
                        if (callback != null) {
                            callback.onResponse(readCache(getConfigName()));
                        }
                    }
                });
    }
}
