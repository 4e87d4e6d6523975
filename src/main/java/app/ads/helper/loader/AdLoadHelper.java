/*
 * Static entry points that turn page requests for feed, banner, content, splash, interaction,
 * reward-video and full-screen-video ads into AdParams, ask ServiceLocator.getAdProvider() for a
 * matching loader, show it, and map the loader's events onto the caller's listener types. Several
 * paths retry once after an error by mutating the caller's AdViewConfig (clearing preload or
 * filling subtext and description) and calling themselves again; the filled fields then steer the
 * second pass to the alternate provider method. Feed and banner loaders are destroyed from a
 * lifecycle observer when a ComponentActivity reaches ON_DESTROY. Popup dialogs and their pending
 * result callbacks live in static maps that loadPopWindow fills and empties, keyed by activity
 * instance, tag and JSON hash.
 */
package app.ads.helper.loader;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import ad.model.AdParams;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ad.init.AdSdkManager;

import ads.listener.AbstractAdEventListener;
import ads.listener.AdListenerAdapter;
import ads.listener.AdResponseListener;
import ads.listener.AdViewConfig;
import ads.listener.BaseAdListener;
import ads.listener.DelegatingAdListener;
import ads.listener.FeedAdListener;
import ads.listener.MessageCallback;
import ads.listener.RewardCallback;
import ads.listener.RewardInfoBuilder;
import adapi.RsaUtils;
import ads.listener.VideoListener;
import ads.listener.VideoShowCallback;

import app.core.DensityUtil;
import util.ViewTracker;

import ad.api.AdEvents;
import ad.api.AdAdapterBase;
import app.ads.ServiceLocator;
import ad.api.DrawAd;
import ad.api.AdLoader;
import ad.api.FullScreenAdProvider;
import bridge.NativeBridge;
import ads.interstitial.DialogAdLauncher;
import ad.api.RewardVideoAd;
import ad.api.AdListener;
import ad.api.SplashAdCallbacks;

import app.user.UserCenterViewModel;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 广告管理类
 * <p>
 * 统一管理应用所有广告逻辑，提供视频广告加载、
 * 信息流展示等功能。
 */
public class AdLoadHelper {
    /**
     * Returned by getTag().
     */
    private static final String TAG = "figudaorer2";

    // 弹窗广告管理
    private static Map<String, NativeBridge> popWindowMap = new HashMap<>();
    /**
     * These maps are static and live for the whole process. popWindowMap holds cached dialogs
     * under the activity instance key plus the tag. popWindowCallbackMap holds pending result
     * callbacks under the tag plus the json hash. activityMarkerMap holds the activity instance
     * keys that already have a destroy observer.
     */
    private static Map<String, MessageCallback> popWindowCallbackMap = new HashMap<>();
    /**
     * Values stored here are always the empty string.
     */
    private static Map<String, String> activityMarkerMap = new HashMap<>();

    /**
     * Returns the live static map, not a copy, so a caller that edits it changes which activities
     * loadPopWindow believes already have a destroy observer.
     */
    public static Map getActivityMarkerMap() {
        return activityMarkerMap;
    }

    /**
     * Returns the live cache of tagged dialogs; removing an entry here means the destroy sweep in
     * loadPopWindow will not dispose that dialog.
     */
    public static Map getPopWindowMap() {
        return popWindowMap;
    }

    /**
     * Returns the live map of pending popup callbacks; an entry removed here will never receive
     * its result message.
     */
    public static Map getPopWindowCallbackMap() {
        return popWindowCallbackMap;
    }

    public static String getTag() {
        return TAG;
    }

    // ==================== 广告加载 ====================

