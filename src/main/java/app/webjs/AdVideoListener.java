/*
 * Forwards each mixed video ad response, with its success flag and message unchanged, to the
 * bridge's onVideoAdResponse, which reports it to the page.
 */
package app.webjs;

/**
 * 混合激励视频广告listener
 *
 */
public final class AdVideoListener implements ads.listener.AdVideoListener.VideoListener {
    public final AbstractAppBridge bridge;

    public AdVideoListener(AbstractAppBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        bridge.onVideoAdResponse(success, msg);
    }
}
