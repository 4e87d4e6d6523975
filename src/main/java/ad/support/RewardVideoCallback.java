/*
 * Delivers a loaded openadsdk reward video ad, or the load error code and message.
 */
package ad.support;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface RewardVideoCallback extends AdBaseCallback {
    void onRewardVideoAdLoad(TTRewardVideoAd ad);

    void onRewardVideoError(int code, String msg);
}
