/*
 * Loads feed ads by passing context, params and callback to the shared AdService singleton.
 */
package app.feedad;

import android.content.Context;

/**
 * 信息流广告加载器
 */

public class FeedAdLoader {
    public static void load(Context context, com.xunmeng.amiibo.request.AdRequestParams params, FeedAdCallback callback) {
        com.xunmeng.amiibo.service.AdService.getInstance().loadAd(context, params, callback, 0);
    }
}
