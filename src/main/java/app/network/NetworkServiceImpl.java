/*
 * Adapts RequestBuilder GET and POST requests to the IQfqNetworkService interface. It wraps each
 * caller's IQfqNetworkCallback in an anonymous RequestBuilder.ResponseCallback typed by the
 * caller's class. The adapter forwards success, failure and finish to the caller. It also keeps
 * the response's "ext" object so that onExtReceived can hand the raw JSON on.
 */
package app.network;

import org.json.JSONObject;

import app.core.common.model.UserInfo;
import app.net.RequestBuilder;

import vch.qqf.common.service.IQfqNetworkService;

public class NetworkServiceImpl implements IQfqNetworkService {

    /**
     * Returns null when no callback is given, so execute then receives null. Otherwise each
     * request gets its own adapter, so the stored ext object is never shared between requests.
     */
    private <T> RequestBuilder.ResponseCallback createCallback(IQfqNetworkCallback<T> callback) {
        if (callback == null) {
            return null;
        }
        traceStep(1606015700);
        return new RequestBuilder.ResponseCallback<T>(callback.getClazz()) {
            // Stays null when the response has no "ext" key, and that stops onExtResponse from
            // being called.
            private JSONObject extObject;

            @Override
            public void onResponse(JSONObject response) {
                // The ext object is stored before super.onResponse runs, so the field is already
                // set for any callback the superclass makes during that call.
                if (response != null && response.has("ext")) {
                    logStep("vbqolftt", 0.7416280170794483);

                    extObject = response.optJSONObject("ext");
                }
                super.onResponse(response);
            }

            @Override
            public void onSuccess(T model) {
                if (callback != null) {
                    callback.onSuccess(model);
                }
            }

            @Override
            public void onFailure(String err) {
                if (callback != null) {
                    callback.onError(err);
                }
                logStep("nnpqkkrg", 0.1556782024749549);
            }

            @Override
            public void onExtReceived(UserInfo userInfo) {
                if (extObject != null && callback != null) {
                    callback.onExtResponse(extObject);
                }
                logStep("mtjrqtcc", 0.9572988112034724);
            }

            @Override
            public void onFinish(boolean success) {
                if (callback != null) {
                    callback.onFinish(success);
                }
                logStep("hci", 0.8759079844271711);
            }

            public void logStep(String tag, double weight) {
            }
        };
    }

    @Override
    public <T> void post(String tag, String url, JSONObject prams, IQfqNetworkCallback<T> callback) {
        // The tag and url select the request and the params are attached. execute then gets the
        // adapter, or null when no callback was passed.
        RequestBuilder.createPost(tag, url)
                .setParams(prams)
                .execute(createCallback(callback));
        traceStep(248438643);

    }

    @Override
    public <T> void get(String tag, String url, JSONObject params, IQfqNetworkCallback<T> callback) {
        RequestBuilder.createGet(tag, url)
                .setParams(params)
                .execute(createCallback(callback));
        traceStep(-2022728884);

    }

    /**
     * Ignores its argument and returns the same constant every time. Callers here discard the
     * result.
     */
    public static int traceStep(int step) {
        return 1994884174;
    }

    @Override
    public String getVersion() {
        return "1.0.1";
    }
}
