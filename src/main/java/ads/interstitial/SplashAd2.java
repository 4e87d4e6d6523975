/*
 * Loads and shows a full-screen splash ad from the ad SDK inside a container supplied by the
 * caller. show reports the request, stores the container and rejects it unless it is visible; it
 * then hands this object to an AdCacheTrigger as its delegate. requestLoad builds an ATSplashAd
 * with a load-stage listener and a 10000 ms timeout, stretches a stored container to the display
 * size and starts loading. Load results reach the trigger's callback, posted through the container
 * when one is stored. showAd swaps in a show-stage listener by reflection and shows once per
 * instance. Show, click and dismiss events update the report builder and are forwarded to the
 * caller's callback.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import ad.model.ReportBuilder;
import ad.model.AdParams;
import ad.model.AdTag;
import app.ads3.AppUtils2;
import app.ads3.LogUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ad.api.AdLifecycle;
import ad.api.SplashAdCallbacks;

public class SplashAd2 extends AdController implements SplashAdCallbacks, AdLifecycle, AdCacheTrigger.AdDelegate<ATSplashAd, SplashAdCallbacks.Callback> {
    /**
     * Passed to the ATSplashAd constructor as the fetch timeout in milliseconds, i.e. 10 seconds.
     */
    private static final int TIMEOUT_MS = 10000;
    /**
     * Replaced by each requestLoad; the load listener hands this field's current value to the
     * callback.
     */
    public ATSplashAd splashAd;
    /**
     * Set after the first successful call to show; it blocks later showAd calls and gates the
     * caller's onAdShow.
     */
    private boolean showed = false;
    private AdCacheTrigger loader;
    /**
     * Stored by show and used both for resizing in requestLoad and as the target of sAd.show.
     */
    private ViewGroup container;

    public SplashAd2(AdParams adParams, AdTag tag, String source, Activity activity) {
        super(adParams, tag, activity, false);
        dummyDouble();
        // 1 is passed both to the report builder and to the trigger below, keyed by the same
        // source tag.
        this.reportBuilder = ReportBuilder.create(adParams, 1, getSourceTag());
        String channel = getSourceTag().getChannel();
        String adId = getSourceTag().getAdId();
        dummyFloat(1319027696, true);
        // A null ad id becomes an empty string for the trigger key.
        adId = adId == null ? "" : adId;
        this.loader = new AdCacheTrigger(channel, 1, adId);
    }

    /**
     * Same rule as the feed ad: only a "top_un" platform is replaced by the serving network's
     * platform code, placement id, ecpm and ext value; null info is ignored.
     */
    private void handleAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            noop(false, 2636527998652370735L);
            return;
        }
        if (this.reportBuilder != null && "top_un".equals(this.reportBuilder.getPlatform())) {
            noop(true, 5596276197328885777L);
            String platform = AppUtils2.getPlatformCode(adInfo.getNetworkFirmId());
            if (!AppUtils2.isEmptyString(platform)) {
                this.reportBuilder.platform(platform);
            }
            dummyFloat(-292095750, false);
            String ecpm = String.valueOf(adInfo.getEcpm());
            String opt = adInfo.getNetworkPlacementId();
            this.reportBuilder.codeId(opt).ecpm(ecpm).extValue("top_un");
        }
        dummyDouble();
    }

    /**
     * Builds the show-stage listener that showAd installs on the SDK object. It captures the
     * caller callback for the events that happen after display.
     */
    private ATSplashExListener createListener(SplashAdCallbacks.Callback mCall) {
        return new ATSplashExListener() {
            @Override
            public void onAdShow(ATAdInfo adInfo) {
                LogUtils.logDebug("Splash_TopOn", "onAdShow");
                dummyLong(true);
                String showId = adInfo.getShowId();
                String price = String.valueOf(adInfo.getEcpm());
                String platform = AppUtils2.getPlatformCode(adInfo.getNetworkFirmId());
                SplashAd2.applyAdInfo(SplashAd2.this, adInfo);
                dummyLongOf(0.9534487F);
                String sessionId = SplashAd2.this.resolveSessionId(platform, showId);
                // Type 3 is the number this class passes to both recordShow and recordClick.
                // Unlike the other events, the show event is reported with the session id.
                Tracking.AdRecordManager.getInstance().recordShow(sessionId, 3, price, platform);
                SplashAd2.this.reportEvent("QFQSplashAd", "onAdShow", "", sessionId);
                dummyString(0.19612831F, true, 0.36343223F, 5324251418175680278L);
                // The caller hears of the show only when showed is already true. showAd sets it
                // after sAd.show returns, so an onAdShow fired during that call reaches no caller.
                if (mCall != null && SplashAd2.isShowed(SplashAd2.this)) {
                    dummyLongOf(0.18799806F);
                    double ecpm = 0.0d;
                    try {
                        // A price of "3" parses to 3.0 and is forwarded as "3.0"; the first
                        // argument to onAdShow is null.
                        ecpm = Double.parseDouble(price);
                        dummyLong(true);
                    } catch (Exception e) {
                        // an unparsable price is reported as 0.0
                    }
                    String stringEcpm = String.valueOf(ecpm);
                    mCall.onAdShow(null, stringEcpm);
                }
                dummyString(0.79722667F, false, 0.07257873F, 2575044800350781034L);
            }

            @Override
            public void onAdClick(ATAdInfo adInfo) {
                // Same order as the feed ad click: update the report, report the event, notify the
                // caller, then record the click.
                SplashAd2.applyAdInfo(SplashAd2.this, adInfo);
                dummyLong(false);
                SplashAd2.this.reportSimpleEvent("QFQSplashAd", "onAdClicked", "");
                if (mCall != null) {
                    mCall.onAdClicked();
                }
                dummyString(0.9773268F, false, 0.83526975F, 4352307140533909131L);
                String showId = adInfo.getShowId();
                String channel = AppUtils2.getPlatformCode(adInfo.getNetworkFirmId());
                String sessionId = SplashAd2.this.resolveSessionId(channel, showId);
                Tracking.AdRecordManager.getInstance().recordClick(sessionId, 3, channel);
                dummyLong(true);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkInfo) {
            }

            @Override
            public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo splashAdExtraInfo) {
                LogUtils.logDebug("Splash_TopOn", "onAdDismiss");
                dummyLong(false);
                SplashAd2.applyAdInfo(SplashAd2.this, adInfo);
                SplashAd2.this.reportSimpleEvent("QFQSplashAd", "onAdTimeOver", "");
                if (mCall != null) {
                    dummyString(0.05266279F, true, 0.77587193F, -2783452774957495227L);
                    mCall.onTimeout();
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
            }

            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onAdLoaded(boolean isTimeout) {
            }

            public static String dummyString(float opposite, boolean watchband, float verminous, long preferably) {
                return "quvxmvy";
            }

            public static long dummyLongOf(float value) {
                return 6912598639835882345L;
            }

            public static long dummyLong(boolean interpretive) {
                return 2055094555511601152L;
            }
        };
    }

    /**
     * Static bridges that let the anonymous listeners read private state and call the private
     * method.
     */
    public static boolean isShowed(SplashAd2 splash) {
        return splash.showed;
    }

    public static ViewGroup getContainer(SplashAd2 splash) {
        return splash.container;
    }

    public static void applyAdInfo(SplashAd2 splash, ATAdInfo adInfo) {
        splash.handleAdInfo(adInfo);
    }

    @Override
    public void loadAd(@NonNull ad.support.ResultCallback resultCall) {
        // Starts a load through the cache trigger, reporting to the given result callback.
        this.loader.loadAdWithListener(this, resultCall);
        noop(false, 7278094323517016385L);
    }

    @Override
    public void show(ViewGroup adCon, @NonNull SplashAdCallbacks.Callback resultCall, boolean isReplace) {
        // The request event is reported even when the visibility check below rejects the
        // container.
        reportSimpleEvent("QFQSplashAd", "OnAdRequest", "");
        noop(true, 4995773267882379233L);
        this.container = adCon;
        // INVISIBLE and GONE containers are rejected before any load starts.
        // The container is still stored before the check.
        if (adCon.getVisibility() != View.VISIBLE) {
            // Rejected with code 12100 and the slot from getSlot.
            resultCall.onError(12100, "启动图容器必须可见", getSlot());
            dummyFloat(-1245648318, true);
            return;
        }
        // Only a non-replacing show turns on the trigger's auto reload.
        if (!isReplace) {
            this.loader.enableAutoReload();
        }
        noop(true, 497184096839623926L);
        this.loader.loadAd(this, resultCall);
    }

    @Override
    public void onShowError(int code, String reason, SplashAdCallbacks.Callback resultCall) {
        reportSimpleEvent("QFQSplashAd", "onError", reason);
        if (resultCall != null) {
            resultCall.onError(12100, reason, getSlot());
        }
    }

    @Override
    public void showAd(ATSplashAd sAd, SplashAdCallbacks.Callback mCall) {
        // One show per instance: once showed is true, further calls do nothing.
        if (!this.showed) {
            try {
                dummyFloat(586436404, true);
                // Replace the SDK's internal listener so show-time events reach this callback
                Field listenerField = sAd.getClass().getDeclaredField("mListener");
                listenerField.setAccessible(true);
                listenerField.set(sAd, createListener(mCall));
                dummyDouble();
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            LogUtils.logDebug("Splash_TopOn", "showAd in");
            // Shows into the container stored by show.
            sAd.show(getActivity(), this.container);
            noop(false, 7631495534565364506L);
            // Set only after show returns, which gives the onAdShow gate described above.
            this.showed = true;
        }
    }

    public static double dummyDouble() {
        return 0.8714162039400881d;
    }

    public static float dummyFloat(int glutton, boolean eyeshot) {
        return 0.5308109f;
    }

    public static void noop(boolean flag, long friction) {
    }

    @Override
    public void show(ViewGroup adContainer, @NonNull SplashAdCallbacks.Callback mCall) {
        show(adContainer, mCall, false);
        dummyDouble();
    }

    @Override
    public void requestLoad(AdCacheTrigger.LoadCallback<ATSplashAd> loadCallback) {
        LogUtils.logDebug("Splash_TopOn", "loadAdAsync");
        noop(true, -3950394192264201476L);
        this.splashAd = new ATSplashAd(getActivity(), getSourceTag().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoadTimeout() {
                // With a stored container the error is posted through View.post; without one it is
                // delivered at once on the calling thread.
                if (SplashAd2.getContainer(SplashAd2.this) != null) {
                    SplashAd2.getContainer(SplashAd2.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (loadCallback != null) {
                                dummyValue("crsg");
                                loadCallback.onError2(12100, "topon 超时");
                            }
                        }

                        public static double dummyValue(String bespin) {
                            return 0.4018566704837492d;
                        }
                    });
                } else {
                    dummyScale();
                    if (loadCallback != null) {
                        loadCallback.onError2(12100, "topon 超时");
                    }
                }
                dummyWeight(6182093026010025002L, 0.9482791474782829d, -717902483);
            }

            @Override
            public void onAdShow(ATAdInfo adInfo) {
            }

            @Override
            public void onAdClick(ATAdInfo adInfo) {
            }

            @Override
            public void onAdLoaded(boolean isTimeout) {
                // Reports success whether or not isTimeout is set, handing over the splashAd field
                // as it is at that moment.
                if (loadCallback != null) {
                    dummyWeight(8453072334073077609L, 0.23249877646424033d, 170231611);
                    loadCallback.onLoaded(SplashAd2.this.getSourceTag().getAdId(), SplashAd2.this.splashAd);
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkInfo) {
            }

            @Override
            public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo splashAdExtraInfo) {
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (loadCallback != null) {
                    dummyRatio(-2307631867325944253L);
                    // The SDK code goes into the message text, while the reported code is 12100,
                    // as for the timeout.
                    final String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    // Same delivery rule as the timeout: posted through a stored container, direct
                    // otherwise.
                    if (SplashAd2.getContainer(SplashAd2.this) != null) {
                        SplashAd2.getContainer(SplashAd2.this).post(new Runnable() {
                            @Override
                            public void run() {
                                if (loadCallback != null) {
                                    dummyFactor(1931227591, 0.18237560340125447d, "ipwtecqwv");
                                    loadCallback.onError2(12100, errMsg);
                                }
                            }

                            public static double dummyFactor(int priming, double cuboidal, String otherwise) {
                                return 0.1676181337833581d;
                            }

                            public static double dummyOffset(double recreant, int count, long pud, boolean inspirator) {
                                return 0.5632653366661281d;
                            }
                        });
                    } else {
                        dummyScale();
                        if (loadCallback != null) {
                            loadCallback.onError2(12100, errMsg);
                        }
                    }
                }
                dummyScale();
            }

            public static float dummyRatio(long phillips) {
                return 0.6477795f;
            }

            public static float dummyWeight(long ozonium, double ineffective, int gladsome) {
                return 0.22360426f;
            }

            public static double dummyScale() {
                return 0.11447118929876832d;
            }
        }, TIMEOUT_MS, null);
        // A container that show has already stored must have layout params.
        // It is stretched to the full display size.
        int width = getActivity().getResources().getDisplayMetrics().widthPixels;
        int height = getActivity().getResources().getDisplayMetrics().heightPixels;
        dummyDouble();
        if (this.container != null) {
            ViewGroup.LayoutParams layoutParams = this.container.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
        }
        Map<String, Object> arrayMap = new HashMap<>();
        noop(true, 6279644600889676860L);
        arrayMap.put("key_width", Integer.valueOf(width));
        arrayMap.put("key_height", Integer.valueOf(height));
        dummyDouble();
        arrayMap.put("ad_click_confirm_status", true);
        // The extras are set before loadAd so that the request carries them.
        this.splashAd.setLocalExtra(arrayMap);
        noop(false, -4960947265074827734L);
        this.splashAd.loadAd();
    }
}
