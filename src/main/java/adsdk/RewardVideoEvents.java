package adsdk;

/**
 * What a caller of AdProvider.showRewardVideo learns: the video showed, closed (or was skipped),
 * or failed.
 */
public interface RewardVideoEvents {
    void onVideoShow();

    void onVideoClose();

    void onVideoError();
}
