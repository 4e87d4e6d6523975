package ads.listener;

/**
 * 广告响应回调
 */
public interface AdResponseListener {

    /**
     * 广告是否响应回调
     *
     * @param isAdResponse true响应，false未响应
     */
    void onResponse(boolean isAdResponse);

    /**
     * 广告展示回调
     */
    void onAdShow();
}
