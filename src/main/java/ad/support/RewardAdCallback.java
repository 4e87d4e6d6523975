/*
 * Delivers a loaded msdk reward ad, or an error code and message if loading fails.
 */
package ad.support;

import com.bytedance.msdk.api.reward.TTRewardAd;

public interface RewardAdCallback extends AdBaseCallback {
    void onRewardAdLoad(TTRewardAd ad);

    void onRewardError(int code, String msg);
}
