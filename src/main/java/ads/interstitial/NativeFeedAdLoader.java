/*
 * Loads one feed ad per show call and puts it into a caller-supplied container, notifying an
 * AdCoreListener of show, click and error. The source tag's render type picks the path: 0 loads a
 * self-rendered feed ad whose layout is inflated here by image mode, 1 loads an express ad that
 * the SDK renders and that this package's listener classes attach. Both paths build the request
 * with buildAdSlot and keep the ad in a field. The static accessors at the end expose that private
 * state, the shared SafeHandler and the binding helpers to those listener classes, which hold this
 * loader as their outer reference.
 */
package ads.interstitial;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import com.client.sdk.R;
import ad.model.ReportBuilder;
import ad.model.AdParams;
import ad.model.AdTag;

import app.ads.SafeHandler;
import app.ads3.ImageLoader;
import app.ads3.ScreenUtils2;
import ad.init.AdSdkManager;
import ad.api.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class NativeFeedAdLoader extends AdController implements AdLoader {

    /**
     * Image modes from getImageMode() that this loader can lay out; 2 and 3 share the
     * large-picture layout, and any other mode matches no case in loadFeedAd.
     */
    private static final int MODE_LARGE_PIC = 2;
    private static final int MODE_LARGE_PIC_ALT = 3;
    private static final int MODE_GROUP_PIC = 4;
    private static final int MODE_LARGE_VIDEO = 5;

    /**
     * Created lazily on the first show and reused by later calls.
     */
    private TTAdNative adNative;
    /**
     * The most recently loaded feed ad; each successful load overwrites it.
     */
    private TTFeedAd feedAd;
    /**
     * Used by ExpressInteractionListener to post the delayed showing of a rendered express ad.
     */
    private SafeHandler handler;
    /**
     * Set by ExpressAdLoadListener when an express ad arrives and released in destroy().
     */
    private TTNativeExpressAd expressAd;

    public NativeFeedAdLoader(AdParams adParams, AdTag sourceTag, Activity container) {
        super(adParams, sourceTag, container,false);
        handler = new SafeHandler();
    }

    @Override
    public void show(ViewGroup container, @NonNull AdCoreListener listener) {
        // Without the SDK's ad manager no request can be made, so the caller gets error 2000 and
        // nothing is loaded.
        TTAdManager adManager = AdSdkManager.getInstance().getAdManager();
        if (adManager == null) {
            listener.onError(2000, "广告平台出错");
            return;
        }
        if (adNative == null) {
            adNative = adManager.createAdNative(getActivity());
        }
        // A new report builder is made on each call, replacing the one from any earlier show.
        reportBuilder = ReportBuilder.create(adData, 0, getSourceTag());
        // Render type 0 takes the feed path and 1 the express path; any other value returns
        // without loading anything or calling the listener.
        if (getSourceTag().getRenderType() == 0) {
            loadFeedAd(container, listener);
        } else if (getSourceTag().getRenderType() == 1) {
            loadExpressAd(container, listener);
        }
    }

    private void loadFeedAd(ViewGroup container, AdCoreListener listener) {
        // buildAdSlot asks for a single ad, so only the first element of the result is used.
        AdSlot adSlot = buildAdSlot(adData, getSourceTag().getAdId());
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list goes to the else branch and is reported to the listener
                // with code 2000.
                if (ads != null && ads.size() > 0) {
                    feedAd = ads.get(0);
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    View bodyView = null;
                    // Each case inflates a layout, fills title, description and logo, loads images
                    // or video, and binds the whole body view; a mode with no case adds nothing
                    // and never calls the listener.
                    switch (feedAd.getImageMode()) {
                        case MODE_LARGE_PIC:
                        case MODE_LARGE_PIC_ALT:
                            bodyView = inflater.inflate(R.layout.qfq_listitem_ad_large_pic, null);
                            TextView txtTitle = bodyView.findViewById(R.id.tv_listitem_ad_title);
                            TextView txtDesc = bodyView.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView imgDefaultIcon = bodyView.findViewById(R.id.adDefaultIcon);
                            ImageView ivImage = bodyView.findViewById(R.id.iv_listitem_image);
                            // Sizes the image to the configured ad width and the derived height
                            // before the body view is added.
                            applyAspectRatio(NativeFeedAdLoader.this,ivImage);
                            container.addView(bodyView);
                            txtTitle.setText(feedAd.getTitle());
                            txtDesc.setText(feedAd.getDescription());
                            imgDefaultIcon.setImageBitmap(feedAd.getAdLogo());
                            // Only the first image is shown; a missing list, an empty list or an
                            // invalid first image leaves the view without a picture.
                            if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                                TTImage image = feedAd.getImageList().get(0);
                                if (image != null && image.isValid()) {
                                    ImageLoader.loadImage(getActivity(),ivImage,image.getImageUrl());
                                }
                            }
                            // Binding registers the body view so clicks and the show callback
                            // reach the caller's listener.
                            bindFeedAd(NativeFeedAdLoader.this,bodyView, feedAd, listener);
                            break;
                        case MODE_GROUP_PIC:
                            bodyView = inflater.inflate(R.layout.qfq_listitem_ad_group_pic, null);
                            container.addView(bodyView);
                            TextView txtGroupTitle = bodyView.findViewById(R.id.tv_listitem_ad_title);
                            TextView txtGroupDesc = bodyView.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView imgIcon1 = bodyView.findViewById(R.id.iv_listitem_image1);
                            ImageView imgIcon2 = bodyView.findViewById(R.id.iv_listitem_image2);
                            ImageView imgIcon3 = bodyView.findViewById(R.id.iv_listitem_image3);
                            ImageView imgGroupDefaultIcon = bodyView.findViewById(R.id.adDefaultIcon);
                            LinearLayout layoutGroupPic = bodyView.findViewById(R.id.layout_image_group);
                            txtGroupTitle.setText(feedAd.getTitle());
                            txtGroupDesc.setText(feedAd.getDescription());
                            imgGroupDefaultIcon.setImageBitmap(feedAd.getAdLogo());
                            // The three slots are filled only when at least three images exist;
                            // with fewer none is loaded, and each slot is also skipped on its own
                            // when its image is null or invalid.
                            if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                                TTImage image0 = feedAd.getImageList().get(0);
                                TTImage image1 = feedAd.getImageList().get(1);
                                TTImage image2 = feedAd.getImageList().get(2);
                                if (image0 != null && image0.isValid()) {
                                    ImageLoader.loadImage(getActivity(),imgIcon1,image0.getImageUrl());
                                }
                                if (image1 != null && image1.isValid()) {
                                    ImageLoader.loadImage(getActivity(), imgIcon2,image1.getImageUrl());
                                }
                                if (image2 != null && image2.isValid()) {
                                    ImageLoader.loadImage(getActivity(),imgIcon3,image2.getImageUrl());
                                }
                            }
                            // Here the whole image row, not a single image, gets the ratio-based
                            // height.
                            applyAspectRatio(NativeFeedAdLoader.this,layoutGroupPic);
                            bindFeedAd(NativeFeedAdLoader.this,bodyView, feedAd, listener);
                            break;
                        case MODE_LARGE_VIDEO:
                            bodyView = inflater.inflate(R.layout.qfq_listitem_ad_large_video, null);
                            TextView txtVideoTitle = bodyView.findViewById(R.id.tv_listitem_ad_title);
                            TextView txtVideoDesc = bodyView.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView imgVideoDefaultIcon = bodyView.findViewById(R.id.adDefaultIcon);
                            FrameLayout layoutVideo = bodyView.findViewById(R.id.iv_listitem_video);
                            applyAspectRatio(NativeFeedAdLoader.this,layoutVideo);
                            container.addView(bodyView);
                            txtVideoTitle.setText(feedAd.getTitle());
                            txtVideoDesc.setText(feedAd.getDescription());
                            imgVideoDefaultIcon.setImageBitmap(feedAd.getAdLogo());
                            // Video callbacks only send report events; none reaches the caller's
                            // listener, and progress updates are ignored.
                            feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                                @Override
                                public void onVideoLoad(TTFeedAd ad) {
                                    reportSimpleEvent("QFQFeedAd", "onVideoLoad", "");
                                }

                                @Override
                                public void onVideoError(int errorCode, int extraCode) {
                                    reportSimpleEvent("QFQFeedAd", "onError", "填充成功，展示失败");
                                }

                                @Override
                                public void onVideoAdStartPlay(TTFeedAd ad) {
                                    reportSimpleEvent("QFQFeedAd", "onVideoAdStartPlay", "");
                                }

                                @Override
                                public void onVideoAdPaused(TTFeedAd ad) {
                                    reportSimpleEvent("QFQFeedAd", "onVideoAdPaused", "");
                                }

                                @Override
                                public void onVideoAdContinuePlay(TTFeedAd ad) {
                                    reportSimpleEvent("QFQFeedAd", "onVideoAdContinuePlay", "");
                                }

                                @Override
                                public void onProgressUpdate(long current, long duration) {

                                }

                                @Override
                                public void onVideoAdComplete(TTFeedAd ad) {
                                    reportSimpleEvent("QFQFeedAd", "onVideoAdComplete", "");
                                }
                            });

                            View videoView = feedAd.getAdView();
                            // An Android view can have only one parent, so the SDK's video view is
                            // added only when it is not attached elsewhere; otherwise the frame
                            // keeps whatever it held.
                            if (videoView != null && videoView.getParent() == null) {
                                layoutVideo.removeAllViews();
                                //添加视频
                                layoutVideo.addView(videoView);
                            }
                            bindFeedAd(NativeFeedAdLoader.this, bodyView,feedAd, listener);
                            break;
                    }
                } else {
                    reportSimpleEvent("QFQFeedAd", "onError", "解析错误");
                    listener.onError(2000, "解析错误");
                }
            }

            @Override
            public void onError(int code, String message) {
                // Unlike the empty-result case, the SDK's own code and message are passed through.
                reportSimpleEvent("QFQFeedAd", "onError", message);
                listener.onError(code, message);
            }
        });
    }

    private void loadExpressAd(ViewGroup container, AdCoreListener listener) {
        AdSlot adSlot = buildAdSlot(adData, getSourceTag().getAdId());
        // The container goes to ExpressAdLoadListener, which carries the flow through rendering
        // and display.
        adNative.loadNativeExpressAd(adSlot, new ExpressAdLoadListener(this, listener, container));
    }

    @Override
    public void show(ViewGroup container, @NonNull AdCoreListener listener,boolean isWaitResult) {
        // isWaitResult is ignored; this behaves exactly like the two-argument show.
        show(container, listener);
    }

    /**
     * 绑定
     */
    private void bindNativeAd(View container, TTNativeAd ad, AdCoreListener listener) {
        // The same one-item list serves as both click views and creative views, so a tap anywhere
        // on the body view counts; the cast requires the body view to be a ViewGroup.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(container);
        ad.registerViewForInteraction((ViewGroup) container, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A click is forwarded only when the SDK supplies the ad; creative clicks are
                // reported but not forwarded.
                if (ad != null) {
                    reportSimpleEvent("QFQFeedAd", "onAdClicked", "");
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                reportSimpleEvent("QFQFeedAd", "onAdCreativeClick", "");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // The show callback reports the event, tells the caller, and reports the source
                // tag's channel with 0.
                reportSimpleEvent("QFQFeedAd", "onAdShow", "");
                listener.onAdShow();
                reportAdChannel(getSourceTag().getChannel(), 0);
            }
        });
        if (ad.getInteractionType() == 4) { //如果广告为下载型 ，需要调用此方法，处理下载状态回调
            ad.setActivityForDownloadApp(getActivity());
        }
    }

    /**
     * 创建广告请求
     *
     * @param adParams 广告参数
     * @param codeId   广告id
     */
    private AdSlot buildAdSlot(AdParams adParams, String codeId) {
        // Every request asks for one ad with a 640x320 accepted image size and deep-link support.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);
        if (getSourceTag().getRenderType() == 1) {
            // For express ads the ad width, held in pixels, is converted to dp for the express
            // view width, and the height is passed as 0.
            builder.setExpressViewAcceptedSize(ScreenUtils2.pxToDp(getActivity(), adParams.getAdWidth()), 0);
        }
        return builder.build();
    }

    /**
     * 设置16:9比例
     *
     * @param container 容器 （视频容器，大图容器）
     */
    private void adjustHeightByRatio(View container) {
        int defaultRatio = 178;//默认16：9
        // The view must already have layout params, since they are read and modified here rather
        // than created.
        ViewGroup.LayoutParams params = container.getLayoutParams();
        int width = adData.getAdWidth();
        // Width is divided by 178 / 100 = 1.78, so a 720 px width gives 720 / 1.78 ≈ 404.49,
        // truncated to a 404 px height.
        int height = (int) (width / ((double) defaultRatio / (float) 100));
        params.width = width;
        params.height = height;
        container.setLayoutParams(params);
    }

    @Override
    public void destroy() {
        // Does nothing when no express ad has been loaded.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    // Accessors used by the listener classes.
    public static void applyAspectRatio(NativeFeedAdLoader loader, View view) {
        loader.adjustHeightByRatio(view);
    }

    public static TTFeedAd getFeedAd(NativeFeedAdLoader loader) {
        return loader.feedAd;
    }

    /**
     * Gives ExpressInteractionListener the shared handler for scheduling delayed shows.
     */
    public static SafeHandler getHandler(NativeFeedAdLoader loader) {
        return loader.handler;
    }

    public static void bindFeedAd(NativeFeedAdLoader loader, View view, TTNativeAd ad, AdCoreListener listener) {
        loader.bindNativeAd(view, ad, listener);
    }

    public static TTFeedAd setFeedAd(NativeFeedAdLoader loader, TTFeedAd ad) {
        loader.feedAd = ad;
        return ad;
    }

    public static TTNativeExpressAd getExpressAd(NativeFeedAdLoader loader) {
        return loader.expressAd;
    }

    /**
     * Called on each successful express load; the stored ad is what getExpressAd returns to the
     * listener classes and what destroy() releases.
     */
    public static TTNativeExpressAd setExpressAd(NativeFeedAdLoader loader, TTNativeExpressAd ad) {
        loader.expressAd = ad;
        return ad;
    }
}
