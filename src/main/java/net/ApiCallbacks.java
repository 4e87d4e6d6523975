package net;

import org.json.JSONObject;

/**
 * The app's request service: sends a request to host + path with JSON parameters and answers
 * through an {@link ApiCallback}. The app registers one implementation at start.
 */
public interface ApiCallbacks {

    <T> void getJson(String host, String path, JSONObject params, ApiCallback<T> callback);

    <T> void postJson(String host, String path, JSONObject params, ApiCallback<T> callback);

    String getName();

    String getVersion();

    /**
     * One request's outcome: the answer's model read as getClazz(), or an error text; then
     * onFinish. onExtResponse gets the answer's "ext" object when it has one.
     */
    abstract class ApiCallback<T> {
        public abstract Class<T> getClazz();

        public abstract void onSuccess(T model);

        public void onError(String message) {
        }

        public void onExtResponse(JSONObject ext) {
        }

        public void onFinish(boolean success) {
        }
    }
}
