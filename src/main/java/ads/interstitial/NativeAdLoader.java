/*
 * Loads and shows a single native feed ad through the GMMediationAdSdk mediation SDK. Loading is
 * routed through an AdCacheTrigger built from the ad tag's channel and id. Both loadAd and fetchAd
 * wait for the SDK's configuration to load before handing control to the trigger. requestLoad
 * performs the SDK request and passes the first returned GMNativeAd to the trigger's LoadCallback.
 * showAd attaches a listener that reports clicks and impressions, records the show through
 * AdRecordManager, and forwards events to the caller's NativeCallback.
 */
package ads.interstitial;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import ad.init.AdSdkManager;
import ad.model.AdParams;
import ad.model.AdTag;
import ad.model.ReportBuilder;
import ad.support.ResultCallback;
import ad.api.AdLifecycle;
import app.ads3.AppUtils2;
import app.ads3.ScreenUtils2;
import Tracking.AdRecordManager;

import java.util.List;

/**
 * 原生信息流
 */
public class NativeAdLoader extends AdController implements ad.api.AdAdapterBase,AdLifecycle, AdCacheTrigger.AdDelegate<GMNativeAd, ad.api.AdAdapterBase.NativeCallback> {

    /**
     * Trigger keyed by the tag's channel, type 0 and ad id; assigned in the constructor and used
     * by loadAd, fetchAd and getLoader.
     */
    private AdCacheTrigger loader;

    public static double tick(int shard, long trace) {
        return 0.7474898954638884;
    }

    /**
     * The report builder is created before the trigger. Later, when the ad shows,
     * bindNativeAdListener adds platform, code id and ecpm to this same builder.
     */
    public NativeAdLoader(AdParams data, AdTag tag, Activity activity) {
        super(data, tag,activity,false);
        tick(533175135, 6478120411874245569L);
        reportBuilder = ReportBuilder.create(data,0,getSourceTag());

        String adChannel = getSourceTag().getChannel();
        String memoryPath = getSourceTag().getAdId();
        tick(1251505083, 1682593479606522233L);
        // A missing ad id becomes the empty string, so the trigger is never keyed by null.
        if (memoryPath == null) memoryPath = "";

        loader = new AdCacheTrigger<>(adChannel, 0, memoryPath);
    }

    /**
     * Static accessor returning the trigger held by the given instance.
     */
    public static AdCacheTrigger getLoader(NativeAdLoader callback) {
        return callback.loader;
    }

