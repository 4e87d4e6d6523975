/* Stand-in for the Pinduoduo ad SDK (com.xunmeng.amiibo): plain, no ad network. */
package com.xunmeng.amiibo.callback;

import com.xunmeng.amiibo.feedsAD.template.view.FeedsBaseADView;

import java.util.List;

/** The SDK's ad callback: what AdService reports of a feed request. */
public interface BaseAdCallback {
    void onAdsLoaded(List<FeedsBaseADView> adViewList);

    void onAdError(Exception e);

    void onAdRendered(FeedsBaseADView adView);

    void onAdExposed(FeedsBaseADView adView);
}
