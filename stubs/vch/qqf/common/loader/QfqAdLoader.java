// Stand-in for the maker's private SDK vch.qqf.common (QfqAdLoader): the ad loading contract the app implements
// (ad/loader/impl/AdLoaderImpl) and hands to the SDK, with its callbacks.
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

public interface QfqAdLoader {

    void loadVideo(Activity activity, int adType, String adCodeId, QfqVideoCallback listener);

    void loadVideo(Activity activity, int adType, String adCodeId, QfqVideoCallback2 listener);

    void loadVideo(AdConfig config, IAdCallback.IVideoCallback listener);

    void loadNativeFeed(Activity activity, int adType, ViewGroup group, String adCodeId, QfqFeedCallback listener);

    void loadNativeFeed(Activity activity, int netIndex, ViewGroup group, int adSizeWidth, int adSizeHeight,
                        String adCodeInfo, QfqFeedCallback listener);

    void cacheAd(Activity activity, int adType, String adCodeId);

    void cacheMixVideo(Activity activity, String adCodeId, String adCodeId2);

    boolean isAdCached(Activity activity, int adType, String adCodeId);

    void loadFeed(Activity activity, ViewGroup group, String adCodeId);

    void loadFeed(Activity activity, ViewGroup group, String params, QfqFeedCallback listener);

    void loadFeed(Activity activity, ViewGroup container, int adCount, String adCodeId, QfqFeedCallback feedCallback);

    void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback listener);

    void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback listener);

    void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback listener);

    void loadInteraction(Activity activity, int netIndex, String adCodeInfo, QfqInteractionCallback listener);

    void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback listener);

    void loadSplash(Activity activity, ViewGroup container, String adCodeInfo, QfqSplashGoCallback listener);

    void loadMobadCpuAd(Activity activity, ViewGroup group, String adCodeId, QfqCpuAdCallback listener);

    void loadVideoWithDialog(Activity activity, int adType, String adCodeId, String content, int number, String unit,
                             QfqVideoCallback listener);

    void loadVideoWithDialog(Activity activity, int adType, String adCodeId, String dialogTitle, String dialogMsg,
                             QfqVideoCallback listener);

    void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback listener);

    interface QfqVideoCallback {
        void onFinish(boolean isAdShow);
    }

    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean isAdShow);
    }

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqNativeFeedCallback extends QfqFeedCallback {
        default <T> void onAdShow(T view) {
        }

        default void onDislike() {
        }
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    interface QfqSplashGoCallback {
        void onAdShow();

        void onClick();

        void onClose();

        void onError();

        void onVideoSkip();
    }
}
