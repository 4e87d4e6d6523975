/*
 * Initializes the GMMediationAdSdk mediation ad SDK. init forwards to initSdk, which builds a
 * GMAdConfig from the app id, app name and debug flag plus values read from AdSdkManager, passes
 * it to GMMediationAdSdk.initialize and then sets a static flag so that later calls return early.
 * The config carries user segment info (AdSdkManager's android id, its channel and its non-empty
 * custom dimensions). It also carries a privacy config that turns off the SDK's own use of device
 * identifiers and device states and supplies only an OAID when AdSdkManager has one.
 * initUnityBanner is a separate entry point that forwards an Activity to the SDK's Unity banner
 * setup.
 */
package ad.init;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

import app.ads3.AppUtils2;

public class AdSdkInitializer {
    /**
     * Becomes true only after GMMediationAdSdk.initialize returns, and it is never reset.
     */
    private static boolean initialized = false;

    private static void initSdk(Context context, String appName, String appId, boolean isDebug) {
        if (initialized) {
            return;
        }
        // For an empty appId, buildConfig returns null. The SDK is then not initialized, and
        // initialized stays unset.
        GMAdConfig config = buildConfig(appName, appId, isDebug, context);
        if (config == null) {
            return;
        }
        GMMediationAdSdk.initialize(context, config);
        // Set after the initialize call, so if initialize throws, the flag stays false and a later
        // init call tries again.
        initialized = true;
    }

    public static void initUnityBanner(Activity activity) {
        GMMediationAdSdk.initUnityForBanner(activity);
    }

    public static void init(Context context, String appName, String appId, boolean isDebug) {
        initSdk(context, appName, appId, isDebug);
    }

    private static GMAdConfig buildConfig(final String appName, String appId, boolean isDebug,
                                          Context context) {
        if (AppUtils2.isEmptyString(appId)) {
            return null;
        }
        // The segment uses AdSdkManager's android id as the user id, while the publisher id
        // further down comes from AppUtils2.getAndroidId(context).
        GMConfigUserInfoForSegment cus = new GMConfigUserInfoForSegment();
        cus.setUserId(AdSdkManager.getInstance().getAndroidId());
        cus.setChannel(AdSdkManager.getInstance().getChannel());
        // The try covers only the dimension copy; any exception leaves cus with its user id and
        // channel but no custom infos, and the config is still built.
        try {
            if (AdSdkManager.getInstance().getAdConfig() != null){
                if (AdSdkManager.getInstance().getAdConfig().getDimension() != null
                        && AdSdkManager.getInstance().getAdConfig().getDimension().size() > 0) {
                    Map<String, String> map = new HashMap<>();
                    // Entries whose value is null or empty are dropped, so {"a":"1","b":""}
                    // becomes {"a":"1"}; if every value is empty, the map stays empty and
                    // setCustomInfos is not called.
                    for (Map.Entry<String, String> entry : AdSdkManager.getInstance().getAdConfig().getDimension().entrySet()) {
                        if (!TextUtils.isEmpty(entry.getValue())) {
                            map.put(entry.getKey(), entry.getValue());
                        }
                    }
                    if (map.size() > 0) {
                        cus.setCustomInfos(map);
                    }
                }
            }

        } catch (Exception e) {
            // custom infos are skipped on failure
        }
        // Every capability hook here returns false and getAndroidId returns null, so this config
        // gives the SDK no android id of its own.
        final GMPrivacyConfig privacyConfig = new GMPrivacyConfig() {

            @Override
            public String getDevOaid() {
                // A non-empty OAID from AdSdkManager takes precedence; otherwise the base class's
                // default is returned.
                String oaidString = AdSdkManager.getInstance().getOaid();
                if (!AppUtils2.isEmptyString(oaidString)) {
                    return oaidString;
                } else {
                    return super.getDevOaid();
                }
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public boolean isCanUseMacAddress() {
                return false;
            }

            @Override
            public String getAndroidId() {
                return null;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }


        };

        // Adapter test mode is off, and the Pangle options are all fixed values rather than taken
        // from the arguments.
        return new GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName(appName)
                .setDebug(isDebug)
                .setPublisherDid(AppUtils2.getAndroidId(context))
                .setOpenAdnTest(false)
                .setConfigUserInfoForSegment(cus)
                .setPangleOption(new GMPangleOption.Builder().setIsPaid(false).setTitleBarTheme(1)
                        .setAllowShowNotify(true).setAllowShowPageWhenScreenLock(true).setDirectDownloadNetworkType(4,
                                3).setIsUseTextureView(true).setNeedClearTaskReset().setKeywords("").build())
                .setPrivacyConfig(privacyConfig).build();
    }

    /**
     * This method and the four below return a fixed value and ignore all of their arguments.
     */
    public static double constantRatio(String label, int seed, double first, double second) {
        return 0.02253141565662864;
    }

    public static double constantFactor(boolean flag) {
        return 0.8452963710260013;
    }

    public static String constantLabel() {
        return "ikxdn";
    }

    public static String labelFor(int seed, boolean flag) {
        return "qqqmgjnl";
    }

    public static String tagFor(int seed, long first, long second, float ratio) {
        return "rjurulck";
    }
}
