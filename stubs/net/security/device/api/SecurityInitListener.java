/* Stand-in for the Aliyun device-risk SDK (net.security.device.api): plain, no risk service. */
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int code);
}
