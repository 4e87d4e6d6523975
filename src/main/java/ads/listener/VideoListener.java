package ads.listener;

/**
 * 视频播放回调
 */
public interface VideoListener extends RewardCallback {

    /**
     * 视频播放回调
     */
    void onVideoShow();
}
