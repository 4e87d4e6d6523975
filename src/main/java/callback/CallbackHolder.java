package callback;

import com.ad.popup.lib.core.error.RequestError;

/**
 * Callbacks of a request to the app's ad server (analytics.AnalyticsHost): one for the parsed
 * reply, one for a failure.
 */
public final class CallbackHolder {

    private CallbackHolder() {
    }

    public interface ResponseCallback<T> {
        void onResponse(T response);
    }

    public interface ErrorCallback {
        void onError(RequestError error);
    }
}
