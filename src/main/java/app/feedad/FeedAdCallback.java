package app.feedad;

import androidx.annotation.NonNull;

import com.xunmeng.amiibo.feedsAD.template.view.FeedsBaseADView;

import java.util.List;

/**
 * 信息流广告加载回调
 * @see app.feedad.FeedAdLoader
 */
public interface FeedAdCallback extends com.xunmeng.amiibo.callback.BaseAdCallback {
    /**
     * 原生广告加载成功
     */
    void onAdsLoaded(@NonNull List<com.xunmeng.amiibo.feedsAD.template.view.FeedsBaseADView> adViewList);

    /**
     * 原生广告加载失败
     */
    void onAdError(@NonNull Exception e);

    /**
     * 广告渲染完成之后回调
     */
    void onAdRendered(@NonNull com.xunmeng.amiibo.feedsAD.template.view.FeedsBaseADView adView);
    /**
     * 广告曝光
     */
    void onAdExposed(@NonNull com.xunmeng.amiibo.feedsAD.template.view.FeedsBaseADView adView);
    /**
     * 广告点击
     */
    void onAdClicked(@NonNull com.xunmeng.amiibo.feedsAD.template.view.FeedsBaseADView adView);
    /**
     * 广告播放完成
     */
    void onAdVideoComplete(@NonNull com.xunmeng.amiibo.feedsAD.template.view.FeedsBaseADView adView);

    /**
     * 视频开始播放
     */
    void onAdVideoPlay(@NonNull com.xunmeng.amiibo.feedsAD.template.view.FeedsBaseADView adView);
}
