/*
 * The public methods differ only in HTTP method, action path and how the body is built. Each one
 * ends in send, which captures the base URL and body, queues exchange on a single worker thread
 * and posts the outcome through a main-looper handler. exchange does the HTTP round trip and maps
 * every failure to a RequestError subtype, and send routes that to the error callback. Before the
 * reply callback runs, a reply whose model holds a non-empty noticeUrl goes to each registered
 * NoticeListener.
 */
package analytics;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ads.report.model.BaseJsonReport;
import app.promo.AppConfig;
import callback.CallbackHolder;
import com.ad.popup.lib.core.error.NoConnectionRequestError;
import com.ad.popup.lib.core.error.ParseRequestError;
import com.ad.popup.lib.core.error.RequestError;
import com.ad.popup.lib.core.error.ServerRequestError;
import com.ad.popup.lib.core.error.TimeoutRequestError;
import network.NetworkResponse;

/**
 * Client of the app's ad server: each call sends one JSON request to the base URL (AppConfig.baseUrl
 * unless the caller names one) plus an action path, off the main thread, and hands the reply or the
 * failure to the callbacks on the main thread. Either callback may be null.
 */
public class AnalyticsHost {

    /**
     * Told of every reply that carries a notice page (model.noticeUrl).
     */
    public interface NoticeListener {
        /**
         * Receives the whole reply, not only its model object.
         */
        void onNotice(JSONObject reply);
    }

    private static final AnalyticsHost INSTANCE = new AnalyticsHost();

    /**
     * One worker thread, so requests run one at a time in the order they were sent, and a slow
     * request delays every later one.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write, so the loop in send walks a snapshot and an add during that loop cannot throw
     * ConcurrentModificationException. There is no removal, and a listener added twice is told
     * twice.
     */
    private final List<NoticeListener> listeners = new CopyOnWriteArrayList<>();

    public static AnalyticsHost getInstance() {
        return INSTANCE;
    }

    public void addListener(NoticeListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * With no body argument, the request goes out as an empty JSON object.
     */
    public void request(String action, CallbackHolder.ResponseCallback<JSONObject> callback, CallbackHolder.ErrorCallback error) {
        send("POST", null, action, null, callback, error);
    }

    /**
     * The server clock: the reply's model.ts.
     */
    public void request(CallbackHolder.ResponseCallback<JSONObject> callback, CallbackHolder.ErrorCallback error) {
        send("POST", null, "Home/GetTimestamp", null, callback, error);
    }

    public void request(String baseUrl, String action, JSONObject body, CallbackHolder.ResponseCallback<JSONObject> callback, CallbackHolder.ErrorCallback error) {
        send("POST", baseUrl, action, body, callback, error);
    }

    public void post(String baseUrl, String action, JSONObject body, CallbackHolder.ResponseCallback<JSONObject> callback, CallbackHolder.ErrorCallback error) {
        send("POST", baseUrl, action, body, callback, error);
    }

    /**
     * For GET the body is not sent; exchange turns its keys into the query string.
     */
    public void get(String baseUrl, String action, JSONObject body, CallbackHolder.ResponseCallback<JSONObject> callback, CallbackHolder.ErrorCallback error) {
        send("GET", baseUrl, action, body, callback, error);
    }

    public void put(String baseUrl, String action, JSONObject body, CallbackHolder.ResponseCallback<JSONObject> callback, CallbackHolder.ErrorCallback error) {
        send("PUT", baseUrl, action, body, callback, error);
    }

    /**
     * Refreshes the user's data; type names what is asked for.
     */
    public void fetch(int type, CallbackHolder.ResponseCallback<JSONObject> callback, CallbackHolder.ErrorCallback error) {
        send("POST", null, "v1/getuser", put(new JSONObject(), "type", type), callback, error);
    }

    /**
     * Sends the device info; the reply is the ad config.
     */
    public void sendDeviceInfo(BaseJsonReport report, CallbackHolder.ResponseCallback<JSONObject> callback, CallbackHolder.ErrorCallback error) {
        send("POST", null, "Ad/GetAdConfig", report.toJsonObj(), callback, error);
    }

    public void sendReport(BaseJsonReport report, CallbackHolder.ResponseCallback<JSONObject> callback, CallbackHolder.ErrorCallback error) {
        send("POST", null, "Ad/ActionReport", report.toJsonObj(), callback, error);
    }

    public void track(BaseJsonReport report, CallbackHolder.ResponseCallback<JSONObject> callback, CallbackHolder.ErrorCallback error) {
        send("POST", null, "sa", report.toJsonObj(), callback, error);
    }

    public void report(Object model, CallbackHolder.ResponseCallback<JSONObject> callback, CallbackHolder.ErrorCallback error) {
        send("POST", null, "Ad/Report", toJson(model), callback, error);
    }

    /** Sends the map as a JSON body to the full address url; the reply is not read. */
    public void report(java.util.Map<String, Object> map, String url) {
        // Splits at the last slash: for "x/y/z", cut is 4, giving base "x/y/" and action "z". With
        // no slash, cut is 0 and the base is empty, so send falls back to AppConfig.baseUrl and
        // uses the whole url as the action. A null url throws NullPointerException on the caller's
        // thread.
        int cut = url.lastIndexOf('/') + 1;
        // Both callbacks are null, so the reply and any failure are dropped, though notice
        // listeners still see the reply.
        send("POST", url.substring(0, cut), url.substring(cut),
                map == null ? new JSONObject() : new JSONObject(map), null, null);
    }

    public void trackEvent(String event, JSONObject params, CallbackHolder.ResponseCallback<JSONObject> callback, CallbackHolder.ErrorCallback error) {
        JSONObject body = put(new JSONObject(), "event", event);
        // Android's JSONObject.put removes the key for a null value, so a null params leaves
        // "params" out of the body.
        put(body, "params", params);
        send("POST", null, "TrackEvent", body, callback, error);
    }

    public void insert(String action, JSONObject params, CallbackHolder.ResponseCallback<JSONObject> callback, CallbackHolder.ErrorCallback error) {
        send("POST", null, action, params, callback, error);
    }

    public void verify(Object token, CallbackHolder.ResponseCallback<JSONObject> callback, CallbackHolder.ErrorCallback error) {
        send("POST", null, "RiskDeviceCheck", toJson(token), callback, error);
    }

    public void reportUserAction(int type, CallbackHolder.ResponseCallback<JSONObject> callback, CallbackHolder.ErrorCallback error) {
        send("POST", null, "UserAction", put(new JSONObject(), "type", type), callback, error);
    }

    /**
     * Returns the same object so calls can nest; a JSONException from put is swallowed, and the
     * key is then absent.
     */
    private static JSONObject put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return json;
    }

