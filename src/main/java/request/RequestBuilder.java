package request;

import org.json.JSONObject;

/**
 * The request settings the app's services send with: device id, token, extras, the verified and
 * tracking flags, channel and host.
 */
public class RequestBuilder {
    private String deviceId;
    private String token;
    private JSONObject extras;
    private boolean verified;
    private boolean tracking;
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

    public RequestBuilder verified(boolean verified) {
        this.verified = verified;
        return this;
    }

    public RequestBuilder tracking(boolean tracking) {
        this.tracking = tracking;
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
