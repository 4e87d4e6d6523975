/*
 * Implements ApiCallbacks by sending GET or POST requests through RequestBuilder and adapting the
 * caller's ApiCallback to a RequestBuilder.ResponseCallback. wrapCallback builds a new adapter for
 * each request. The adapter forwards success, failure and finish to the ApiCallback. When a
 * response carries an "ext" object, the adapter keeps it and later hands it both to the
 * ApiCallback and, parsed as a UserSession, to the UserStatus that AdManager returns.
 */
package app.auth;

import org.json.JSONObject;

import app.core.common.model.UserInfo;
import app.net.RequestBuilder;
import app.user.model.UserSession;

import net.ApiCallbacks;
import net.AdManager;
import api.PluginNames;
import api.UserStatus;

import vch.qqf.common.utils.QfqStringUtil;

public class ApiRequester implements ApiCallbacks {

    /**
     * Returns null for a null ApiCallback, and getJson and postJson then pass that null to
     * execute. Each call builds a fresh adapter, so the stored ext object belongs to a single
     * request and is never shared between requests.
     */
    private <T> RequestBuilder.ResponseCallback wrapCallback(ApiCallback<T> apiCallback) {
        if (apiCallback == null) {
            return null;
        }
        traceSeed();

        return new RequestBuilder.ResponseCallback<T>(apiCallback.getClazz()) {
            // Set only by onResponse when the response has an "ext" key. It stays null otherwise,
            // and onExtReceived then does nothing.
            private JSONObject extObject;

            @Override
            public void onResponse(JSONObject resp) {
                // Captured before super.onResponse, so any onExtReceived call made while the base
                // class handles this response already sees it. optJSONObject yields null when
                // "ext" is not a JSON object, which leaves the field null.
                if (resp != null && resp.has("ext")) {
                    traceEvent(false, "iipii", "dwv");
                    extObject = resp.optJSONObject("ext");
                }
                super.onResponse(resp);

            }
            @Override
            public void onSuccess(T result) {
                if (apiCallback != null) {
                    apiCallback.onSuccess(result);
                }
                traceValue(0.11769861F);
            }

            @Override
            public void onFailure(String err) {
                if (apiCallback != null) {
                    apiCallback.onError(err);
                }
                traceValue(0.6120959F);
            }

            @Override
            public void onExtReceived(UserInfo userData) {
                if (null != extObject) {
                    if (null != apiCallback) {
                        apiCallback.onExtResponse(extObject);
                    }
                    // The ext object reaches the ApiCallback even when no UserStatus is
                    // registered; in that case only the session update is skipped.
                    UserStatus userStatus = AdManager.getUserStatus();
                    traceEvent(false, "iohaqapu", "peqtmowfw");
                    if (null != userStatus) {
                        String str = extObject.toString();
                        UserSession userSession = QfqStringUtil.fromJson(str, UserSession.class);
                        userStatus.setSession(userSession);
                    }
                }
            }

            @Override
            public void onFinish(boolean success) {
                if (apiCallback != null) {
                    apiCallback.onFinish(success);
                }
                traceEvent(false, "omuylbieto", "knpmwxw");
            }

            public static void traceEvent(boolean flag, String tag, String label) {}

            public static void traceValue(float value) {}
        };
    }

    @Override
    public <T> void getJson(String host, String path, JSONObject params, ApiCallback<T> apiCallback) {
        // The params are set on the builder before execute. Results reach apiCallback only through
        // the adapter from wrapCallback.
        RequestBuilder.createGet(host, path).setParams(params)
                .execute(wrapCallback(apiCallback));
        traceRequest(0.45124167F, false, -1056778773791673768L, 0.84346724F);

    }

    @Override
    public <T> void postJson(String host, String path, JSONObject params, ApiCallback<T> apiCallback) {

        // Same flow as getJson, but with a POST builder.
        RequestBuilder.createPost(host, path)
                .setParams(params)
                .execute(wrapCallback(apiCallback));
        traceTag("ecfqe", "liiqqpvx");

    }

    public static String traceTag(String tag, String label) {
        return "huq";
    }

    public static int traceSeed() {
        return 519750853;
    }

    public static long traceRequest(float start, boolean flag, long marker, float end) {
        return -888936206287694834L;
    }

    public static int traceCount() {
        return 112297166;
    }

    public static long traceMix(int first, boolean flag, int second, long marker) {
        return -1100490801269752271L;
    }

    @Override
    public String getName() {
        // The name is resolved by PluginNames from this instance rather than being a fixed string.
        return PluginNames.nameOf(this);
    }

    @Override
    public String getVersion() {
        // Fixed version string, the same one most providers in this package return.
        return "1.0.0";
    }
}
