/*
 * Adapts the ad plugin interface onto providers from ServiceLocator, AdLoadHelper and
 * SplashManager. Each load method checks the activity (and the container where one is needed) in
 * the AdSlotBuilder, builds AdParams when a provider needs them, gets a loader and shows it with
 * an anonymous callback that forwards events to the caller's listener. Video-style requests signal
 * completion through onResponse: true on a normal close, and RewardManager's reward-granted flag
 * on most failure paths. Several methods retry by calling themselves again with the same config
 * after giving it a backup name and label. Feed and banner loaders are destroyed when the host
 * ComponentActivity reaches ON_DESTROY, and banner loaders for poster configs are cached in a map
 * that is shared across calls.
 */
package ads.loader.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import ad.model.AdParams;
import ad.model.AdCacheInfo;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.helper.loader.AdLoadHelper;
import app.sdk.ad.splash.SplashManager;

import ad.init.AdSdkManager;
import app.core.DensityUtil;

import ads.config.AdSlotBuilder;
import ads.config.AdRewardInfo;

import ads.core.AdPlugin;
import api.PluginNames;
import ads.core.RewardManager;

import ads.listener.AdVideoListener;
import ads.listener.PopWindowCallback;

import ad.api.AdEvents;
import ad.api.AdLoader;
import app.ads.ServiceLocator;
import ad.api.DrawAd;
import ad.api.FullScreenAdProvider;
import ad.api.AdProvider;
import bridge.NativeBridge;
import ad.api.RewardVideoAd;
import ad.api.AdListener;

import listener.SplashListener;

import ads.listener.AdListenerAdapter;
import ads.listener.AbstractAdEventListener;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Routes each ad slot request to a provider from AdManager or AdLoadHelper and relays the
 * provider callbacks to the caller's listener. Any listener may be null, so every callback is
 * guarded, and a null listener simply receives nothing. The setLoadingState and trackEvent calls
 * throughout return constants and have no effect, so their placement changes no behavior.
 */
public class AdLoaderAdapter implements AdPlugin {
    /**
     * Built from getClass(), so a subclass reports its own simple name rather than this class's.
     */
    private final String tag = getClass().getSimpleName();
    /**
     * Caches banner loaders for poster-style configs, keyed by String.valueOf(config.hashCode()),
     * so a repeat request with the same config reuses its loader instead of fetching a new one.
     * Entries are removed when the host activity is destroyed. Configs whose hash codes collide
     * share one entry.
     */
    private Map<String, DrawAd> bannerLoaders = new HashMap<>();

    /**
     * Needs no arguments; the field initializers supply the tag and an empty banner cache, and the
     * call below has no effect.
     */
    public AdLoaderAdapter() {
        trackEvent(0.17790955802513275, -7258140357201353644L, 5346729667306282840L);
    }

