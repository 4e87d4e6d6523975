/*
 * Base class for feed ad callbacks that subclasses extend. Its error and show callbacks only call
 * this class's static helpers, which ignore their arguments and return fixed values.
 */
package ads.listener;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 信息流广告监听器适配器
 */
public abstract class FeedAdListener implements QfqAdLoader.QfqFeedCallback {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdError(int code, String message) {
        String text = String.format("onError:[code=%d, msg=%s]", code, message);
        resolveFeedId();
    }

    public static boolean isFeedEnabled(double ratio, int flags) {
        return true;
    }

    @Override
    public void onAdShow() {
        // This is a static call made through this, so a subclass cannot change what runs here.
        this.isFeedEnabled(0.241517497364105, -1500996640);
    }

    public static String resolveFeedTag(String tag, float scale, double first, double second) {
        return "ilg";
    }

    public static long resolveFeedId() {
        return -2438527179240194901L;
    }

    public void reportFeedEvent() {
        this.resolveFeedId();
    }
}
