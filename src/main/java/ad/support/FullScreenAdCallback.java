/*
 * Reports the result of loading an openadsdk full-screen video ad: either the loaded ad or an
 * error code and message.
 */
package ad.support;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public interface FullScreenAdCallback extends AdBaseCallback {
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

    void onFullScreenError(int code, String message);
}
