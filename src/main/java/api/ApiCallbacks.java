package api;

import org.json.JSONObject;

/**
 * The app's JSON API requests (HttpRequest2 sends through it): the model of the reply is parsed
 * into the callback's class.
 */
public interface ApiCallbacks extends Service {

    interface ApiCallback<T> {
        Class<T> getClazz();

        void onSuccess(T result);

        void onError(String message);

        /**
         * The reply's "ext" (the user's coins and cash), when it has one.
         */
        default void onExtResponse(JSONObject ext) {
        }

        default void onFinish(boolean success) {
        }
    }

    <T> void getJson(String host, String path, JSONObject params, ApiCallback<T> callback);

    <T> void postJson(String host, String path, JSONObject params, ApiCallback<T> callback);
}