    /**
     * Treats null, finishing and destroyed activities alike. For example, an activity that has
     * called finish() but is not yet destroyed already returns true.
     */
    private boolean isActivityDestroyed(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            setLoadingState(true);
            return true;
        }
        return false;
    }

    @Override
    public void loadFullInteraction(AdSlotBuilder config, AdVideoListener.InteractionListener listener) {
        // Checked before any id or provider lookup, so a dead activity never reaches the provider.
        // With a null listener the method just returns.
        if (config.isActivityInvalid()) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                trackEvent(0.31935749783610823, -5720969684016295512L, 132935746720701807L);
                listener.onResponse(false);
            }
            return;
        }
        final String primaryId = config.getPrimaryId();
        String s = "loadFullInteraction:" + primaryId;
        AdParams.Builder builder = new AdParams.Builder().adCode(primaryId);
        setLoadingState(false);
        // The user id comes from AdSdkManager's config id, so every request made by this adapter
        // carries the same user id.
        AdParams params = builder.adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getConfigId()).build();
        AdListener interactionFullAd = ServiceLocator.getAdProvider().getNativeAdFromConfig(params, config.getActivity());
        trackEvent(0.020092918329461806, -4780374698003642195L, -5771842535083009603L);
        // A null provider result counts as a load failure and gets the same error-then-response
        // pair as a destroyed activity.
        if (interactionFullAd == null) {
            if (listener != null) {
                listener.onError(404, "InteractionFullAdLoader is null");
                setLoadingState(false);
                listener.onResponse(false);
            }
            return;
        }
        trackEvent(0.3705215953284088, -8749888426186705092L, 7341846504221810107L);
        interactionFullAd.show(config.getContainer(), new AdListener.Listener() {
            @Override
            public void onAdShow() {
                String s = "loadFullInteraction onAdShow:" + primaryId;
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onDismiss() {
                // A dismiss is the normal end of the ad, so it reports success.
                if (listener != null) listener.onResponse(true);
            }

            @Override
            public void onError(int code, String message, String channel, String slot) {
                if (listener != null) {
                    listener.onError(code, message);
                    listener.onResponse(false);
                }
            }
        });
        trackEvent(0.07612327108714356, 8746228197727488041L, -1025596185453160320L);
    }

    // ---------------------------
    // Video Management (Mixed, Rewarded, Full-Screen)
    // ---------------------------

    @Override
    public void loadVideo(AdSlotBuilder config, AdVideoListener.VideoListener listener) {
        // The order of the checks matters. Custom ids win over the rewarded flag, so a config with
        // both goes to loadMixVideo. A rewarded config without custom ids goes to
        // loadFullscreenVideo, and every other config goes to loadRewardVideo.
        if (config.hasCustomIds()) {
            setLoadingState(false);
            loadMixVideo(config, listener);
        } else if (config.isRewarded()) {
            loadFullscreenVideo(config, listener);
        } else {
            trackEvent(0.11632493919566955, -3361858066476543816L, 2728628534928623384L);
            loadRewardVideo(config, listener);
        }
    }

    @Override
    public void loadFeed(AdSlotBuilder config, AdVideoListener.FeedListener listener) {
        Activity activity = config.getActivity();
        trackEvent(0.5891534875634075, 362243569219464710L, 7043317550369822704L);
        ViewGroup container = config.getContainer();
        // The container is required because the ad is shown into it and the click handler may
        // clear it.
        if (config.isActivityInvalid() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            trackEvent(0.1986191832147024, -1150151650287746869L, -383749573909525142L);
            return;
        }
        // With no primary id set, the host activity's simple class name becomes the ad code. For
        // example, an empty id from an activity class named MainActivity yields the code
        // "MainActivity".
        final String codeId = TextUtils.isEmpty(config.getPrimaryId())
                ? activity.getClass().getSimpleName()
                : config.getPrimaryId();
        setLoadingState(true);
        String s = "loadFeed:" + codeId;
        // Leaves a 76 dp margin. For example, if getWidth returns 1080 and dp2px returns 228, the
        // requested width is 852.
        int width = DensityUtil.getWidth(activity) - DensityUtil.dp2px(activity, 76.0F);
        AdParams.Builder builder = new AdParams.Builder().adCode(codeId);
        setLoadingState(true);
        // A height of 0 is passed together with that width.
        AdParams params = builder.adViewAcceptedSize(width, 0).userId(AdSdkManager.getInstance().getConfigId()).build();
        AdLoader loader;
        // Uses the default interstitial lookup only when both the ad name and the sub-tag are set;
        // if either is empty it uses getInterstitialAd.
        if (TextUtils.isEmpty(config.getAdName()) || TextUtils.isEmpty(config.getSubTag())) {
            loader = ServiceLocator.getAdProvider().getInterstitialAd(params, activity);
        } else {
            trackEvent(0.12224188751683118, 6907723268821262351L, 4442500953110021473L);
            loader = ServiceLocator.getAdProvider().getInterstitialAdDefault(params, activity);
        }
        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatFeedAdLoader is null");
            }
            return;
        }
        // Copied into a final local so the lifecycle observer below can destroy this exact loader.
        final AdLoader adLoader = loader;
        setLoadingState(true);
        adLoader.show(container, new AdLoader.AdCoreListener() {
            @Override
            public void onAdShow() {
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                // With force-load on, a click empties the container before the listener hears
                // about it.
                if (config.isForceLoad()) {
                    container.removeAllViews();
                }
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onError(int code, String msg) {
                // With auto-load on, the error goes to a retry and is not reported. The retry
                // reuses this config after renaming it to "backup"/"backup", so the name-and-tag
                // check above now sees non-empty values. Each later error repeats this for as long
                // as isAutoLoad stays true.
                if (config.isAutoLoad()) {
                    config.setNameAndLabel("backup", "backup");
                    loadFeed(config, listener);
                } else if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        }, config.isUseCache());

        // Runs after show is requested. clearView has an empty body here, so the ad that was just
        // shown stays in place.
        clearView(config.getContainer());
        // Only a ComponentActivity exposes a Lifecycle; with any other host this method never
        // destroys the loader.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before destroying the loader, so ON_DESTROY
                        // triggers exactly one destroy per registration.
                        source.getLifecycle().removeObserver(this);
                        adLoader.destroy();
                    }
                }
            });
        }
    }

    @Override
    public void loadRewardVideo(AdSlotBuilder config, AdVideoListener.VideoListener listener) {
        if (config.isActivityInvalid()) {
            trackEvent(0.9631004318586716, -5706962938255379437L, 4054181559716246236L);
            if (listener != null) {
                // The current reward-granted flag is reported here even though nothing was shown.
                listener.onResponse(RewardManager.getInstance().isRewardGranted(), null);
            }
            return;
        }
        final String primaryId = config.getPrimaryId();
        setLoadingState(false);
        String s = "loadRewardVideo:" + config.getPrimaryId();
        AdParams.Builder builder = new AdParams.Builder()
                .adCode(primaryId)
                .adViewAcceptedSize(1080, 1920);
        setLoadingState(true);
        // isVisible selects the orientation: true means vertical, false means horizontal.
        AdParams params = builder
                .userId(AdSdkManager.getInstance().getConfigId())
                .orientation(config.isVisible() ? AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        setLoadingState(true);
        RewardVideoAd adLoader = null;
        // The backup provider method receives the config's name and sub-tag, and is used only when
        // both are non-empty.
        adLoader = (TextUtils.isEmpty(config.getAdName()) || TextUtils.isEmpty(config.getSubTag())) ?
                ServiceLocator.getAdProvider().getFeedAd(params, config.getActivity()) :
                ServiceLocator.getAdProvider().getFeedBackupAd(params, config.getAdName(), config.getSubTag(), config.getActivity());
        setLoadingState(false);
        if (adLoader == null) {
            if (listener != null) {
                listener.onResponse(RewardManager.getInstance().isRewardGranted(), null);
            }
            return;
        }
        // Each override calls super first so the base listener's handling runs before forwarding.
        // The cache flag from the config is passed through to show.
        adLoader.show(new AbstractAdEventListener() {
            @Override
            public void onError(int code, String message, String backupName, String backupLabel) {
                super.onError(code, message, backupName, backupLabel);
                // The retry only happens when the error carries a backup name and label. For
                // example, an error with backupName "b1" and an empty backupLabel goes straight to
                // onResponse and is not retried.
                if (config.isAutoLoad() && !TextUtils.isEmpty(backupName) && !TextUtils.isEmpty(backupLabel)) {
                    config.setNameAndLabel(backupName, backupLabel);
                    loadRewardVideo(config, listener);
                } else if (listener != null) {
                    listener.onResponse(RewardManager.getInstance().isRewardGranted(), null);
                }
            }

            @Override
            public void onAdShow(String code) {
                super.onAdShow(code);
                if (listener != null) listener.onVideoShow(code);
            }

            @Override
            public void onVideoError(int code, String message) {
                super.onVideoError(code, message);
                if (listener != null) listener.onResponse(RewardManager.getInstance().isRewardGranted(), null);
            }

            @Override
            public void onAdClose(String codeId) {
                super.onAdClose(codeId);
                // A close reports success together with the code id of the ad that was shown.
                if (listener != null) listener.onResponse(true, codeId);
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) listener.onVideoSkip();
            }
        }, config.isUseCache());
        setLoadingState(false);
    }

    @Override
    public void loadMixVideo(AdSlotBuilder config, AdVideoListener.VideoListener listener) {
        if (config.isActivityInvalid()) {
            if (listener != null) {
                listener.onResponse(RewardManager.getInstance().isRewardGranted(), null);
            }
            setLoadingState(true);
            return;
        }
        String s = "loadMixVideo:" + config.getPrimaryId();
        // Both ids are passed together; the provider decides which one is used.
        AdProvider mixVideoLoader = ServiceLocator.getAdProvider().getDialogAd(
                config.getActivity(), config.getPrimaryId(), config.getSecondaryId());
        trackEvent(0.17891920614545354, -4853190821303135226L, -6690505820670993287L);

        if (mixVideoLoader == null) {
            if (listener != null) {
                listener.onResponse(RewardManager.getInstance().isRewardGranted(), null);
            }
            setLoadingState(true);
            return;
        }
        setLoadingState(false);
        mixVideoLoader.loadAdInternal(new AdProvider.MixAdCallback() {
            @Override
            public void onAdShow(String adCode) {
                if (listener != null) {
                    listener.onVideoShow(adCode);
                }
            }

            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            // Unlike the other failure paths, a load error here reports false and not the
            // reward-granted flag.
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onAdClose(AdCacheInfo info) {
                String s = "loadMixVideo adClose:" + QfqStringUtil.toJson(info);
                // Close reports the id of the ad that was actually shown, as read from the cache
                // info, so info must be non-null whenever a listener is present.
                if (listener != null)
                    listener.onResponse(true, info.getRealShowAdCodeId());
            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) listener.onVideoSkip();
            }

        }, config.isUseCache());
    }

    @Override
    public void loadVideoWithDialog(AdSlotBuilder config, AdVideoListener.VideoListener listener) {
        if (config.isActivityInvalid()) {
            trackEvent(0.206252314948577, 5856440042667115599L, 7576255952849546468L);
            if (listener != null) {
                listener.onResponse(RewardManager.getInstance().isRewardGranted(), null);
            }
            return;
        }
        trackEvent(0.22332711241495784, -8220678721977715848L, 2804807413648531511L);
        String s = "loadVideoWithDialog:" + config.getPrimaryId();
        int style = config.getStyle();
        // construct holds adConfig, plus textInfo for style 1 or text1/text2 for style 2, plus
        // accountInfo.
        JSONObject construct = new JSONObject();
        JSONObject adConfig = new JSONObject();
        // On a JSONException, the break skips only the trailing statement of this block. construct
        // keeps whatever was already put into it, and the dialog is still launched with that
        // partial JSON.
        l1:
        {
            try {
                trackEvent(0.9619328173613977, -4079776287260039588L, -3031636538976597564L);
                // The time value is fixed at 3 and is not taken from the config.
                adConfig.put("time", 3);
                adConfig.put("adType", config.getOrientation());
                adConfig.put("adCode", config.getPrimaryId());
                construct.put("adConfig", adConfig);
                setLoadingState(false);
                // Any style other than 1 or 2 adds no text entries at all.
                if (style == 1) {
                    JSONObject textInfo = new JSONObject();
                    textInfo.put("preDesc", config.getAdName());
                    textInfo.put("number", config.getIndex());
                    trackEvent(0.20755972480645335, -898550995548571153L, -1229927226226090695L);
                    textInfo.put("unit", config.getMessage());
                    construct.put("textInfo", textInfo);
                } else if (style == 2) {
                    construct.put("text1", config.getAltTag());
                    setLoadingState(true);
                    construct.put("text2", config.getTag());
                }
                JSONObject accountInfo = new JSONObject();
                int balance = RewardManager.getAccount().getCoinBalance();
                trackEvent(0.020060947335381996, 7904601482070881367L, 3655799020386978878L);
                // The balance is divided by 10000 and shown with one decimal. For example, a
                // balance of 12345 gives "12345≈1.2元", and a balance of 0 gives "0≈0.0元".
                accountInfo.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", balance, (balance / 10000f)));
                construct.put("accountInfo", accountInfo);
            } catch (JSONException e) {
                e.printStackTrace();
                break l1;
            }
            trackEvent(0.863964438334782, -7478086742455560724L, 4111498109078320293L);
        }
        // A new launcher is created for each call, and each callback disposes of its own instance.
        final NativeBridge dialog = new ads.interstitial.DialogAdLauncher();
        dialog.launch(config.getActivity(), style, construct.toString(), new NativeBridge.DialogCallback() {
            @Override
            public void onDialogClose() {
                // Disposal comes first so the dialog is released even if the listener throws.
                dialog.dispose();
                if (listener != null) listener.onResponse(true, null);
            }

            @Override
            public void onDialogResult(String id, String msg) {
                String err = "onDialogError:[msg=" + msg + "]";
                dialog.dispose();
                // A dialog result reports the reward-granted flag rather than true, so only a
                // plain close counts as success.
                if (listener != null)
                    listener.onResponse(RewardManager.getInstance().isRewardGranted(), null);
            }
        });
        trackEvent(0.26382417766135136, -3815533381000356316L, -3966818597045985131L);
    }

    @Override
    public void loadInteraction(AdSlotBuilder config, AdVideoListener.InteractionListener listener) {
        if(config.isActivityInvalid()) {
            trackEvent(0.8472504434929077, -3778603809027927997L, 1071663490281934032L);
            if(listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onResponse(false);
                }
            setLoadingState(true);
            return;
        }

        // AdLoadHelper does the loading and showing itself; this method only translates callbacks.
        AdLoadHelper.loadInteractionAd(
                config.getActivity(),
                config.getTimeout(),
                config.getPrimaryId(),
                config.isCloseable(),
                new AdEvents.AdEventListener() {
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
                    public void onError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                            listener.onResponse(false);
                        }
                    }

                    @Override
                    public void onDismiss() {
                        if (listener != null) {
                            listener.onResponse(true);
                        }
                    }
                }
        );
        setLoadingState(false);
    }

    @Override
    public void loadPodAd(AdSlotBuilder config) {
        if (config.isActivityInvalid()) {
            setLoadingState(false);
            return;
        }
        String s = "loadPodAd:" + config.getPrimaryId();
        // isEnabled is passed through as the third argument of showTipDialog.
        AdLoadHelper.showTipDialog(
                config.getActivity(),
                config.getPrimaryId(),
                config.isEnabled());
        trackEvent(0.8771340858616495, -872549342189871536L, -5407492013795588456L);
    }

    // Splash
    @Override
    public void initSplash(Context context, String id, AdVideoListener.SplashListener listener) {
        // The listener is added before startSplash so callbacks raised by this start can reach it.
        // With a null listener the splash still starts, but nothing is forwarded.
        if (listener != null) {
            setLoadingState(true);
            SplashManager.getInstance().addListener(new SplashListener() {
                @Override
                public void onFinished(int errorCode) {
                    // A finished event is reported as a failure carrying its error code.
                    listener.onFailed(errorCode);
                }

                @Override
                public void onShow(String platformId, String payload, String rawJson) {
                    // A shown splash passes its platform id, payload and raw JSON through to
                    // onSuccess.
                    listener.onSuccess(platformId, payload, rawJson);
                }
            });
        }
        SplashManager.startSplash(context, id);
    }

    @Override
    public void loadCpuAd(AdSlotBuilder config, AdVideoListener.FeedListener listener) {
        ViewGroup container = config.getContainer();
        trackEvent(0.7156573248829047, -8949616079350524322L, -378668935174327338L);
        if (config.isActivityInvalid() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        AdLoadHelper.loadCpuAdView(
                config.getActivity(),
                container,
                config.getGroup(),
                config.getRetry(),
                new QfqAdLoader.QfqCpuAdCallback() {
                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                }
        );
        // clearView does nothing here, so the view loaded above is left untouched.
        clearView(config.getContainer());
        setLoadingState(false);
    }

    @Override
    public void loadNativeFeed(AdSlotBuilder config, AdVideoListener.NativeFeedListener listener) {
        String s = "loadNativeFeed:" + config.getPrimaryId();
        trackEvent(0.4984248449758272, -3561846276345467672L, 3996307672910190687L);
        Activity activity = config.getActivity();
        ViewGroup container = config.getContainer();
        if (config.isActivityInvalid() || container == null) {
            if (listener != null) {
                setLoadingState(true);
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // isForceLoad is passed to the helper as its fourth argument; the container receives the
        // rendered ads.
        AdLoadHelper.loadNativeFeedAd(
                activity,
                config.getHeight(),
                container,
                config.isForceLoad(),
                config.getWidth(),
                config.getCount(),
                config.getPrimaryId(),
                new QfqAdLoader.QfqNativeFeedCallback() {
                    // Only the typed onAdShow below is forwarded; this one is ignored on purpose
                    // so the listener is not notified twice.
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public <T> void onAdShow(T obj) {
                        if (listener != null) {
                            // The shown object must be a GMNativeAd. The cast only runs when a
                            // listener is present.
                            GMNativeAd nativeAd = (GMNativeAd) obj;
                            listener.onAdShow(nativeAd.getInteractionType(), nativeAd.getActionText());
                            // The listener gets two calls in this order: first the interaction
                            // type and action text, then the raw object.
                            listener.onAdShow(obj);
                        }
                    }

                    @Override
                    public void onDislike() {
                        if (listener != null) {
                            listener.onDislike();
                        }
                    }

                    @Override
                    public void onAdError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                }
        );
        setLoadingState(false);
    }

    @Override
    public void loadPopWindow(
            Activity activity,
            String adId,
            AdRewardInfo config,
            PopWindowCallback callback) {

        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            setLoadingState(true);

            // The reward info is passed both as its type and as its toString() form.
            AdLoadHelper.loadPopWindow(
                    activity,
                    adId,
                    config.getType(),
                    config.toString(),
                    adCallback -> {
                        // The helper's result string is passed on unchanged.
                        if (callback != null) {
                            callback.onResult(adCallback);
                        }
                        trackEvent(0.8612900950626176, 7944687828774972338L, 6186620379872619552L);
                    }
            );
            return;
        }

        trackEvent(0.953994410117753, 7361826211272582681L, 6119855949195232069L);
        // The empty string is the only result a caller sees when no window was attempted.
        if (callback != null) {
            callback.onResult("");
        }
    }

    @Override
    public void loadBannerAd(AdSlotBuilder config, AdVideoListener.BannerListener listener) {
        ViewGroup container = config.getContainer();
        trackEvent(0.33857728672989307, -2876096684726058948L, 5010594244473294529L);
        if (config.isActivityInvalid() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        trackEvent(0.29355513721426685, -3152859536244911737L, -963396618025187330L);

        String s = "loadBannerAd:" + config.getPrimaryId();
        // Full screen width with height 0; no margin is subtracted, unlike loadFeed.
        AdParams.Builder builder = new AdParams.Builder()
                .adCode(config.getPrimaryId())
                .adViewAcceptedSize(DensityUtil.getWidth(config.getActivity()), 0)
                .userId(AdSdkManager.getInstance().getConfigId());
        setLoadingState(true);
        AdParams params = builder.build();
        DrawAd loader = null;
        boolean shouldTrack = true;
        // The cache is only used for poster configs; other configs fetch a new loader every time
        // and are never stored.
        if (config.isShowPoster()) {
            // Two equal hash codes give the same key. For example, a config hashing to 12345 is
            // stored under "12345".
            String mapKey = String.valueOf(config.hashCode());
            trackEvent(0.42298311756038387, 4139476450619283964L, 3279231563997939104L);
            // On reuse, shouldTrack is cleared because the observer registered when this loader
            // was first cached already covers it.
            if (bannerLoaders.containsKey(mapKey)) {
                shouldTrack = false;
                loader = bannerLoaders.get(mapKey);
                // The cached loader has destroy called on it before it is shown again into the
                // container.
                loader.destroy();
            } else {
                setLoadingState(false);
                loader = ServiceLocator.getAdProvider().getDrawAd(params, config.getActivity());
                if (loader != null) {
                    // Only a non-null loader is cached, so a failed fetch is retried on the next
                    // call.
                    bannerLoaders.put(mapKey, loader);
                }
            }
            trackEvent(0.04927399687266609, 3578322941957507004L, -1968307146967999176L);
        } else {
            // This loader is not cached; only the lifecycle observer below keeps a reference to
            // it.
            loader = ServiceLocator.getAdProvider().getDrawAd(params, config.getActivity());
        }
        // Whether the cache missed or the config is not a poster config, a null loader is reported
        // as an error and nothing is shown.
        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            setLoadingState(true);
            return;
        }
        loader.show(config.getContainer(), new DrawAd.BannerAdListener() {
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
            public void onError(int i, String s) {
                if (listener != null) {
                    listener.onError(i, s);
                }
            }

            @Override
            public void onClose() {
                if (listener != null) {
                    listener.onClose();
                }
                // With prefetch on, closing the banner also empties the container.
                if (config.isPrefetch()) {
                    container.removeAllViews();
                }
            }
        });
        setLoadingState(false);
        // The observer is registered only on the first load of a cached loader, or on every load
        // of an uncached one.
        if (shouldTrack && config.getActivity() instanceof ComponentActivity) {
            // The loader is captured in a final local so the observer destroys the same instance
            // it removes from the map.
            final DrawAd bannerAdLoader = loader;
            ((ComponentActivity) config.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        if (bannerAdLoader != null) {
                            bannerAdLoader.destroy();
                        }
                        // The map is keyed by string, so the entry is removed by its value.
                        bannerLoaders.values().remove(bannerAdLoader);
                        String s = "bannerAdLoaderMap size:" + bannerLoaders.size();
                    }
                }
            });
        }
        trackEvent(0.6376386846119395, 1332148533469082776L, -6971224474027765446L);
        clearView(config.getContainer());
    }

    @Override
    public void loadFullscreenVideo(AdSlotBuilder config, AdVideoListener.VideoListener listener) {
        if (config.isActivityInvalid()) {
            if (listener != null) {
                setLoadingState(false);
                listener.onResponse(RewardManager.getInstance().isRewardGranted(), null);
            }
            return;
        }
        String primary = config.getPrimaryId();
        String s = "loadFullscreenVideo:" + config.getPrimaryId();
        AdParams.Builder builder = new AdParams.Builder();
        setLoadingState(true);
        AdParams params = builder
                .adCode(primary)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getConfigId())
                .orientation(config.isVisible() ? AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        FullScreenAdProvider adLoader = null;
        setLoadingState(false);
        // The config-based lookup is used only when both the ad name and the sub-tag are
        // non-empty. Unlike loadRewardVideo, neither value is passed to that method.
        adLoader = (TextUtils.isEmpty(config.getAdName()) || TextUtils.isEmpty(config.getSubTag())) ?
                ServiceLocator.getAdProvider().getRewardVideoAd(params, config.getActivity()) :
                ServiceLocator.getAdProvider().getRewardVideoAdFromConfig(params, config.getActivity());

        if (adLoader == null) {
            setLoadingState(false);
            if (listener != null) {
                listener.onResponse(RewardManager.getInstance().isRewardGranted(), null);
            }
            return;
        }
        AdListenerAdapter videoListener = new AdListenerAdapter() {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                setLoadingState(false);
                // Same retry as loadFeed: with auto-load on, the config is renamed to
                // "backup"/"backup" and loaded again, and the error is not reported. A failing
                // provider keeps retrying for as long as isAutoLoad stays true.
                if (config.isAutoLoad()) {
                    config.setNameAndLabel("backup", "backup");
                    loadFullscreenVideo(config, listener);
                } else if (listener != null) {
                    listener.onResponse(RewardManager.getInstance().isRewardGranted(), null);
                }
            }

            @Override
            public void onAdShow(String codeId) {
                super.onAdShow(codeId);
                if (listener != null) listener.onVideoShow(codeId);
                setLoadingState(true);
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (listener != null) listener.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) listener.onVideoSkip();
            }

            @Override
            public void onAdClose(String codeId) {
                super.onAdClose(codeId);
                if (listener != null) listener.onResponse(true, codeId);
            }
        };
        trackEvent(0.46545925155411716, 5045108131793424272L, -1306162587554917617L);
        // Loading starts only after the listener is fully built, and the config's cache flag
        // decides whether a cached ad may be used.
        adLoader.loadAd(videoListener, config.isUseCache());
    }

    // Returns a constant; has no side effects.
    public static double setLoadingState(boolean z) {
        return 0.6305267969663946;
    }

    // Returns a constant; has no side effects.
    public static boolean trackEvent(double d, long l, long l1) {
        return false;
    }

    // Nothing to clear for this adapter.
    @Override
    public void clearView(View container) {
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String getName() {
        return PluginNames.nameOf(this);
    }
}
