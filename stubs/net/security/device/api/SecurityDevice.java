/* Stand-in for the Aliyun device-risk SDK (net.security.device.api): plain, no risk service. */
package net.security.device.api;

import android.content.Context;

import java.util.UUID;

import standin.AdPlaceholder;

/**
 * init() succeeds (code 10000, on the main thread) and makes a random device token; there is no
 * risk service, so the token only identifies this install to the app's own server.
 */
public class SecurityDevice {
    private static final int CODE_SUCCESS = 10000;
    /** The code getDeviceToken answers before init has finished. */
    private static final int CODE_NOT_INIT = 10001;
    private static final SecurityDevice INSTANCE = new SecurityDevice();

    private volatile String token;

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, SecurityInitListener listener) {
        AdPlaceholder.post(() -> {
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
            }
            if (listener != null) {
                listener.onInitFinish(CODE_SUCCESS);
            }
        });
    }

    public SecurityToken getDeviceToken() {
        String t = token;
        return t == null ? new SecurityToken(CODE_NOT_INIT, null) : new SecurityToken(CODE_SUCCESS, t);
    }
}
