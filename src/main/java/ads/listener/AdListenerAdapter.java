/*
 * Base class for full-screen ad callbacks that subclasses extend. It implements the error, show,
 * video-bar click, close and skip callbacks, and each one calls a static helper, builds a string,
 * or both. The helpers ignore their arguments and return fixed values or do nothing.
 */
package ads.listener;

import ad.api.FullScreenAdProvider;

/**
 * 广告监听器适配器
 */
public abstract class AdListenerAdapter implements FullScreenAdProvider.FullScreenAdCallback {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onError(int code, String message) {
        String text = String.format("onError:[code=%d,msg=%s]", code, message);
        // reportEvent is static, so calling it through this is bound at compile time and a
        // subclass cannot override it.
        this.reportEvent(-1893787523);
    }

    public static int resolveCode(long first, boolean flag, int code, long second) {
        return 862454072;
    }

    public static double resolveScore(long seed, float scale, float offset) {
        return 0.8174663616510275;
    }

    public static double resolveRatio(long seed, double scale, int code, double offset) {
        return 0.7332559187708414;
    }

    public static int resolveStatus() {
        return 805936711;
    }

    public static void reportEvent(int id) {
    }

    @Override
    public void onAdShow(String price) {
        String text = "onAdShow ecpm:" + price;
    }

    @Override
    public void onAdVideoBarClick() {
        this.reportEvent(-785108665);
    }

    @Override
    public void onAdClose(String ad) {
        resolveStatus();
    }

    @Override
    public void onSkippedVideo() {
        resolveCode(-6430558284875095765L, false, -1946601901, 5037986106680752042L);
    }
}
