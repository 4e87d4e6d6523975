package callback;

import org.json.JSONObject;

import net.ApiCallbacks;

/**
 * The base behaviour of {@link ApiCallbacks.ApiCallback}'s optional steps, for callbacks that
 * override them and hand the call on: the "ext" object and the end of the request need nothing
 * more by default.
 */
public final class JsonCallbackHelper {

    private JsonCallbackHelper() {
    }

    public static void onExtResponse(ApiCallbacks.ApiCallback<?> callback, JSONObject ext) {
    }

    public static void onFinish(ApiCallbacks.ApiCallback<?> callback, boolean success) {
    }
}
