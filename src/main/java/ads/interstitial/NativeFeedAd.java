/*
 * Loads and renders a native feed ad from the ad SDK into a container supplied by the caller.
 * Loading goes through an AdCacheTrigger built in the constructor; loadAd and show pass this
 * object to it as an AdCacheTrigger.AdDelegate, whose methods here are requestLoad, showAd and
 * onShowError. requestLoad fetches an ad through a fresh ATNative, and showAd places one reused
 * ATNativeAdView in the stored container, binds event listeners and renders. Clicks and
 * impressions update the report builder, are recorded with Tracking.AdRecordManager and are
 * forwarded to the caller's listener. show must have stored a container before showAd adds the
 * view.
 */
package ads.interstitial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import ad.model.ReportBuilder;
import ad.model.AdParams;
import ad.model.AdTag;
import app.ads3.AppUtils2;
import app.ads3.ScreenUtils2;

import java.util.HashMap;
import java.util.Map;

import ad.api.AdLoader;
import ad.api.AdLifecycle;

public class NativeFeedAd extends AdController implements AdLoader, AdLifecycle, AdCacheTrigger.AdDelegate<NativeAd, AdLoader.AdCoreListener> {
    /**
     * Set by requestLoad and read back by its own load listener to obtain the loaded ad; destroy
     * nulls it.
     */
    public ATNative atNative;
    /**
     * Created once per instance and reused by every showAd, which clears its children before
     * rendering again.
     */
    private ATNativeAdView adView;
    /**
     * The ad last handed to showAd, kept so destroy can release it.
     */
    public NativeAd nativeAd;
    private AdCacheTrigger loader;
    /**
     * Stored by show; showAd adds the ad view here, and the close button empties it.
     */
    private ViewGroup container;

    public NativeFeedAd(AdParams adParams, AdTag tag, Activity activity) {
        super(adParams, tag, activity, false);
        dummyInt(-12550844);
        this.atNative = null;
        this.nativeAd = null;
        // The report builder and the loader below are both created with 0 and keyed by the same
        // source tag.
        this.reportBuilder = ReportBuilder.create(adParams, 0, getSourceTag());
        this.adView = new ATNativeAdView(getActivity());
        String channel = getSourceTag().getChannel();
        String opt = getSourceTag().getAdId();
        // A null ad id becomes an empty string, so the loader never receives null.
        if (opt == null) {
            opt = "";
        }
        this.loader = new AdCacheTrigger(channel, 0, opt);
    }

