package ads.listener;

/**
 * 视频激励回调
 */
public interface RewardCallback {

    /**
     * 视频激励结果回调
     */
    void onResponse(boolean success, String data);

    /**
     * 视频激励跳过回调
     */
    void onVideoSkip();
}
