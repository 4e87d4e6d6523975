/* Stand-in for the Aliyun device-risk SDK (net.security.device.api): plain, no risk service. */
package net.security.device.api;

/** The device token sent to the app's server for its risk check. */
public class SecurityToken {
    public int code;
    public String token;

    public SecurityToken(int code, String token) {
        this.code = code;
        this.token = token;
    }
}