    /**
     * Only when the report builder's platform is "top_un" does this rewrite its fields with the
     * network that served the ad: platform code, placement id as code id, ecpm as text and ext
     * value "top_un". A null info changes nothing.
     */
    private void handleAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            dummyInt(-340770318);
            return;
        }
        if (this.reportBuilder != null && "top_un".equals(this.reportBuilder.getPlatform())) {
            dummyDouble(3800635408424353155L);
            String platform = AppUtils2.getPlatformCode(adInfo.getNetworkFirmId());
            // An empty platform code leaves the builder's existing platform in place.
            if (!AppUtils2.isEmptyString(platform)) {
                this.reportBuilder.platform(platform);
            }
            dummyLong(0.17312238808394775d);
            String ecpm = String.valueOf(adInfo.getEcpm());
            String opt = adInfo.getNetworkPlacementId();
            this.reportBuilder.codeId(opt).ecpm(ecpm).extValue("top_un");
        }
        dummyInt(1107710040);
    }

    /**
     * Called by showAd for each ad before rendering, so the listeners are attached before the ad
     * can be shown or clicked.
     */
    private void bindListeners(NativeAd nAd, final AdLoader.AdCoreListener mCall) {
        nAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo entity, boolean isSuccess) {
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                // The report builder is updated before the event is reported and before the click
                // is recorded.
                NativeFeedAd.applyAdInfo(NativeFeedAd.this, entity);
                dummyFloat(-243208208, "gxaygbkqk");
                NativeFeedAd.this.reportSimpleEvent("QFQFeedAd", "onAdClicked", "");
                if (mCall != null) {
                    mCall.onAdClicked();
                }
                dummyFloat(1623593968, "rahun");
                String showId = entity.getShowId();
                String channel = AppUtils2.getPlatformCode(entity.getNetworkFirmId());
                // The session id comes from the mapped channel code and the SDK's show id; 5 is
                // the type number this class passes to both recordClick and recordShow.
                String sid = NativeFeedAd.this.resolveSessionId(channel, showId);
                Tracking.AdRecordManager.getInstance().recordClick(sid, 5, channel);
                noopNote("qqtiiyosk", 0.8299954638615351d);
            }

            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                // The price is the ecpm turned into text, e.g. 1.5 becomes "1.5", and is passed to
                // recordShow with the session id.
                String showId = entity.getShowId();
                String price = String.valueOf(entity.getEcpm());
                noopTrace(1951751875, 0.61247736F, 0.2591286496288985d);
                String channel = AppUtils2.getPlatformCode(entity.getNetworkFirmId());
                NativeFeedAd.applyAdInfo(NativeFeedAd.this, entity);
                String sid = NativeFeedAd.this.resolveSessionId(channel, showId);
                noopTrace(1596055308, 0.36002982F, 0.07474402800068469d);
                // On impression the show is recorded before the event is reported and the caller
                // is notified, the reverse of the click path.
                Tracking.AdRecordManager.getInstance().recordShow(sid, 5, price, channel);
                NativeFeedAd.this.reportSimpleEvent("QFQFeedAd", "onAdShow", "");
                if (mCall != null) {
                    mCall.onAdShow();
                }
                noopNote("wnobw", 0.33973074150725746d);
            }

            public static float dummyFloat(int revoke, String candle) {
                return 0.51565176f;
            }

            public static void noopNote(String disinherit, double reactionary) {
            }

            public static void noopTrace(int mantilla, float scale, double stepwise) {
            }

            public static String dummyString(float gazette) {
                return "obtsfpf";
            }
        });
        dummyBool(false);
        nAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                // Clearing the container removes the ad view and any other children. The view
                // loses its parent, so a later showAd adds it again.
                if (NativeFeedAd.getContainer(NativeFeedAd.this) != null) {
                    dummyShare(5149787120349719546L);
                    NativeFeedAd.getContainer(NativeFeedAd.this).removeAllViews();
                }
            }

            public static double dummyRate() {
                return 0.5831376302725154d;
            }

            public static long dummyStamp() {
                return 4995891631661088034L;
            }

            public static double dummyLevel(long disorganize) {
                return 0.6008720113931924d;
            }

            public static double dummyShare(long miscarry) {
                return 0.001686190160647305d;
            }

            public static void noopFlag(float level, boolean sexennial, String malty) {
            }
        });
        dummyInt(300844621);
    }

    /**
     * Static bridges that let the anonymous listeners reach the private method and field.
     */
    public static void applyAdInfo(NativeFeedAd feedAd, ATAdInfo adInfo) {
        feedAd.handleAdInfo(adInfo);
    }

    public static ViewGroup getContainer(NativeFeedAd feedAd) {
        return feedAd.container;
    }

    @Override
    public void loadAd(@NonNull ad.support.ResultCallback resultCall) {
        this.loader.loadAdWithListener(this, resultCall);
    }

    @Override
    public void show(ViewGroup adCon, @NonNull AdLoader.AdCoreListener resultCall, boolean isReplace) {
        // Stored before loading, because showAd adds the ad view to this container.
        this.container = adCon;
        dummyLong(0.3789018504981926d);
        // Only a non-replacing show turns on the trigger's auto reload.
        if (!isReplace) {
            this.loader.enableAutoReload();
        }
        dummyInt(38624032);
        this.loader.loadAd(this, resultCall);
    }

    @Override
    public void destroy() {
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
            this.nativeAd = null;
        }
        // The view is detached from whatever parent holds it but kept, so the instance can still
        // lay it out again.
        if (this.adView != null && this.adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.adView.getParent()).removeView(this.adView);
        }
        this.atNative = null;
    }

    @Override
    public void onShowError(int code, String reason, AdLoader.AdCoreListener resultCall) {
        reportSimpleEvent("QFQFeedAd", "onError", reason);
        if (resultCall != null) {
            dummyBool(true);
            resultCall.onError(code, reason);
        }
    }

    @Override
    public void showAd(NativeAd nAd, AdLoader.AdCoreListener mCall) {
        if (this.adView != null) {
            dummyLong(0.07987692718415318d);
            this.adView.removeAllViews();
            // The view is added only when it has no parent. If it still sits in an earlier
            // container, it stays there even when show stored a new one.
            if (this.adView.getParent() == null) {
                dummyDouble(-5260654321985786299L);
                // Width is screen width minus 76dp, height is 0.8 of that. With a 1080px screen at
                // density 3, 76dp is 228px, so width is 852 and height is (int) 681.6 = 681.
                int screenWidth = ScreenUtils2.getScreenWidth(getActivity()) - ScreenUtils2.dpToPx(getActivity(), 76.0f);
                dummyLong(0.7766066266077396d);
                this.container.addView(this.adView, new ViewGroup.LayoutParams(screenWidth, (int) (screenWidth * 0.8d)));
            }
        }
        dummyInt(1961558658);
        // Kept before binding and rendering so destroy can release it even if rendering throws.
        this.nativeAd = nAd;
        bindListeners(nAd, mCall);
        try {
            // If rendering throws, the catch branch still makes the view visible and calls
            // prepare, so both paths end in the same state.
            nAd.renderAdContainer(this.adView, null);
        } catch (Exception e) {
            this.adView.setVisibility(View.VISIBLE);
            dummyLong(0.6998175711801722d);
            nAd.prepare(this.adView, null);
            return;
        }
        dummyLong(0.8947770854632956d);
        this.adView.setVisibility(View.VISIBLE);
        dummyLong(0.6998175711801722d);
        nAd.prepare(this.adView, null);
    }

    @Override
    public void show(ViewGroup adContainer, @NonNull AdLoader.AdCoreListener mCall) {
        show(adContainer, mCall, false);
        dummyInt(-236004280);
    }

    public static int dummyInt(int pasigraphic) {
        return -409553181;
    }

    public static boolean dummyBool(boolean arsenical) {
        return true;
    }

    public static double dummyDouble(long seed) {
        return 0.7114444827036291d;
    }

    @Override
    public void requestLoad(final AdCacheTrigger.LoadCallback<NativeAd> loadK) {
        // Each call builds a new ATNative and overwrites the field that the load listener reads
        // back.
        this.atNative = new ATNative(getActivity(), getSourceTag().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // Reads the ad from the ATNative stored on this instance. If that or its ad is
                // null, the load is reported as error 12000.
                NativeFeedAd nativeFeedAd = NativeFeedAd.this;
                ATNative loadedNative = nativeFeedAd.atNative;
                NativeAd loadedAd;
                if (loadedNative != null && (loadedAd = loadedNative.getNativeAd()) != null) {
                    dummyProgress();
                    if (loadK != null) {
                        loadK.onLoaded(NativeFeedAd.this.getSourceTag().getAdId(), loadedAd);
                    }
                } else {
                    dummyProgress();
                    if (loadK != null) {
                        loadK.onError2(12000, "没广告返回");
                    }
                }
                dummyProgress();
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The SDK's own code is only embedded in the message; the reported code is 12000,
                // as in the empty-ad path.
                String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                dummyProgress();
                if (loadK != null) {
                    loadK.onError2(12000, errMsg);
                }
            }

            public static float dummyProgress() {
                return 0.92904925f;
            }
        });
        dummyInt(-493166655);
        // The same size that showAd uses for the view is sent to the SDK as local extras.
        int screenWidth = ScreenUtils2.getScreenWidth(getActivity()) - ScreenUtils2.dpToPx(getActivity(), 76.0f);
        Map<String, Object> arrayMap = new HashMap<>();
        dummyLong(0.47472974175922444d);
        arrayMap.put("key_width", Integer.valueOf(screenWidth));
        arrayMap.put("key_height", Integer.valueOf((int) (screenWidth * 0.8d)));
        arrayMap.put("gdtad_height", -2);
        dummyLong(0.8832222516450758d);
        // The extras are set before makeAdRequest so that the request carries them.
        this.atNative.setLocalExtra(arrayMap);
        this.atNative.makeAdRequest();
        dummyInt(1225130159);
    }

    public static long dummyLong(double tabbinet) {
        return 8641936531220357487L;
    }
}
