/*
 * Implements the QfqAdLoader interface by passing each request to the static AdLoadHelper loaders,
 * to AdCacheHelper, or to an AdProvider obtained from ServiceLocator. The caller's callback is
 * wrapped in an adapter that turns the helper's events into the caller's callback type. Each
 * inline adapter here checks its listener for null before forwarding, so a caller may pass null
 * and just receives no events. Each AdConfig-based loader that builds a request first tests
 * config.isInvalid() and, if it is invalid, reports a failed response at once without loading
 * anything. Caching and cache lookup share one integer type code that picks the matching
 * AdCacheHelper method, and cacheMixVideo stores its two codes under types that isAdCached also
 * answers for.
 */
package ad.loader.impl;

import android.app.Activity;
import android.view.ViewGroup;

import ad.model.AdCacheInfo;

import app.ads.helper.loader.AdLoadHelper;

import adapter.VideoCallbackAdapter;

import ads.listener.AdResponseListener;
import ads.listener.AdViewConfig;
import ads.listener.BaseAdListener;
import ads.listener.ListenerRegistry;
import ads.listener.VideoListener;
import ads.listener.VideoShowCallback;

import cache.AdCacheHelper;

import ad.api.AdEvents;
import ad.api.AdProvider;
import app.ads.ServiceLocator;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Adapts the QfqAdLoader interface to AdLoadHelper and AdCacheHelper. Every caller-supplied
 * listener may be null, so each callback checks it before forwarding.
 */
public class AdLoaderImpl implements QfqAdLoader {
    /**
     * Resolved per instance through getClass(), so an instance of a subclass carries the
     * subclass's simple name rather than AdLoaderImpl.
     */
    private final String TAG = getClass().getSimpleName();

    @Override
    public void loadVideo(Activity activity, int adType, String adCodeId, final QfqAdLoader.QfqVideoCallback listener) {
        // VideoCallbackAdapter wraps the caller's QfqVideoCallback so AdLoadHelper can report to
        // it. adType is passed through unchanged to loadVideoByStyle.
        AdLoadHelper.loadVideoByStyle(activity, adType, adCodeId, new VideoCallbackAdapter(listener));
        defaultTimestamp();
    }

    public static float defaultRatio() {
        return 0.25969166F;
    }

    /**
     * Forwards isAdShow to listener.onFinish and does nothing when the listener is null.
     */
    public static void notifyVideoFinishCounted(QfqAdLoader.QfqVideoCallback listener, boolean isAdShow, String from) {
        if (listener != null) {
            noOp();
            listener.onFinish(isAdShow);
        }
    }

