/*
 * Collects request settings through chained setters: each stores its argument and returns the same
 * builder, so calls can be strung together, and a later call to the same setter overwrites the
 * earlier value.
 */
package request;

import org.json.JSONObject;

/**
 * The request settings the app's services send with: device id, token, extras, the debug and
 * log flags, channel and host.
 */
public class RequestBuilder {
    /**
     * Every field stays unset (null or false) until its setter runs; the setters neither check nor
     * copy, so the extras object is held by reference and later changes to it show here.
     */
    private String deviceId;
    private String token;
    private JSONObject extras;
    private boolean debug;
    private boolean logEnabled;
    private String channel;
    private String host;

    public RequestBuilder deviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public RequestBuilder token(String token) {
        this.token = token;
        return this;
    }

    public RequestBuilder extras(JSONObject extras) {
        this.extras = extras;
        return this;
    }

    public RequestBuilder debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public RequestBuilder logEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }

    public RequestBuilder channel(String channel) {
        this.channel = channel;
        return this;
    }

    public RequestBuilder host(String host) {
        this.host = host;
        return this;
    }
}
