/* Stand-in for the Pinduoduo ad SDK (com.xunmeng.amiibo): plain, no ad network. */
package com.xunmeng.amiibo.service;

import android.content.Context;

import com.xunmeng.amiibo.callback.BaseAdCallback;
import com.xunmeng.amiibo.feedsAD.template.view.FeedsADView;
import com.xunmeng.amiibo.feedsAD.template.view.FeedsBaseADView;
import com.xunmeng.amiibo.request.AdRequestParams;

import java.util.ArrayList;
import java.util.List;

import standin.AdPlaceholder;

/**
 * The SDK's ad service: every feed request fills with the asked number of template views ("Ad"
 * blocks), then each is rendered and exposed, on the main thread.
 */
public class AdService {
    /** The version this stand-in reports. */
    public static final String SDK_VERSION = "3.9.1";

    private static final AdService INSTANCE = new AdService();

    public static AdService getInstance() {
        return INSTANCE;
    }

    public void loadAd(Context context, AdRequestParams params, BaseAdCallback callback, int flags) {
        if (callback == null) {
            return;
        }
        BaseAdCallback feed = callback;
        List<FeedsBaseADView> views = new ArrayList<>();
        int count = params == null ? 1 : Math.max(1, params.getCount());
        for (int i = 0; i < count; i++) {
            views.add(new FeedsADView(context));
        }
        AdPlaceholder.post(() -> feed.onAdsLoaded(views), () -> {
            for (FeedsBaseADView view : views) {
                feed.onAdRendered(view);
                feed.onAdExposed(view);
            }
        });
    }
}