    /**
     * 加载原生信息流混合广告
     */
    public static void loadNativeFeedAd(final Activity activity,
                                        final int style,
                                        final ViewGroup container,
                                        final boolean needHide,
                                        int expectedWidth,
                                        int expectedHeight,
                                        String adCode,
                                        QfqAdLoader.QfqFeedCallback listener) {
        // A null or finishing activity ends the call silently: the listener gets no error and no
        // show event.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A non-positive width falls back to screen width less dpToPx(76); if getScreenWidth
        // returns 1080 and dpToPx(76) returns 228, the width becomes 852.
        if (expectedWidth <= 0) {
            int screenWidth = DensityUtil.getScreenWidth(activity) - DensityUtil.dpToPx(activity, 76.0F);
            expectedWidth = screenWidth;
        }
        if (expectedHeight <= 0) {
            // Integer division, so an odd width rounds down: a width of 853 gives a height of 426.
            expectedHeight = expectedWidth / 2;
        }
        if (TextUtils.isEmpty(adCode)) {
            // Without an ad code, the activity's simple class name is used, so every such request
            // from one page class shares a code.
            adCode = activity.getClass().getSimpleName();
        }
        AdParams params = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(expectedWidth, expectedHeight)
                .userId(AdSdkManager.getInstance().getConfigId())
                .build();

        // The provider's banner loader drives this native feed path; when none is available the
        // caller hears error 404 and nothing is tracked.
        AdAdapterBase mixNativeAdLoader = ServiceLocator.getAdProvider().getBannerAd(params, activity);
        if (mixNativeAdLoader == null) {
            if (listener != null) {
                listener.onAdError(404, "no adloader");
            }
            return;
        }
        // fetchAd is issued only from inside the prepare callback, so the loader is prepared
        // before any fetch; ViewTracker.track below runs right after prepare is requested and does
        // not wait for the ad.
        mixNativeAdLoader.prepare(() -> mixNativeAdLoader.fetchAd(new AdAdapterBase.NativeCallback() {
            @Override
            public <T> void onAdShow(T viewList) {
                // The container is made visible before rendering, because a caller may have hidden
                // it while no ad was present.
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
                // The generic payload is cast to GMNativeAd, so the loader must deliver that type
                // or the cast throws ClassCastException.
                RsaUtils.renderNativeAd(activity, style, container, (GMNativeAd) viewList, listener);
                if (listener != null) {
                    listener.onAdShow();
                }
                // A QfqNativeFeedCallback receives two show calls: the plain onAdShow() above and
                // then this one carrying the raw payload.
                if (listener instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) listener).onAdShow(viewList);
                }
            }

            @Override
            public void onAdClicked() {
                // With needHide, the first click clears the whole container, including any views
                // the caller put there.
                if (needHide) {
                    container.removeAllViews();
                }
                // The click is reported further only when the listener also implements
                // FeedAdListener; other listeners hear nothing about clicks.
                if (listener instanceof FeedAdListener) {
                    ((FeedAdListener) listener).reportFeedEvent();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Loader errors are forwarded with their original code and message.
                if (listener != null) {
                    listener.onAdError(code, msg);
                }
            }
        }));
        ViewTracker.track(container);
    }

    /**
     * 加载原生信息流混合广告（指定尺寸）
     */
    public static void loadNativeFeedAdWithSize(final Activity activity,
                                                final int style,
                                                final ViewGroup container,
                                                int expectedWidth,
                                                int expectedHeight,
                                                String adCode,
                                                QfqAdLoader.QfqFeedCallback listener) {
        // needHide is fixed to true, so the ad is removed from the container after its first
        // click.
        loadNativeFeedAd(activity, style, container, true,
                expectedWidth, expectedHeight, adCode, listener);
    }

    /**
     * 加载信息流广告（指定高度）
     */
    public static void loadFeedAd(final Activity activity,
                                  final int style,
                                  final ViewGroup container,
                                  final boolean needHide,
                                  int expectedHeight,
                                  String adCode,
                                  QfqAdLoader.QfqFeedCallback listener) {

        // Width 0 selects the screen-based default width, while the caller's height is kept if
        // positive.
        loadNativeFeedAd(activity, style, container, needHide,
                0, expectedHeight, adCode, listener);
    }

    /**
     * 加载信息流广告
     */
    public static void loadFeedAd(final Activity activity,
                                  final int style,
                                  final ViewGroup container,
                                  final boolean needHide,
                                  String adCode,
                                  QfqAdLoader.QfqFeedCallback listener) {
        // Both sizes 0, so width is screen width less dpToPx(76) and height is half of it.
        loadNativeFeedAd(activity, style, container, needHide,
                0, 0, adCode, listener);
    }

    /**
     * 加载信息流广告（点击后移除，指定高度）
     */
    public static void loadFeedAdWithHeight(final Activity activity,
                                            final int style,
                                            final ViewGroup container,
                                            int expectedHeight,
                                            String adCode,
                                            QfqAdLoader.QfqFeedCallback listener) {
        // Click-to-remove, default width, caller's height.
        loadNativeFeedAdWithSize(activity, style, container,
                0, expectedHeight, adCode, listener);
    }

    /**
     * 加载带回调的信息流广告
     */
    public static void loadFeedAdWithCallback(final Activity activity,
                                              final int style,
                                              final ViewGroup feedContainer,
                                              String adCode,
                                              QfqAdLoader.QfqFeedCallback listener) {
        // Click-to-remove with both sizes defaulted.
        loadNativeFeedAdWithSize(activity, style, feedContainer,
                0, 0, adCode, listener);
    }

    /**
     * 通过广告代码加载信息流广告
     */
    public static void loadFeedByCode(Activity activity, ViewGroup container, String adCode, BaseAdListener listener) {
        // Only the container and the name are set on the new config; every other field keeps the
        // AdViewConfig default.
        AdViewConfig config = new AdViewConfig();
        loadFeed(activity, config.setContainer(container).setName(adCode), listener);
    }

    /**
     * 加载信息流广告，失败时可切换备用渠道重试一次
     */
    public static void loadFeed(final Activity activity, final AdViewConfig config, final BaseAdListener listener) {
        ViewGroup container;
        // A null config is handled like a missing container: the method returns without telling
        // the listener.
        if (config == null) {
            container = null;
        } else {
            container = config.getContainer();
        }
        if (activity != null && !activity.isFinishing() && container != null) {
            String adCode = config.getName();
            String address = "loadFeed:" + adCode;
            // The ad code falls back to the activity's simple class name when the config has no
            // name.
            String code = TextUtils.isEmpty(adCode) ? activity.getClass().getSimpleName() : adCode;
            AdParams params = new AdParams.Builder()
                    .adCode(code)
                    .adViewAcceptedSize(DensityUtil.getScreenWidth(activity) - DensityUtil.dpToPx(activity, 76.0F), 0)
                    .userId(AdSdkManager.getInstance().getConfigId())
                    .build();
            AdLoader feedAdLoader;
            // Both subtext and description set selects the default interstitial loader; the retry
            // in onError fills both fields, which is how the second attempt switches loader.
            if (!TextUtils.isEmpty(config.getSubtext()) && !TextUtils.isEmpty(config.getDescription())) {
                feedAdLoader = ServiceLocator.getAdProvider().getInterstitialAdDefault(params, activity);
            } else {
                feedAdLoader = ServiceLocator.getAdProvider().getInterstitialAd(params, activity);
            }
            // Every event reaches the caller's listener through super first; this subclass only
            // adds hide-on-click and the retry.
            DelegatingAdListener feedListener = new DelegatingAdListener(listener) {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // With hide-on-click, the first click empties the container.
                    if (config.isHideOnClick()) {
                        container.removeAllViews();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    // The caller's listener has already received this error through super; with
                    // preload still set, the config is switched to the backup fields and loaded
                    // once more, and because preload is cleared first, a second failure stops
                    // here.
                    if (config.isPreload()) {
                        config.setPreload(false);
                        config.setSubtext("backup");
                        config.setDescription("backup");
                        // The same config object is reused, so the caller's config stays mutated
                        // after this call (preload false, subtext and description "backup").
                        loadFeed(activity, config, listener);
                    }
                }
            };
            // A missing loader is reported through feedListener rather than straight to the
            // listener, so the backup retry also covers the case where the provider returns no
            // loader.
            if (feedAdLoader == null) {
                feedListener.onError(404, "AppCompatFeedAdLoader is null");
                return;
            }
            // The clickable flag from the config is passed through to the loader.
            feedAdLoader.show(container, feedListener, config.isClickable());
            ViewTracker.track(container);
            // Only a ComponentActivity gets an observer that destroys the loader; for other
            // activities the loader is never destroyed here, and each successful call adds its own
            // observer.
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // The observer removes itself before destroying the loader, so it
                            // cannot run a second time for the same lifecycle.
                            source.getLifecycle().removeObserver(this);
                            feedAdLoader.destroy();
                        }
                    }
                });
            }
        }
    }

    /**
     * 加载百度内容联盟（CPU）广告
     */
    public static void loadCpuAd(final Activity activity, final ViewGroup container, final String appId, QfqAdLoader.QfqCpuAdCallback callback) {
        // Fixed channel id 1022; callers needing another channel use loadCpuAdView directly.
        loadCpuAdView(activity, container, appId, 1022, callback);
    }

    public static void loadCpuAdView(Activity activity, final ViewGroup container, String appId, int channelId, QfqAdLoader.QfqCpuAdCallback callback) {
        // Each call builds a fresh custom user id: the 36-character UUID loses its four dashes,
        // leaving 32 hex characters, and the first 16 are kept, so no two requests share a stable
        // id.
        String uuid = UUID.randomUUID().toString();
        String customUserId = uuid.replace("-", "").substring(0, 16);
        CPUWebAdRequestParam param = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR).setCustomUserId(customUserId).build();
        // Of the SDK events, only onAdImpression and loadDataError reach the callback; clicks,
        // content impressions and landing-page exit are ignored.
        CpuAdView mCpuAdView = new CpuAdView(activity, appId, channelId, param, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void onAdClick() {
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void onAdImpression(String impressionAdNums) {
                // callback.onAdShow runs on every impression event the SDK delivers.
                if (callback != null) {
                    callback.onAdShow();
                }
                String message = "onAdImpression: impressionAdNums " + impressionAdNums;
            }

            @Override
            public void onContentImpression(String impressionContentNums) {
                String message = "onContentImpression: impressionContentNums = " + impressionContentNums;
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void onLpContentStatus(Map<String, Object> map) {
                // Each entry is read only when it has the expected type (String for type,
                // contentId and act; Integer for the video and scroll values); missing or
                // differently typed entries are skipped.
                if (map != null) {
                    Object type = map.get("type");
                    Object contentId = map.get("contentId");
                    Object pvTime = map.get("act");
                    Object videoDuration = map.get("vduration");
                    Object videoProgress = map.get("vprogress");
                    Object webContentH = map.get("webContentH");
                    Object webScroolY = map.get("webScroolY");
                    StringBuilder content = new StringBuilder();
                    if (type instanceof String) {
                        content.append("type = ").append(type);
                    }
                    if (contentId instanceof String) {
                        content.append(",contentId = ").append(contentId);
                    }
                    if (pvTime instanceof String) {
                        content.append(",act =  ").append(pvTime);
                    }
                    if (videoDuration instanceof Integer) {
                        content.append(",vduration =  ").append(videoDuration);
                    }
                    if (videoProgress instanceof Integer) {
                        content.append(",vprogress = ").append(videoProgress);
                    }
                    if (webContentH instanceof Integer) {
                        content.append(", webContentH = ").append(webContentH);
                    }
                    if (webScroolY instanceof Integer) {
                        content.append(",webScroolY = ").append(webScroolY);
                    }
                    String message = "onLpCustomEventCallBack: " + content.toString();
                }
            }

            @Override
            public void loadDataError(String error) {
                if (callback != null) {
                    // Data errors reach the callback with code 0 and the SDK's error text.
                    callback.onAdError(0, error);
                }
                String message = "loadDataError: " + error;
            }
        });
        // The request is started before the view is attached; the container is then emptied so
        // this content view is its only child.
        mCpuAdView.requestData();
        container.removeAllViews();
        container.addView(mCpuAdView);
    }

    // ==================== 视频广告 ====================

    /**
     * 加载激励视频广告
     */
    public static void loadRewardedVideo(final Activity activity,
                                         AdViewConfig config,
                                         RewardCallback callback) {
        // A null activity or config reports failure at once through onResponse(false, null).
        if (activity == null || config == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        String adCode = config.getName();
        String address = "loadRewardedVideo:" + adCode;

        // The accepted size is a fixed 1080x1920, and the orientation comes from the config.
        AdParams params = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getConfigId())
                .orientation(config.getOrientation())
                .build();
        RewardVideoAd rewardVideo;
        // With both fields set, the backup loader is chosen and receives description then subtext;
        // after the retry in onError that means (channel, desc) from the failed attempt.
        if (!TextUtils.isEmpty(config.getSubtext()) && !TextUtils.isEmpty(config.getDescription())) {
            rewardVideo = ServiceLocator.getAdProvider().getFeedBackupAd(params, config.getDescription(), config.getSubtext(), activity);
        } else {
            rewardVideo = ServiceLocator.getAdProvider().getFeedAd(params, activity);
        }
        if (rewardVideo == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // 创建广告事件监听器
        AbstractAdEventListener mListener = new AbstractAdEventListener() {

            @Override
            public void onAdShow(String source) {
                super.onAdShow(source);
                if (callback != null) {
                    // VideoListener is checked first, so a callback that implements both
                    // interfaces receives only the argument-less onVideoShow.
                    if (callback instanceof VideoListener) {
                        ((VideoListener) callback).onVideoShow();
                    } else if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow(source);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onAdClose(String source) {
                super.onAdClose(source);
                if (callback != null) {
                    // Closing the ad is the success signal: onResponse(true, source), with the
                    // source reported by the show event.
                    callback.onResponse(true, source);
                }
            }

            @Override
            public void onVideoError(int code, String msg) {
                super.onVideoError(code, msg);
                if (callback != null) {
                    // A playback error reports failure with no source and does not retry.
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onError(int code, String msg, String channel, String desc) {
                super.onError(code, msg, channel, desc);
                // 有备用渠道时切换后重试一次
                if (config.isPreload() && !TextUtils.isEmpty(channel) && !TextUtils.isEmpty(desc)) {
                    config.setDescription(channel);
                    config.setSubtext(desc);
                    config.setPreload(false);
                    loadRewardedVideo(activity, config, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    // A skip is reported only as onVideoSkip; onResponse comes from the later
                    // close or error.
                    callback.onVideoSkip();
                }
            }
        };
        // The clickable flag from the config is passed to show together with the event mapping.
        rewardVideo.show(mListener, config.isClickable());
    }

    /**
     * 加载激励视频广告（通过广告代码）
     */
    public static void loadRewardedVideoByCode(final Activity activity,
                                               String code,
                                               RewardCallback listener) {
        // A new config holding only the name, so any retry depends on the preload default of
        // AdViewConfig.
        loadRewardedVideo(activity, new AdViewConfig().setName(code), listener);
    }

    /**
     * 加载全屏视频广告（通过广告代码）
     */
    public static void loadFullScreenVideoByCode(final Activity activity,
                                                 String code,
                                                 RewardCallback listener) {
        loadFullScreenVideo(activity, new AdViewConfig().setName(code), listener);
    }

    /**
     * 按广告代码加载全屏视频或激励视频广告
     */
    public static void loadVideoByCode(final Activity activity,
                                       boolean fullScreen,
                                       String code,
                                       RewardCallback listener) {
        if (fullScreen) {
            loadFullScreenVideoByCode(activity, code, listener);
        } else {
            loadRewardedVideoByCode(activity, code, listener);
        }
    }

    /**
     * 按广告类型加载视频广告，类型5为全屏视频
     */
    public static void loadVideoByStyle(final Activity activity,
                                        int style,
                                        String code,
                                        RewardCallback listener) {
        // Style 5 means full-screen video; every other style value loads a rewarded video.
        loadVideoByCode(activity, style == 5, code, listener);
    }

    /**
     * 加载激励视频广告（通过广告类型）
     */
    public static void loadRewardedVideoByType(final Activity activity,
                                               AdViewConfig config,
                                               RewardCallback listener) {
        // config must be non-null here, because getStyle is read before either loader's own null
        // check.
        if (config.getStyle() == 5) {
            loadFullScreenVideo(activity, config, listener);
        } else {
            loadRewardedVideo(activity, config, listener);
        }
    }

    /**
     * 加载开屏广告
     * 全屏展示的开屏广告
     */
    public static void loadSplashAd(final Activity activity,
                                    final ViewGroup container,
                                    final String adCode,
                                    final QfqAdLoader.QfqSplashGoCallback callback) {
        // The params carry only the code and a fixed 1080x1920 size, with no user id.
        AdParams params = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        SplashAdCallbacks splashAd = ServiceLocator.getAdProvider().getFullScreenAd(params, activity);
        // Without a splash loader the callback hears onError immediately.
        if (splashAd == null) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        // The show event is ignored, timeout and close both map to onClose, and the error code,
        // message and recommendedCode are dropped, so the caller only sees click, close or error.
        splashAd.show(container, new SplashAdCallbacks.Callback() {
            @Override
            public void onAdShow(String eventType, String data) {
            }

            @Override
            public void onAdClicked() {
                // 广告点击回调
                if (callback != null) {
                    callback.onClick();
                }
            }

            @Override
            public void onTimeout() {
                // 广告超时回调
                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void onError(int code, String message, String recommendedCode) {
                // 广告加载错误回调
                if (callback != null) {
                    callback.onError();
                }
            }

            @Override
            public void onAdClosed() {
                // 广告关闭回调
                if (callback != null) {
                    callback.onClose();
                }
            }
        });
    }

    /**
     * 加载插屏广告
     */
    public static void loadFullInteractionAd(final Activity activity, AdViewConfig config, AdResponseListener listener) {
        // A null activity or config reports onResponse(false) at once.
        if (activity == null || config == null) {
            if (listener != null) {
                listener.onResponse(false);
            }
            return;
        }
        String adCode = config.getName();
        String address = "loadFullInteraction:" + adCode;
        AdParams params = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getConfigId())
                .build();
        // The loader is shown in config.getContainer(), whatever the caller set there.
        AdListener nativeAd = ServiceLocator.getAdProvider().getNativeAdFromConfig(params, activity);

        if (nativeAd == null) {
            if (listener != null) {
                listener.onResponse(false);
            }
            return;
        }
        // 创建交互广告事件监听器，并展示
        nativeAd.show(config.getContainer(), new AdListener.Listener() {

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {
                // Show is forwarded as listener.onAdShow(); dismiss later counts as success and
                // any error as failure, with no retry on this path.
                String message = "loadFullInteraction onAdShow:" + adCode;
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onResponse(true);
                }
            }

            @Override
            public void onError(int errorCode, String message, String channel, String desc) {
                String.format("loadInteractionFullAd onError [error:%d, msg:%s]", errorCode, message);
                if (listener != null) {
                    listener.onResponse(false);
                }
            }
        });
    }

    /**
     * 加载插屏广告
     */
    public static void loadInteractionAd(final Activity activity,
                                         final int type,
                                         String adCode,
                                         final boolean showDirectly,
                                         final AdEvents.AdEventListener callback) {
        String address = "loadInteractionAd:" + adCode;
        // With showDirectly the request goes to AdManager.loadInteractionAd and the callback is
        // not used at all; otherwise a name-only config goes through the retrying internal path.
        if (showDirectly) {
            AdManager.loadInteractionAd(activity, type, adCode);
        } else {
            AdViewConfig config = new AdViewConfig().setName(adCode);
            loadInteractionAdInternal(activity, type, config, callback);
        }
    }

    /**
     * 加载指定类型的插屏广告
     */
    public static void loadInteractionAdByType(final Activity activity,
                                               final int type,
                                               String adCode,
                                               final boolean showDirectly) {
        // Events are accepted and discarded, so callers of this method get no feedback.
        loadInteractionAd(activity, type, adCode, showDirectly, new AdEvents.AdEventListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onError(int code, String msg) {
                String message = "onError: code=" + code + " msg:" + msg;
            }
        });
    }

    // 插屏广告具体实现，失败时切换备用渠道重试一次
    public static void loadInteractionAdInternal(final Activity activity,
                                                 final int type,
                                                 AdViewConfig config,
                                                 final AdEvents.AdEventListener listener) {
        // config must be non-null; its name becomes the ad code and it carries the retry state.
        String adCode = config.getName();
        // The params hold the code and interaction type only, with no size or user id.
        AdParams params = new AdParams.Builder()
                .adCode(adCode)
                .interactionType(type)
                .build();
        AdEvents adLoader;
        // Both subtext and description set selects getSplashAdFromConfig; the retry below fills
        // both fields, so the second pass uses it.
        if (!TextUtils.isEmpty(config.getSubtext()) && !TextUtils.isEmpty(config.getDescription())) {
            adLoader = ServiceLocator.getAdProvider().getSplashAdFromConfig(params, activity);
        } else {
            adLoader = ServiceLocator.getAdProvider().getSplashAd(params, activity);
        }
        if (adLoader == null) {
            if (listener != null) {
                listener.onError(404, "no adloader");
            }
            return;
        }
        // The loader is shown without a container.
        adLoader.show(null, new AdEvents.AdEventListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // This retry depends on subtext being empty, not on preload: the first error fills
                // subtext and description and reloads, and any later error goes to the listener
                // because subtext is then set; a caller who supplies a subtext gets no retry, and
                // a null loader on the retry reports 404 directly.
                if (TextUtils.isEmpty(config.getSubtext())) {
                    config.setSubtext("back_channel");
                    config.setDescription("error_channel");
                    loadInteractionAdInternal(activity, type, config, listener);
                } else if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        });

    }


    /**
     * 加载全屏视频广告
     */
    public static void loadFullScreenVideo(final Activity activity,
                                           AdViewConfig config,
                                           final RewardCallback callback) {
        // A null activity or config reports onResponse(false, null) at once.
        if (activity == null || config == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        String adCode = config.getName();
        String address = "loadFullScreenVideo:" + adCode;
        // isVertical chooses the vertical or horizontal video orientation constant.
        AdParams params = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getConfigId())
                .orientation(config.isVertical() ? AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        FullScreenAdProvider fullScreenAd;
        // Both fields set selects getRewardVideoAdFromConfig; the backup values written in onError
        // make the retry take this branch.
        if (!TextUtils.isEmpty(config.getSubtext()) && !TextUtils.isEmpty(config.getDescription())) {
            fullScreenAd = ServiceLocator.getAdProvider().getRewardVideoAdFromConfig(params, activity);
        } else {
            fullScreenAd = ServiceLocator.getAdProvider().getRewardVideoAd(params, activity);
        }

        if (fullScreenAd == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // The listener is handed to loadAd, so show, close, skip and error events all arrive
        // through this one object.
        fullScreenAd.loadAd(new AdListenerAdapter() {
            @Override
            public void onAdShow(String source) {
                super.onAdShow(source);
                if (callback != null) {
                    if (callback instanceof VideoListener) {
                        ((VideoListener) callback).onVideoShow();
                    } else if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow(source);
                    }
                }
            }

            @Override
            public void onAdClose(String source) {
                super.onAdClose(source);
                if (callback != null) {
                    callback.onResponse(true, source);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // The same retry as loadFeed: preload is cleared, the backup fields are written
                // into the caller's config and the load runs again, so a second failure reports
                // onResponse(false, null).
                if (config.isPreload()) {
                    config.setPreload(false);
                    config.setSubtext("backup");
                    config.setDescription("backup");
                    loadFullScreenVideo(activity, config, callback);
                } else if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }
        });

    }



    /**
     * 加载带弹窗的视频广告（文案信息）
     */
    public static void loadVideoWithDialog(final Activity activity,
                                           final int adType,
                                           final String adCode,
                                           final String preDesc,
                                           final int amount,
                                           final String unit,
                                           final RewardCallback callback) {
        // Dialog type 1 carries the description, amount and unit text; the button texts are null.
        showRewardDialog(activity, 1, adType, adCode,
                preDesc, amount, unit, null, null, callback);
    }

    /**
     * 加载带弹窗的视频广告（按钮文案）
     */
    public static void loadVideoWithButtons(final Activity activity,
                                            final int adType,
                                            final String adCode,
                                            final String button1,
                                            final String button2,
                                            final RewardCallback callback) {
        // Dialog type 2 carries two button texts; the description text is null and the amount 0.
        showRewardDialog(activity, 2, adType, adCode,
                null, 0, null, button1, button2, callback);
    }

    /**
     * 显示奖励弹窗
     */
    private static void showRewardDialog(final Activity activity,
                                         final int type,
                                         final int adType,
                                         final String adCode,
                                         final String preDesc,
                                         final int amount,
                                         final String unit,
                                         final String button1,
                                         final String button2,
                                         final RewardCallback callback) {
        String address = "loadVideoWithDialog:" + adCode;
        // A null activity reports failure before any JSON is built.
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // The payload has the form {"adConfig":{"time":3,"adType":..,"adCode":..}} plus "textInfo"
        // for type 1 or "text1" and "text2" for type 2, and always "accountInfo".
        JsonObject infoData = new JsonObject();
        JsonObject adConfig = new JsonObject();
        adConfig.addProperty("time", 3);
        adConfig.addProperty("adType", adType);
        adConfig.addProperty("adCode", adCode);
        infoData.add("adConfig", adConfig);
        // Only types 1 and 2 add extra fields; both callers in this class pass one of them.
        if (type == 1) {
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", preDesc);
            textInfo.addProperty("number", amount);
            textInfo.addProperty("unit", unit);
            infoData.add("textInfo", textInfo);
        }
        if (type == 2) {
            infoData.addProperty("text1", button1);
            infoData.addProperty("text2", button2);
        }
        //添加金币信息数据
        JsonObject accountInfoObject = new JsonObject();
        int coin = UserCenterViewModel.getInstance().getCoin();
        // Coins are shown next to their value in 元 at 10000 per unit, to one decimal: 12345 coins
        // gives "12345≈1.2元"; Locale.ENGLISH keeps the dot as decimal separator.
        String coinText = String.format(Locale.ENGLISH, "%d≈%.1f元", coin, coin / 10000.0F);
        accountInfoObject.addProperty("accountDesc", coinText);
        infoData.add("accountInfo", accountInfoObject);
        // A new dialog is made for every call and disposed in both callbacks, so nothing is
        // cached, unlike tagged popups.
        NativeBridge dialog = new DialogAdLauncher();
        dialog.launch(activity, type, infoData.toString(), new NativeBridge.DialogCallback() {
            @Override
            public void onDialogClose() {
                // Closing the dialog counts as success, onResponse(true, null); a dialog result
                // counts as failure whatever id and message it carries.
                dialog.dispose();
                if (callback != null) {
                    callback.onResponse(true, null);
                }

            }

            @Override
            public void onDialogResult(String id, String msg) {
                String message = "onDialogError:[msg=" + msg + "]";
                dialog.dispose();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        });
    }

    /**
     * The banner width is the full screen width and the height is passed as 0.
     */
    public static void loadBannerAd(final Activity activity, final String adCode, final ViewGroup bannerContainer, final DrawAd.BannerAdListener listener) {
        AdParams params = new AdParams.Builder().adCode(adCode).adViewAcceptedSize(DensityUtil.getScreenWidth(activity), 0).userId(AdSdkManager.getInstance().getConfigId()).build();
        DrawAd bannerAd = ServiceLocator.getAdProvider().getDrawAd(params, activity);

        // A missing loader is reported to the listener as error 404.
        if (bannerAd == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        bannerAd.show(bannerContainer, listener);
        // As with feeds, only a ComponentActivity gets an observer that removes itself and
        // destroys the banner on ON_DESTROY.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        bannerAd.destroy();
                    }
                }
            });
        }
    }

    public static void loadPopWindow(final Activity activity,
                                     final String tag,
                                     final int type,
                                     final String json,
                                     final MessageCallback callback) {
        NativeBridge dialog;
        // A tagged dialog already cached for this activity instance is reused; an empty tag always
        // gets a new dialog, and activity must be non-null because popOwnerKey reads its class.
        if (!TextUtils.isEmpty(tag) && popWindowMap.containsKey(popOwnerKey(activity) + tag)) {
            dialog = popWindowMap.get(popOwnerKey(activity) + tag);
        } else {
            dialog = new DialogAdLauncher();
        }
        if (!TextUtils.isEmpty(tag)) {
            final String clz = popOwnerKey(activity);
            // Tagged dialogs are stored under the activity instance key plus the tag, so the destroy
            // sweep below can find every dialog of one page by a prefix match on that key.
            final String key = clz + tag;
            // A reused dialog is already stored, so the put happens only for a new tagged dialog.
            if (!popWindowMap.containsKey(key))
                popWindowMap.put(key, dialog);
            // Only the keys of activityMarkerMap are checked here. They ensure one destroy
            // observer per activity instance, however many popups that page opens.
            if (!activityMarkerMap.containsKey(clz) && activity instanceof ComponentActivity) {
                activityMarkerMap.put(clz, "");
                // 页面销毁时释放该页面下的所有弹窗
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            // The marker is dropped so a later activity with the same key would
                            // register a new observer.
                            activityMarkerMap.remove(clz);
                            Iterator<Map.Entry<String, NativeBridge>> it = popWindowMap.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry<String, NativeBridge> entry = it.next();
                                // The owner key ends with "#", so the prefix test separates
                                // instances: "A@12#" matches "A@12#tag" but not "A@123#tag".
                                if (entry.getKey().startsWith(clz)) {
                                    NativeBridge value = entry.getValue();
                                    // Entries are disposed and removed through the iterator, which
                                    // avoids a ConcurrentModificationException while sweeping the
                                    // map.
                                    value.dispose();
                                    it.remove();
                                }
                            }
                            String message = "loadPopWindow ON_DESTROY:" + popWindowMap.size();
                        }
                    }
                });
            }
        }
        // The callback key joins tag and JSON hash, e.g. tag "a" with a JSON hash of 42 gives
        // "a42"; a null tag becomes "null" by string concatenation, and json must be non-null.
        final String mapKey = tag + json.hashCode();
        // While a callback for the same key is pending, a new one is not stored, so only the first
        // caller hears the result.
        if (null != callback && !popWindowCallbackMap.containsKey(mapKey)) {
            popWindowCallbackMap.put(mapKey, callback);
        }

        dialog.launch(activity, type, json, new NativeBridge.DialogCallback() {
            @Override
            public void onDialogResult(String adCode, String result) {
                // Every dialog result passes its ad code to AdManager.setAdCode before any
                // callback runs.
                AdManager.setAdCode(adCode);
                if (popWindowCallbackMap.containsKey(mapKey)) {
                    // A null or empty result is delivered as ""; the entry is removed after
                    // delivery so each callback fires at most once.
                    popWindowCallbackMap.get(mapKey).onMessage(TextUtils.isEmpty(result) ? "" : result);
                    popWindowCallbackMap.remove(mapKey);
                }
                String message = "============onDialogButtonClick:" + result + " key:" + mapKey;
            }

            @Override
            public void onDialogClose() {
                if (popWindowCallbackMap.containsKey(mapKey)) {
                    // A close that follows a result finds no entry, so the callback hears only the
                    // result; a close alone delivers "".
                    popWindowCallbackMap.get(mapKey).onMessage("");
                    popWindowCallbackMap.remove(mapKey);
                }
                // Untagged dialogs are disposed when closed; tagged ones stay cached for reuse
                // until their activity is destroyed.
                if (TextUtils.isEmpty(tag)) {
                    NativeBridge finalDialog = dialog;
                    if (null != finalDialog) {
                        finalDialog.dispose();
                    }
                }
                String message = "============onDialogClose: key:" + mapKey;
            }
        });
    }

    public static void loadPopWindowByParams(final Activity activity, RewardInfoBuilder params) {
        // No tag and no callback, so the dialog is new each time and disposed on close.
        loadPopWindowWithParams(activity, null, params, null);
    }

    public static void loadPopWindowWithParams(final Activity activity,
                                               final String tag,
                                               RewardInfoBuilder params,
                                               final MessageCallback callback) {
        // The builder supplies the dialog type and, through toString, the JSON payload, whose hash
        // also forms the callback key.
        loadPopWindow(activity, tag, params.getType(), params.toString(), callback);
    }

    public static void showTipDialog(final Activity activity, String msg, boolean show) {
        // Delegates to the ad launcher from ServiceLocator with the message and show flag.
        ServiceLocator.getAdLauncher().launchTransparentAdActivity(activity, msg, show);
    }

    private static String popOwnerKey(Activity activity) {
        // Class name, identity hash and "#" form the owner key, e.g. "app.MainActivity@12345678#",
        // so two live instances of one page class get separate dialog caches.
        return activity.getClass().getName() + "@" + System.identityHashCode(activity) + "#";
    }

}