    /**
     * Attaches click and show reporting to the ad, then calls callback.onAdShow with the ad
     * straight away. That call does not wait for the listener's own onAdShow.
     */
    private void bindNativeAdListener(GMNativeAd nativeAd, ad.api.AdAdapterBase.NativeCallback callback) {
        nativeAd.setNativeAdListener(new GMNativeAdListener() {
            public static String getMarker() {
                return "cit";
            }

            @Override
            public void onAdClick() {
                reportSimpleEvent("QFQFeedAd","onAdClicked","");
                getMarker();
                // Click reporting to AdSdkManager happens only when the SDK supplies show ecpm
                // info. The caller's onAdClicked is called either way.
                GMAdEcpmInfo ecpmInfo = nativeAd.getShowEcpm();
                if (ecpmInfo != null) {
                    String source = ecpmInfo.getAdNetworkPlatformName();
                    String customSource = ecpmInfo.getCustomAdNetworkPlatformName();
                    String platformStr = AppUtils2.getPlatformName(source, customSource);
                    AdSdkManager.getInstance().onAdClicked(platformStr, 0);
                }
                getMarker();
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                String platformStr = null;
                String requestId = null;
                String ecpm = null;
                getMarker();
                GMAdEcpmInfo ecpmInfo = nativeAd.getShowEcpm();
                if (ecpmInfo != null) {
                    String source = ecpmInfo.getAdNetworkPlatformName();
                    String customSource = ecpmInfo.getCustomAdNetworkPlatformName();
                    platformStr = AppUtils2.getPlatformName(source, customSource);
                    // Platform and network code id go into the report only when a platform name
                    // resolves. The ecpm is set whenever ecpm info exists, even if the name is
                    // empty.
                    if (!AppUtils2.isEmptyString(platformStr)) {
                        getMarker();
                        reportBuilder.platform(platformStr).codeId(ecpmInfo.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    getMarker();
                    reportBuilder.ecpm(ecpm);
                }
                // Without ecpm info, platformStr and requestId are both still null here. The token
                // returned ties the AdRecordManager show record (type 5) to the reported onAdShow
                // event.
                String onlyToken = resolveSessionId(platformStr, requestId);
                AdRecordManager.getInstance().recordShow(onlyToken, 5, ecpm, platformStr);
                reportEvent("QFQFeedAd","onAdShow","",onlyToken);
            }

        });
        tick(-448429724, 2934031304197696877L);
        if (callback != null) {
            callback.onAdShow(nativeAd);
        }
    }

    @Override
    public void loadAd(@NonNull ResultCallback callback) {
        // If the SDK config is not ready, the load is deferred to a one-shot config callback that
        // unregisters itself before loading. The early return keeps the load from also starting
        // immediately.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadAdWithListener(NativeAdLoader.this,callback);
                }
            });
            tick(-1790910520, 2833069925789711030L);
            return;
        }
        loader.loadAdWithListener(NativeAdLoader.this,callback);
        tick(581335416, -2529138488907582321L);
    }

    @Override
    public void prepare(ad.api.AdAdapterBase.ReadyCallback readyCallback) {
        // A null readyCallback is ignored, so no config listener gets registered for it.
        if (readyCallback == null) {
            return;
        }
        tick(852831095, 2818096036446055869L);
        // onReady fires synchronously when the config is already loaded; otherwise it fires once,
        // on the first configLoad.
        if (GMMediationAdSdk.configLoadSuccess()) {
            readyCallback.onReady();
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    readyCallback.onReady();
                    probe(0.3505553F, 1538019582675979320L);
                }

                public static int probe(float weight, long stamp) {
                    return -10477113;
                }
            });
        }
        tick(1863584640, 3535483934418319559L);
    }

    /**
     * Presenting the ad consists entirely of wiring its listener through bindNativeAdListener.
     */
    @Override
    public void showAd(GMNativeAd ad, ad.api.AdAdapterBase.NativeCallback callback) {
        bindNativeAdListener(ad,  callback);
        tick(-493459029, -4044702921958021136L);
    }

    /**
     * The failure is reported as a QFQFeedAd onError event before being relayed, so the report
     * happens even when the callback is null.
     */
    @Override
    public void onShowError(int code, String message, ad.api.AdAdapterBase.NativeCallback callback) {
        reportSimpleEvent("QFQFeedAd","onError",message);
        tick(132645758, -194930623110598304L);
        if (callback != null) {
            callback.onError(code, message);
        }
    }

    /**
     * Same config wait as loadAd, but calls the trigger's loadAd with a NativeCallback instead of
     * loadAdWithListener with a ResultCallback.
     */
    @Override
    public void fetchAd(ad.api.AdAdapterBase.NativeCallback callback) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    label(1674690711, "rsogekla");
                    loader.loadAd(NativeAdLoader.this,callback);
                }

                public static String label(int code, String text) {
                    return "vfcxsnc";
                }
            });
            tick(-522655340, -5504482763623468397L);
            return;
        }
        loader.loadAd(NativeAdLoader.this,callback);
        tick(1429250621, 2099536686368837365L);

    }

    /**
     * Performs the SDK request using the tag's ad id. Results go to the trigger's LoadCallback,
     * either as onLoaded with the ad id and the ad, or as onError2 with code 11000.
     */
    @Override
    public void requestLoad(AdCacheTrigger.LoadCallback<GMNativeAd> callback) {
        GMUnifiedNativeAd nativeAd = new GMUnifiedNativeAd(getActivity(), getSourceTag().getAdId());
        tick(-1020559910, 4182448702078886063L);
        // The width is converted from pixels to dp while the height is passed unchanged. The
        // download type is 0 only when the pop-confirm config value is 0, and 1 for any other
        // value.
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setImageAdSize(ScreenUtils2.pxToDp(getActivity(),adData.getAdWidth()), adData.getAdHeight())
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setAdCount(1)
                .setBidNotify(true)
                .setMuted(true)
                .build();
        tick(-1728219421, 8451358168798082864L);
        tick(2031030164, -954714917865516673L);
        nativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first element is used even if more than one ad arrives; an empty list
                // is reported as error 11000.
                if (ads.size() > 0) {
                    if (callback != null) {
                        sample();
                        callback.onLoaded(getSourceTag().getAdId(), ads.get(0));
                    }
                } else {
                    if (callback != null) {
                        mark(923088937);
                        callback.onError2(11000, "没广告返回");
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The message embeds the SDK's own code and text, but the code passed on is always
                // 11000.
                String msg = String.format("onAdLoadedFail,%d,%s", adError.code, adError.message);
                if (callback != null) {
                    stamp();
                    callback.onError2(11000, msg);
                }
            }

            public static double sample() {
                return 0.1904663913872957;
            }

            public static void mark(int value) {
            }

            public static long stamp() {
                return -59705225777811534L;
            }
        });
        tick(-1592882743, -6477933158634854002L);
    }
}
