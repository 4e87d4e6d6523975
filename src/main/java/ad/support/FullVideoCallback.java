/*
 * Same load-or-error contract as the full-screen callback, but for the msdk full-video ad type.
 */
package ad.support;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;

public interface FullVideoCallback extends AdBaseCallback {
    void onFullVideoAdLoad(TTFullVideoAd ad);

    void onFullVideoError(int code, String message);
}
