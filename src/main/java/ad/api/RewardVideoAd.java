package ad.api;

/**
 * A reward video: full screen, the reward is due once the video has played (onRewardVerify).
 */
public interface RewardVideoAd {

    interface RewardVideoListener {
        void onAdShow(String s);

        void onRewardVerify();

        void onVideoError(int code, String message);

        void onAdVideoBarClick();

        void onDownloadFinished();

        void onInstalled();

        void onAdClose(String s);

        void onError(int code, String msg, String msg1, String errChannel);

        void onSkippedVideo();
    }

    void show(RewardVideoListener listener);

    /**
     * isFront: shown at once; otherwise only loaded into the cache for a later show.
     */
    void show(RewardVideoListener listener, boolean isFront);
}