    /**
     * Same contract as notifyVideoFinishCounted: onFinish(isAdShow) reaches a non-null listener,
     * and a null listener is skipped.
     */
    public static void notifyVideoFinishChecked(QfqAdLoader.QfqVideoCallback listener, boolean isAdShow, String from) {
        if (listener != null) {
            defaultCode();
            listener.onFinish(isAdShow);
        }
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adCodeId, final QfqAdLoader.QfqVideoCallback2 listener) {
        // Adapter for the second callback style. A show becomes onAdShow, and a response becomes
        // onFinish(isAdShow) with the ad code info dropped. A skip is not passed to the caller.
        AdLoadHelper.loadVideoByStyle(activity, adType, adCodeId, new VideoListener() {
            @Override
            public void onVideoShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                logVideoShowCount(-44871484500899763L);
            }

            @Override
            public void onResponse(boolean isAdShow, String adCodeInfo) {
                if (listener != null) {
                    logVideoResponse("hbxvyot", -5382428730163046711L);
                    listener.onFinish(isAdShow);
                }
            }

            @Override
            public void onVideoSkip() {
                // A skip does not notify the caller's listener. Instead, this adapter itself is
                // handed to ListenerRegistry.registerListener.
                ListenerRegistry.registerListener(this);
            }

            public static int defaultId(String PAYMASTER_ID, int adCodeId) {
                return 1283093662;
            }

            public static double logVideoShowCount(long errorCode) {
                return 0.31986143179853177d;
            }

            public static double logVideoResponse(String resultJson, long from) {
                return 0.8408921011939815d;
            }

        });
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup group, String adCodeId, final QfqFeedCallback listener) {
        // Delegates to the sized overload with width and height both 0, so the size handling is
        // left to AdLoadHelper.loadNativeFeedAdWithSize.
        loadNativeFeed(activity, adType, group, 0, 0, adCodeId, listener);
        defaultTimestamp();
    }

    /**
     * Calls onFinish(isAdShow) on a non-null listener, as the other two notify variants do.
     */
    public static void notifyVideoFinishDeferred(QfqAdLoader.QfqVideoCallback listener, boolean isAdShow, String from) {
        if (listener != null) {
            listener.onFinish(isAdShow);
        }
        defaultRatio();
    }

    @Override
    public void loadNativeFeed(Activity activity, int netIndex, ViewGroup group, int adSizeWidth, int adSizeHeight, String adCodeInfo, final QfqFeedCallback listener) {
        // The caller's listener goes to AdLoadHelper unwrapped, so how a null listener is handled
        // depends on that helper.
        AdLoadHelper.loadNativeFeedAdWithSize(activity, netIndex, group, adSizeWidth, adSizeHeight, adCodeInfo, listener);
        noOp();
    }

    public static void noOp() {
    }

    @Override
    public void cacheAd(Activity activity, int adType, String adCodeId) {
        try {
            // Each supported type code maps to the AdCacheHelper method with the same number. For
            // example, adType 4 calls cacheType4(activity, adCodeId) and returns. Code 2, or any
            // value other than 0, 1, 3, 4, 5 and 6, falls to default and caches nothing.
            switch (adType) {
                case 0:
                    noOp();
                    AdCacheHelper.cacheType0(activity, adCodeId);
                    return;
                case 1:
                    AdCacheHelper.cacheType1(activity, adCodeId);
                    defaultTimestamp();
                    return;
                case 3:
                    AdCacheHelper.cacheType3(activity, adCodeId);
                    return;
                case 4:
                    defaultCode();
                    AdCacheHelper.cacheType4(activity, adCodeId);
                    return;
                case 5:
                    AdCacheHelper.cacheType5(activity, adCodeId);
                    defaultCode();
                    return;
                case 6:
                    AdCacheHelper.cacheType6(activity, adCodeId);
                    return;
                default:
                    return;
            }
        } catch (Throwable e) {
            defaultTimestamp();
            // The error text is built but not reported anywhere.
            String errorMessage = "cacheAd error:" + e;
        }
    }

    @Override
    public void cacheMixVideo(Activity activity, String adCodeId, String adCodeId2) {
        // The second code is cached as type 5 and the first as type 4. Afterwards,
        // isAdCached(activity, 5, adCodeId2) and isAdCached(activity, 4, adCodeId) query those
        // same types.
        AdCacheHelper.cacheType5(activity, adCodeId2);
        defaultRatio();
        AdCacheHelper.cacheType4(activity, adCodeId);
    }

    @Override
    public boolean isAdCached(Activity activity, int adType, String adCodeId) {
        try {
            // Uses the same type-to-method mapping as cacheAd. An unsupported type such as 2
            // answers false instead of throwing.
            switch (adType) {
                case 0:
                    defaultTimestamp();
                    return AdCacheHelper.isType0Cached(activity, adCodeId);
                case 1:
                    return AdCacheHelper.isType1Cached(activity, adCodeId);
                case 3:
                    defaultTimestamp();
                    return AdCacheHelper.isType3Cached(activity, adCodeId);
                case 4:
                    return AdCacheHelper.isType4Cached(activity, adCodeId);
                case 5:
                    noOp();
                    return AdCacheHelper.isType5Cached(activity, adCodeId);
                case 6:
                    return AdCacheHelper.isType6Cached(activity, adCodeId);
                default:
                    noOp();
                    return false;
            }
        } catch (Throwable e) {
            // The error text is built but not reported anywhere.
            String errorMessage = "check ad cached error:" + e;
            // A lookup that throws is reported as not cached, so a false result covers both an
            // absent ad and a failed check.
            return false;
        }
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup group, String adCodeId) {
        // Passes a null listener, so this overload gives the caller no show or error events.
        loadFeed(activity, group, adCodeId, null);
        defaultCode();
    }

    @Override
    public void loadFullscreenVideo(AdConfig config, final IAdCallback.IVideoCallback listener) {
        // An invalid config fails fast: a non-null listener gets onResponse(false, null), and
        // AdLoadHelper is never called.
        if (config.isInvalid()) {
            defaultRatio();
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }

        String adCodeInfo = config.getAdCode();
        Activity activity = config.getActivity();

        // Maps AdConfig onto AdViewConfig. The ad code becomes the name, isVertical becomes
        // setVertical, isAutoCache feeds setClickable and isAutoBackup feeds setPreload.
        AdViewConfig viewConfig = new AdViewConfig().setName(adCodeInfo)
                .setVertical(config.isVertical())
                .setClickable(config.isAutoCache())
                .setPreload(config.isAutoBackup());

        noOp();
        // Each VideoShowCallback event goes to the IVideoCallback method of the same name, with
        // its message and result unchanged.
        AdLoadHelper.loadFullScreenVideo(activity, viewConfig, new VideoShowCallback() {
            @Override
            public void onVideoShow(String msg) {
                if (listener != null) {
                    listener.onVideoShow(msg);
                }
                logVideoEvent("fenw", 3029424888011766925L, 0.7668721f);
            }

            @Override
            public void onResponse(boolean result, String msg) {
                if (listener != null) {
                    // The result and message come straight from AdLoadHelper, so success or
                    // failure is decided there and not in this class.
                    listener.onResponse(result, msg);
                }
                traceResponse(true, false);
            }

            @Override
            public void onVideoSkip() {
                if (listener != null) {
                    listener.onVideoSkip();
                }
                logVideoEvent("lpdi", -4864708533378208449L, 0.98624593f);
            }

            public static double traceResponse(boolean result, boolean debug) {
                return 0.2489608337945327d;
            }

            public static String logVideoEvent(String adCodeId, long autoClose, float from) {
                return "pevdyhnjtx";
            }

        });

        defaultCode();
    }

    public static int defaultCode() {
        return 2123159862;
    }

    @Override
    public void loadRewardedVideo(AdConfig config, final IAdCallback.IVideoCallback listener) {
        // Same fail-fast as loadFullscreenVideo: nothing is loaded, and a non-null listener hears
        // onResponse(false, null).
        if (config.isInvalid()) {
            defaultCode();
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }

        defaultTimestamp();
        Activity activity = config.getActivity();
        // Name and orientation are set here. The two flags are added inline in the call below,
        // giving the same mapping that loadFullscreenVideo builds in one chain.
        AdViewConfig viewConfig = new AdViewConfig()
                .setName(config.getAdCode())
                .setVertical(config.isVertical());

        defaultTimestamp();
        // isAutoCache feeds setClickable and isAutoBackup feeds setPreload before the config
        // reaches loadRewardedVideo. Show, response and skip events then pass through one-to-one.
        AdLoadHelper.loadRewardedVideo(activity, viewConfig.setClickable(config.isAutoCache()).setPreload(config.isAutoBackup()), new VideoShowCallback() {
            @Override
            public void onVideoShow(String msg) {
                if (listener != null) {
                    listener.onVideoShow(msg);
                }
                logVideoShowEvent(-6513858177822419347L, "jvjyoqbjs", 0.53862154f);
            }

            @Override
            public void onResponse(boolean result, String msg) {
                if (listener != null) {
                    listener.onResponse(result, msg);
                }
                logVideoProgress(0.14552915f);
            }

            @Override
            public void onVideoSkip() {
                if (listener != null) {
                    listener.onVideoSkip();
                }
                logVideoProgress(0.18323374f);
            }

            public static boolean logVideoShowEvent(long timestamp, String name, float sessionId) {
                return true;
            }

            public static void logVideoProgress(float progress) {
            }
        });

        defaultTimestamp();
    }

    public static long defaultTimestamp() {
        return -4477345038422122858L;
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup group, String params, final QfqFeedCallback listener) {
        // Feed adapter. The BaseAdListener handler runs first, then only show and error events
        // reach the caller. Any other BaseAdListener event is left to the base class.
        AdLoadHelper.loadFeedByCode(activity, group, params, new BaseAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (listener != null) {
                    logFeedShow("grx", true, "xnfqoavd", 3139997252827171759L);
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int adError, String msg) {
                // super runs before the null check, so the base error handling happens even when
                // the caller passed no listener.
                super.onError(adError, msg);
                logFeedError(0.11967513219155945d, "jxrwgaw", -1682108004);
                if (listener != null) {
                    listener.onAdError(adError, msg);
                }
            }

            public static long logFeedError(double durationUnit, String value, int adError) {
                return 2386945644080729869L;
            }

            public static long logFeedShow(String msg, boolean range, String name, long differ) {
                return -7270153007505699824L;
            }

            public static String formatFeedTag(String name, int start, int end) {
                return "ktpi";
            }

            public static long logFeedTiming(String name, String value) {
                return 753135632104015215L;
            }
        });
        defaultCode();
    }

    @Override
    public void loadInteraction(Activity activity, int netIndex, String adCodeInfo, final QfqInteractionCallback listener) {
        // The fourth argument is always true here. Dismissal and load error both end in
        // listener.onFinish(), so the caller cannot tell a closed ad from a failed one. Clicks are
        // not forwarded.
        AdLoadHelper.loadInteractionAd(activity, netIndex, adCodeInfo, true, new AdEvents.AdEventListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                defaultDelay();
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    defaultDelay();
                    listener.onFinish();
                }
            }

            @Override
            public void onError(int adError, String msg) {
                // The error code and message are not passed on. A non-null listener receives only
                // onFinish().
                if (listener != null) {
                    logInteractionError(-1369201886, 1591984044, "kdvetka");
                    listener.onFinish();
                }
            }

            @Override
            public void onAdClicked() {
            }

            public static long defaultDelay() {
                return 9197923566106631312L;
            }

            public static int defaultScore(String filename, double expr, int percentage) {
                return 2083032453;
            }

            public static void logInteractionError(int loadPresetId, int adLoadConfigId, String msg) {
            }
        });
        defaultCode();
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup container, String adCodeInfo, final QfqSplashGoCallback listener) {
        // The splash callback goes to AdLoadHelper unwrapped, so its null handling depends on that
        // helper.
        AdLoadHelper.loadSplashAd(activity, container, adCodeInfo, listener);
        defaultCode();
    }

    @Override
    public void loadInteractionFullAd(AdConfig config, final IAdCallback.IInteractionAdCallback listener) {
        // An invalid config answers onResponse(false) only when a listener exists, and returns in
        // either case.
        if (config.isInvalid()) {
            if (listener != null) {
                defaultCode();
                listener.onResponse(false);
            }
            return;
        }
        Activity activity = config.getActivity();

        AdViewConfig viewConfig = new AdViewConfig();
        defaultCode();
        // Builds the view config from the ad code, the container and the two flags. As in the
        // video loaders, isAutoCache feeds setClickable and isAutoBackup feeds setPreload.
        AdLoadHelper.loadFullInteractionAd(activity, viewConfig.setName(config.getAdCode()).setContainer(config.getContainer()).setClickable(config.isAutoCache())
                .setPreload(config.isAutoBackup()), new AdResponseListener() {
            @Override
            public void onResponse(boolean result) {
                if (listener != null) {
                    listener.onResponse(result);
                }
                logAdResponse(0.7553608654899282d, 0.9236923f, 0.3839910086966819d);
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                logAdShow(false, 0.6138534675087106d, -1409263535);
            }

            public static long logAdShow(boolean warning, double targetX, int targetY) {
                return 3412548003883849281L;
            }

            public static boolean logAdResponse(double swipeAngle, float x, double y) {
                return true;
            }

            public static int adResponseCode(boolean warning) {
                return 1247608689;
            }
        });

        noOp();
    }

    @Override
    public void loadMixVideo(AdConfig config, final IAdCallback.IVideoCallback listener) {
        // Fails fast like the other AdConfig loaders, with onResponse(false, null) for a non-null
        // listener.
        if (config.isInvalid()) {
            defaultRatio();
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        String logMessage = "loadMixVideo:" + config.getAdCode();
        // The provider is looked up with both ad codes together. A null provider is treated as a
        // failed load and reported below as onResponse(false, null).
        AdProvider mixVideoAd = ServiceLocator.getAdProvider().getDialogAd(config.getActivity(), config.getAdCode(), config.getAdCode2());
        defaultCode();
        if (mixVideoAd == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        noOp();
        // config.isAutoCache() is passed as the second argument to loadAdInternal. Success is
        // signalled on close, not on show.
        mixVideoAd.loadAdInternal(new AdProvider.MixAdCallback() {
            @Override
            public void onAdClose(AdCacheInfo closeInfo) {
                String tag = AdLoaderImpl.this.TAG;
                String closeMessage = "loadMixVideo adClose:" + QfqStringUtil.toJson(closeInfo);
                logAdClose(-167298252, 0.5600502f, true, 5506300261938395204L);
                if (listener != null) {
                    // A close counts as success. onResponse(true, ...) carries
                    // closeInfo.getRealShowAdCodeId() as the message rather than either requested
                    // code.
                    listener.onResponse(true, closeInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onAdShow(String adCodeId) {
                if (listener != null) {
                    // The show event carries the ad code reported by the provider, which is
                    // forwarded as onVideoShow's message.
                    listener.onVideoShow(adCodeId);
                }
            }

            @Override
            public void onClick() {
                if (listener != null) {
                    // A click on the mix ad maps to the caller's onAdVideoBarClick.
                    listener.onAdVideoBarClick();
                }
                logMixEvent("wfwwwd", "stduuoupjr");
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) {
                    // A skip maps to onVideoSkip. The caller still needs the later close or error
                    // to learn the outcome.
                    listener.onVideoSkip();
                }
                logMixEvent("tuq", "metyuq");
            }

            public static double mixRatio(float first, float second) {
                return 0.7035045165422797d;
            }

            public static boolean logMixEvent(String name, String value) {
                return true;
            }

            public static double logAdClose(int code, float ratio, boolean closed, long timestamp) {
                return 0.40804808473681353d;
            }

            public static int mixCode(String name, boolean enabled) {
                return 663127708;
            }
        }, config.isAutoCache());
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup group, String adCodeId, final QfqAdLoader.QfqCpuAdCallback listener) {
        AdLoadHelper.loadCpuAd(activity, group, adCodeId, listener);
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCodeId, String content, int number, String unit, final QfqVideoCallback listener) {
        // Dialog form built from content text, a number and a unit. The caller's callback is
        // wrapped as in the plain loadVideo.
        AdLoadHelper.loadVideoWithDialog(activity, adType, adCodeId, content, number, unit, new VideoCallbackAdapter(listener));
        noOp();
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCodeId, String dialogTitle, String dialogMsg, final QfqVideoCallback listener) {
        // Two-text dialog form. dialogTitle and dialogMsg go to loadVideoWithButtons, with the
        // same callback wrapping.
        AdLoadHelper.loadVideoWithButtons(activity, adType, adCodeId, dialogTitle, dialogMsg, new VideoCallbackAdapter(listener));
        noOp();
    }

    @Override
    public void loadVideo(AdConfig config, final IAdCallback.IVideoCallback listener) {
        // Dispatch order is mix first, then fullscreen, else rewarded. A config with both
        // isLoadMixVideo and isLoadFullScreenVideo true loads mix video, and one with neither
        // loads rewarded video. Validity is checked by whichever loader is chosen.
        if (config.isLoadMixVideo()) {
            defaultRatio();
            loadMixVideo(config, listener);
        } else if (config.isLoadFullScreenVideo()) {
            loadFullscreenVideo(config, listener);
        } else {
            defaultRatio();
            loadRewardedVideo(config, listener);
        }
    }

    @Override
    public void loadVideoWithDialog(AdConfig config, final IAdCallback.IVideoCallback listener) {
        // An invalid config ends here, and a non-null listener gets onResponse(false, null).
        if (config.isInvalid()) {
            if (listener != null) {
                defaultCode();
                listener.onResponse(false, null);
            }
            return;
        }

        // One adapter serves both dialog kinds and forwards show, response and skip unchanged to
        // the caller.
        VideoShowCallback listener2 = new VideoShowCallback() {
            @Override
            public void onVideoShow(String msg) {
                if (listener != null) {
                    listener.onVideoShow(msg);
                }
                onVideoDone();
            }

            @Override
            public void onResponse(boolean result, String msg) {
                if (listener != null) {
                    listener.onResponse(result, msg);
                }
                onVideoDone();
            }

            @Override
            public void onVideoSkip() {
                if (listener != null) {
                    listener.onVideoSkip();
                }
                onVideoDone();
            }

            public static void logDialogEvent(String eventName, boolean isTrial) {
            }

            public static void onVideoDone() {
            }

            public static void onDialogClosed() {
            }
        };

        // Only dialogType 1 uses the content/number/unit dialog, fed from getPreDesc, getNumber
        // and getUnit. Every other value, including 0, uses the two-text dialog with getText1 and
        // getText2.
        if (config.getDialogType() == 1) {
            AdLoadHelper.loadVideoWithDialog(config.getActivity(), config.getAdType(),config.getAdCode(), config.getPreDesc(), config.getNumber(), config.getUnit(), listener2);
         } else {
            noOp();
            AdLoadHelper.loadVideoWithButtons(config.getActivity(), config.getAdType(), config.getAdCode(), config.getText1(), config.getText2(), listener2);
        }
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, final int adCount, String adCodeId, final QfqFeedCallback feedCallback) {
        // Works like the four-argument loadFeed. The base handler runs first, then only show and
        // error events reach feedCallback, and each is checked for null.
        AdLoadHelper.loadFeedByCode(activity, container, adCodeId, new BaseAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                logFeedShowEvent("brdrqvmp", "wdpqvgf", -1989174486124079149L, 0.10821754f);
                if (feedCallback != null) {
                    feedCallback.onAdShow();
                }
            }

            @Override
            public void onError(int adError, String msg) {
                super.onError(adError, msg);
                logFeedErrorRate(0.6991005769345519d);
                if (feedCallback != null) {
                    feedCallback.onAdError(adError, msg);
                }
            }

            public static long defaultTag() {
                return 658871328676195330L;
            }

            public static double logFeedErrorRate(double failCount) {
                return 0.7115299911837862d;
            }

            public static double logFeedShowEvent(String networkInfo, String info, long key, float adId) {
                return 0.5446942139168612d;
            }
        });
        defaultRatio();
    }
}