    /**
     * The checks run from most to least specific: null gives an empty object, a JSONObject is sent
     * as given, a report uses its own toJsonObj, and anything else goes through Gson.
     */
    private static JSONObject toJson(Object model) {
        if (model == null) {
            return new JSONObject();
        }
        if (model instanceof JSONObject) {
            return (JSONObject) model;
        }
        if (model instanceof BaseJsonReport) {
            return ((BaseJsonReport) model).toJsonObj();
        }
        // Gson output that is not a JSON object, such as the array a List becomes, makes the
        // constructor throw, and an empty object is sent instead.
        try {
            return new JSONObject(new Gson().toJson(model));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private void send(String method, String baseUrl, String action, JSONObject body,
                      CallbackHolder.ResponseCallback<JSONObject> callback, CallbackHolder.ErrorCallback error) {
        // A null or empty baseUrl means AppConfig.baseUrl, read now on the caller's thread rather
        // than when the request runs.
        final String base = TextUtils.isEmpty(baseUrl) ? AppConfig.baseUrl : baseUrl;
        final JSONObject data = body == null ? new JSONObject() : body;
        executor.execute(() -> {
            try {
                JSONObject reply = exchange(method, base, action == null ? "" : action, data);
                mainHandler.post(() -> {
                    // optString gives "" for an absent key, so a model without noticeUrl notifies
                    // no one.
                    JSONObject model = reply.optJSONObject("model");
                    if (model != null && !TextUtils.isEmpty(model.optString("noticeUrl"))) {
                        for (NoticeListener listener : listeners) {
                            listener.onNotice(reply);
                        }
                    }
                    // Listeners are told before the callback, and a null callback does not stop
                    // them.
                    if (callback != null) {
                        callback.onResponse(reply);
                    }
                });
            } catch (RequestError e) {
                // Only RequestError is caught; with a null error callback the failure is dropped.
                if (error != null) {
                    mainHandler.post(() -> error.onError(e));
                }
            }
        });
    }

    private static JSONObject exchange(String method, String base, String action, JSONObject data) throws RequestError {
        HttpURLConnection connection = null;
        try {
            // Adds one slash unless either side already has one: "h/api" + "x" and "h/api/" + "x"
            // both give "h/api/x", while "h/api/" + "/x" keeps both slashes.
            String url = base.endsWith("/") || action.startsWith("/") ? base + action : base + "/" + action;
            if ("GET".equals(method)) {
                StringBuilder query = new StringBuilder();
                Iterator<String> keys = data.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Keys come in the object's iteration order and are UTF-8 URL-encoded, the
                    // first after "?" and the rest after "&": {"a":"1","b":"x y"} gives
                    // "?a=1&b=x+y". An empty object adds nothing.
                    query.append(query.length() == 0 ? "?" : "&").append(URLEncoder.encode(key, "UTF-8"))
                            .append('=').append(URLEncoder.encode(data.optString(key), "UTF-8"));
                }
                url += query;
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Ten seconds to connect and fifteen for reads; exceeding either raises
            // SocketTimeoutException.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod(method);
            if (!"GET".equals(method)) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // The stream is closed before getResponseCode, which then completes the request.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(data.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // Any status outside 200 to 299 fails with that status code, and the body is left
            // unread.
            if (code < 200 || code >= 300) {
                throw new ServerRequestError(new NetworkResponse(code));
            }
            String text;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    bytes.write(buffer, 0, n);
                }
                // The bytes are decoded once after all reads, so a multi-byte character split
                // across two buffer reads stays intact.
                text = bytes.toString("UTF-8");
            }
            try {
                return new JSONObject(text);
            } catch (JSONException e) {
                // An empty body, an array or other non-object text fails as a parse error carrying
                // the status.
                throw new ParseRequestError(new NetworkResponse(code));
            }
        } catch (SocketTimeoutException e) {
            // This catch comes before the IOException one because SocketTimeoutException is a
            // subclass; in the other order, timeouts would be reported as no connection.
            throw new TimeoutRequestError(e);
        } catch (IOException e) {
            // MalformedURLException and UnsupportedEncodingException are IOExceptions too, so a
            // bad URL lands here.
            throw new NoConnectionRequestError(e);
        } finally {
            // Runs for every outcome, so each connection is released whether the call succeeded or
            // threw.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
