/*
 * Builds ad objects for banner, native, draw, interstitial, full-screen, feed-style reward and
 * splash slots. Each public getter picks an AdTag from AdTagSelector, either by the ad code and a
 * position number or as a backup tag, and passes it to a create method. Those builders return null
 * unless an Activity is given, the ad config has a nonzero adTurn and the shared risk checks pass.
 * They then map the tag's channel string, "csj", "csj_un" or "top_un", to one concrete class. An
 * unknown channel, or a tag without an ad id, yields null.
 */
package app.ads;

import android.app.Activity;

import ad.model.AdParams;
import ad.model.AdTag;

import ad.init.AdSdkManager;

import app.ads3.AdTagSelector;
import app.ads3.AppUtils2;
import app.ads3.PromoRouter;

import ads.interstitial.AtInterstitialAdapter;
import ads.interstitial.BannerAd;
import ads.interstitial.BannerAdapter2;
import ads.interstitial.CacheAdLoader;
import ads.interstitial.FeedAdWrapper;
import ads.interstitial.FullScreenVideoAd;
import ads.interstitial.FullVideoAdapter;
import ads.interstitial.InteractionAd;
import ads.interstitial.InterstitialAdAdapter;
import ads.interstitial.InterstitialFullAdapter;
import ads.interstitial.MediationSplashAd;
import ads.interstitial.MixAdLoader;
import ads.interstitial.NativeAdLoader;
import ads.interstitial.NativeFeedAd;
import ads.interstitial.NativeFeedAdLoader;
import ads.interstitial.RewardVideoAd;
import ads.interstitial.RewardVideoAdController;
import ads.interstitial.SplashAd;
import ads.interstitial.SplashAd2;
import ads.interstitial.TopOnInterstitialAd;
import ads.interstitial.TopOnRewardVideoAdapter;

import ad.api.AdAdapterBase;
import ad.api.AdEvents;
import ad.api.AdListener;
import ad.api.AdProvider;
import ad.api.CacheLoader;
import ad.api.DrawAd;
import ad.api.FullScreenAdProvider;
import ad.api.SplashAdCallbacks;

public class AdFactory {

    /**
     * Reads the config from the AdSdkManager singleton twice and returns true only when it is
     * non-null and getAdTurn() is not 0; for example adTurn 0 gives false, while 1 or -1 gives
     * true. Every builder checks this first, so a missing config turns off all gated ads.
     */
    private static boolean isAdTurnOn() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            trace();
            if (AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null before any tag lookup while PromoRouter.shouldConfirmAdPop() is true, then
     * builds a full-screen ad with a null source.
     */
    public static SplashAdCallbacks getFullScreenBackupAd(AdParams adParams, String source, Activity activity) {
        if (PromoRouter.shouldConfirmAdPop()) {
            trace();
            return null;
        }
        // The backup tag for position 1 wins; only when it is null is a tag looked up by ad code
        // and source, and that fallback tag is relabelled "csj_backup" before building.
        AdTag adTag = AdTagSelector.getBackupTag(1);
        if (adTag == null) {
            trace();
            adTag = AdTagSelector.getTagForPosition(adParams.getAdCode(), source, 1);
            if (adTag != null) {
                adTag.setSource("csj_backup");
            }
        }
        return createFullScreenAd(adTag, adParams, null, activity);
    }

    public static AdAdapterBase getBannerAd(AdParams adParams, Activity activity) {
        if (activity == null) {
            trace();
            return null;
        }
        if (!isAdTurnOn()) {
            return null;
        }
        // isRiskDevice(true) is evaluated first, on every pass through this gate, and isBlockedToday is
        // consulted only when it returns false. The same pair guards most builders below, so
        // reordering changes which calls happen.
        if (ServiceLocator.getRiskChecker().isRiskDevice(true) || ServiceLocator.getRiskChecker().isBlockedToday()) {
            return null;
        }

        trace();
        // A true isFeedLimitReached also suppresses the ad here. Only createInterstitialAd shares this
        // extra gate.
        if (ServiceLocator.getRiskChecker().isFeedLimitReached()) {
            return null;
        }

        trace();
        // Position 0 is read through getPositionTag, not getAdTag, and the result is always a
        // NativeAdLoader whatever the tag's channel, as long as hasAdId accepts the tag.
        AdTag adTag = AdTagSelector.getPositionTag(adParams.getAdCode(), 0);
        NativeAdLoader nativeAdLoader = null;
        if (AppUtils2.hasAdId(adTag)) {
            nativeAdLoader = new NativeAdLoader(adParams, adTag, activity);
        }
        trace();
        return nativeAdLoader;
    }

    /**
     * Uses the backup tag for position 3 and, unlike the other backup getters, has no
     * shouldConfirmAdPop check.
     */
    public static AdEvents getSplashAd(AdParams adParams, Activity activity) {
        AdTag adTag = AdTagSelector.getBackupTag(3);
        return createSplashAd(adTag, adParams, activity);
    }

    /**
     * An empty source returns null before a tag is chosen. The source picks the position-7 tag,
     * but createNativeAd then gets a null source.
     */
    public static AdListener getNativeAd(AdParams adParams, String source, Activity activity) {
        if (activity == null) {
            trace();
            return null;
        }
        if (!isAdTurnOn()) {
            return null;
        }
        trace();
        if (AppUtils2.isEmptyString(source)) {
            return null;
        }
        trace();
        AdTag adTag = AdTagSelector.getTagForPosition(adParams.getAdCode(), source, 7);
        AdListener nativeAd = null;
        if (AppUtils2.hasAdId(adTag)) {
            trace();
            nativeAd = createNativeAd(adTag, adParams, null, activity);
        }
        trace();
        return nativeAd;
    }

    /**
     * Uses the configured position-1 tag and forwards the fixed source "csj" to the full-screen
     * constructors.
     */
    public static SplashAdCallbacks getFullScreenAd(AdParams adParams, Activity activity) {
        AdTag adTag = AdTagSelector.getAdTag(adParams.getAdCode(), 1);
        trace();
        return createFullScreenAd(adTag, adParams, "csj", activity);
    }

    /**
     * Draw ads pass the adTurn and risk gates but not the feed or video limits.
     */
    public static DrawAd getDrawAd(AdParams adParams, Activity activity) {
        if (activity == null) {
            return null;
        }
        trace();
        if (!isAdTurnOn()) {
            return null;
        }
        if (ServiceLocator.getRiskChecker().isRiskDevice(true) || ServiceLocator.getRiskChecker().isBlockedToday()) {
            return null;
        }
        trace();
        AdTag adTag = AdTagSelector.getAdTag(adParams.getAdCode(), 2);
        BannerAdapter2 adapter = null;
        trace();
        if (AppUtils2.hasAdId(adTag)) {
            // "csj" returns a BannerAd at once and "csj_un" a BannerAdapter2; any other channel,
            // "top_un" included, leaves the result null.
            if (adTag.getChannel().equals("csj")) {
                return new BannerAd(adParams, adTag, activity);
            } else if (adTag.getChannel().equals("csj_un")) {
                trace();
                adapter = new BannerAdapter2(adParams, adTag, activity);
            }
        }
        return adapter;
    }

    /**
     * Takes the configured position-0 tag; getInterstitialAdDefault uses the backup tag for the
     * same position.
     */
    public static ad.api.AdLoader getInterstitialAd(AdParams adParams, Activity activity) {
        AdTag adTag = AdTagSelector.getAdTag(adParams.getAdCode(), 0);
        trace();
        return createInterstitialAd(adParams, adTag, activity);
    }

    /**
     * Public so callers can pass their own tag; it runs the full gate chain, including the feed
     * limit, before choosing a class.
     */
    public static ad.api.AdLoader createInterstitialAd(AdParams adParams, AdTag adTag, Activity activity) {
        if (activity == null) {
            return null;
        }
        trace();
        if (!isAdTurnOn()) {
            return null;
        }
        if (ServiceLocator.getRiskChecker().isRiskDevice(true) || ServiceLocator.getRiskChecker().isBlockedToday()) {
            return null;
        }
        trace();
        if (ServiceLocator.getRiskChecker().isFeedLimitReached()) {
            return null;
        }
        ad.api.AdLoader adapter = null;
        if (AppUtils2.hasAdId(adTag)) {
            trace();
            String channel = adTag.getChannel();
            // 65535 is a no-match marker: any channel outside the three cases keeps it, and the
            // second switch's default leaves the adapter null.
            char c = 65535;
            switch (channel) {
                case "csj":
                    c = 2;
                    break;
                case "csj_un":
                    c = 0;
                    break;
                case "top_un":
                    c = 1;
                    break;
                default:
                    break;
            }
            // The mapping is csj_un to FeedAdWrapper, top_un to NativeFeedAd and csj to
            // NativeFeedAdLoader; for example a "top_un" tag sets c to 1 and yields a
            // NativeFeedAd.
            switch (c) {
                case 0:
                    trace();
                    adapter = new FeedAdWrapper(adParams, adTag, activity);
                    break;
                case 1:
                    adapter = new NativeFeedAd(adParams, adTag, activity);
                    break;
                case 2:
                    adapter = new NativeFeedAdLoader(adParams, adTag, activity);
                    break;
                default:
                    break;
            }
            if (adapter != null)
                return adapter;
        }
        trace();
        return adapter;
    }

    /**
     * The source argument reaches the constructor unchanged, so it is "csj" from getFullScreenAd
     * and null from the backup path.
     */
    private static SplashAdCallbacks createFullScreenAd(AdTag adTag, AdParams adParams, String source, Activity activity) {
        if (activity == null) {
            trace();
            return null;
        }
        if (!isAdTurnOn()) {
            return null;
        }
        trace();
        if (ServiceLocator.getRiskChecker().isRiskDevice(true) || ServiceLocator.getRiskChecker().isBlockedToday()) {
            return null;
        }
        // Full-screen ads have one more gate: nothing is built while isVideoLimitReached reports true.
        if (ServiceLocator.getRiskChecker().isVideoLimitReached()) {
            return null;
        }
        trace();

        SplashAdCallbacks adapter = null;
        if (AppUtils2.hasAdId(adTag)) {
            String channel = adTag.getChannel();
            char c = 65535;
            switch (channel) {
                case "csj":
                    c = 2;
                    break;
                case "csj_un":
                    c = 0;
                    break;
                case "top_un":
                    c = 1;
                    break;
                default:
                    break;
            }
            // csj_un builds a MediationSplashAd, top_un a SplashAd2 and csj a SplashAd, all taking
            // the source.
            switch (c) {
                case 0:
                    trace();
                    adapter = new MediationSplashAd(adParams, adTag, source, activity);
                    break;
                case 1:
                    adapter = new SplashAd2(adParams, adTag, source, activity);
                    break;
                case 2:
                    adapter = new SplashAd(adParams, adTag, source, activity);
                    break;
                default:
                    break;
            }
            if (adapter != null)
                return adapter;
        }
        trace();
        return adapter;
    }

    /**
     * Despite its name it returns reward-video objects; the concrete RewardVideoAd class differs
     * from the ad.api.RewardVideoAd return type. No feed or video limit applies here.
     */
    private static ad.api.RewardVideoAd createFeedAd(AdTag adTag, AdParams adParams, String source, Activity activity) {
        if (activity == null) {
            trace();
            return null;
        }
        if (!isAdTurnOn()) {
            return null;
        }
        trace();
        if (ServiceLocator.getRiskChecker().isRiskDevice(true) || ServiceLocator.getRiskChecker().isBlockedToday()) {
            return null;
        }

        trace();
        ad.api.RewardVideoAd adapter = null;
        if (AppUtils2.hasAdId(adTag)) {
            String channel = adTag.getChannel();
            char c = 65535;
            switch (channel) {
                case "csj":
                    c = 2;
                    break;
                case "csj_un":
                    c = 0;
                    break;
                case "top_un":
                    c = 1;
                    break;
                default:
                    break;
            }
            // csj_un builds a RewardVideoAd, top_un a TopOnRewardVideoAdapter and csj a
            // RewardVideoAdController.
            switch (c) {
                case 0:
                    trace();
                    adapter = new RewardVideoAd(adParams, adTag, source, activity);
                    break;
                case 1:
                    adapter = new TopOnRewardVideoAdapter(adParams, adTag, source, activity);
                    break;
                case 2:
                    adapter = new RewardVideoAdController(adParams, adTag, source, activity);
                    break;
                default:
                    break;
            }
            if (adapter != null)
                return adapter;
        }
        trace();
        return adapter;
    }

    /**
     * Only the activity and adTurn gates apply here, not the risk checks, and only a "csj_un" tag
     * produces an object; every other channel returns null.
     */
    public static AdListener createNativeAd(AdTag adTag, AdParams adParams, String source, Activity activity) {
        if (activity == null) {
            trace();
            return null;
        }
        if (!isAdTurnOn()) {
            return null;
        }
        trace();
        if (AppUtils2.hasAdId(adTag) && adTag.getChannel().equals("csj_un")) {
            trace();
            return new InterstitialFullAdapter(adParams, adTag, source, activity);
        }

        trace();
        return null;
    }

    /**
     * Configured position-4 tag, with the fixed source "csj".
     */
    public static ad.api.RewardVideoAd getFeedAd(AdParams adParams, Activity activity) {
        AdTag adTag = AdTagSelector.getAdTag(adParams.getAdCode(), 4);
        trace();
        return createFeedAd(adTag, adParams, "csj", activity);
    }

    /**
     * Configured position-5 tag; getRewardVideoAd below uses the backup tag for the same position
     * after the shouldConfirmAdPop check.
     */
    public static FullScreenAdProvider getRewardVideoAdFromConfig(AdParams adParams, Activity activity) {
        AdTag adTag = AdTagSelector.getAdTag(adParams.getAdCode(), 5);
        trace();
        return createRewardVideoAd(adTag, adParams, activity);
    }

    public static FullScreenAdProvider getRewardVideoAd(AdParams adParams, Activity activity) {
        if (PromoRouter.shouldConfirmAdPop()) {
            trace();
            return null;
        }
        AdTag adTag = AdTagSelector.getBackupTag(5);
        return createRewardVideoAd(adTag, adParams, activity);
    }

    /**
     * Risk gates apply but, unlike createFullScreenAd, isVideoLimitReached is not checked.
     */
    private static FullScreenAdProvider createRewardVideoAd(AdTag adTag, AdParams adParams, Activity activity) {
        if (activity == null) {
            trace();
            return null;
        }
        if (!isAdTurnOn()) {
            return null;
        }
        trace();
        if (ServiceLocator.getRiskChecker().isRiskDevice(true) || ServiceLocator.getRiskChecker().isBlockedToday()) {
            return null;
        }
        trace();
        FullScreenAdProvider adapter = null;
        if (AppUtils2.hasAdId(adTag)) {
            String channel = adTag.getChannel();
            char c = 65535;
            switch (channel) {
                case "csj":
                    c = 2;
                    break;
                case "csj_un":
                    c = 0;
                    break;
                case "top_un":
                    c = 1;
                    break;
                default:
                    break;
            }
            // csj_un builds a FullVideoAdapter and top_un a TopOnInterstitialAd, both with a null
            // source; csj builds a FullScreenVideoAd, which takes no source.
            switch (c) {
                case 0:
                    trace();
                    adapter = new FullVideoAdapter(adParams, adTag, null, activity);
                    break;
                case 1:
                    adapter = new TopOnInterstitialAd(adParams, adTag, null, activity);
                    break;
                case 2:
                    adapter = new FullScreenVideoAd(adParams, adTag, activity);
                    break;
                default:
                    break;
            }
            if (adapter != null)
                return adapter;
        }
        return adapter;
    }

    public static ad.api.AdLoader getInterstitialAdDefault(AdParams adParams, Activity activity) {
        if (PromoRouter.shouldConfirmAdPop()) {
            trace();
            return null;
        }
        return createInterstitialAd(adParams, AdTagSelector.getBackupTag(0), activity);
    }

    /**
     * No shouldConfirmAdPop check here. The fallback lookup needs a non-empty source, and the
     * built ad gets a null source.
     */
    public static ad.api.RewardVideoAd getFeedBackupAd(AdParams adParams, String source, Activity activity) {
        AdTag adTag = AdTagSelector.getBackupTag(4);
        if (adTag == null) {
            trace();
            if (AppUtils2.isEmptyString(source)) {
                return null;
            }
            adTag = AdTagSelector.getTagForPosition(adParams.getAdCode(), source, 4);
            trace();
            if (adTag != null) {
                adTag.setSource("csj_backup");
            }
        }
        trace();
        return createFeedAd(adTag, adParams, null, activity);
    }

    public static AdListener getNativeAdFromConfig(AdParams adParams, Activity activity) {
        if (activity == null) {
            trace();
            return null;
        }
        if (!isAdTurnOn()) {
            return null;
        }
        trace();
        AdTag adTag = AdTagSelector.getAdTag(adParams.getAdCode(), 7);
        AdListener nativeAd = null;
        if (AppUtils2.hasAdId(adTag)) {
            trace();
            // The chosen tag's channel is passed to pickOtherChannel as the source, unless
            // shouldConfirmAdPop is true, in which case the source is null.
            String source = !PromoRouter.shouldConfirmAdPop() ? AdTagSelector.pickOtherChannel(adTag.getChannel()) : null;
            trace();
            nativeAd = createNativeAd(adTag, adParams, source, activity);
        }
        trace();
        return nativeAd;
    }

    /**
     * Built with no adTurn or risk gate, so a CacheAdLoader is returned even when ads are turned
     * off.
     */
    public static CacheLoader getWelcomeAd(Activity activity)
    {
        return new CacheAdLoader(activity);
    }

    public static AdEvents getSplashAdFromConfig(AdParams adParams, Activity activity) {
        AdTag adTag = AdTagSelector.getAdTag(adParams.getAdCode(), 3);
        trace();
        return createSplashAd(adTag, adParams, activity);
    }

    /**
     * Unlike the interstitial and full-screen builders, this one has neither an isFeedLimitReached nor an
     * isVideoLimitReached gate.
     */
    public static AdEvents createSplashAd(AdTag adTag, AdParams adParams, Activity activity) {
        if (activity == null) {
            return null;
        }
        trace();
        if (!isAdTurnOn()) {
            return null;
        }
        if (ServiceLocator.getRiskChecker().isRiskDevice(true) || ServiceLocator.getRiskChecker().isBlockedToday()) {
            trace();
            return null;
        }

        AdEvents adapter = null;
        if (AppUtils2.hasAdId(adTag)) {
            String channel = adTag.getChannel();
            char c = 65535;
            switch (channel) {
                case "csj":
                    c = 2;
                    break;
                case "csj_un":
                    c = 0;
                    break;
                case "top_un":
                    c = 1;
                    break;
                default:
                    break;
            }
            // csj_un builds an InterstitialAdAdapter, top_un an AtInterstitialAdapter and csj an
            // InteractionAd.
            switch (c) {
                case 0:
                    adapter = new InterstitialAdAdapter(adParams, adTag, activity);
                    break;
                case 1:
                    trace();
                    adapter = new AtInterstitialAdapter(adParams, adTag, activity);
                    break;
                case 2:
                    trace();
                    adapter = new InteractionAd(adParams, adTag, activity);
                    break;
                default:
                    break;
            }
            return adapter;
        }
        return adapter;
    }

    /**
     * Passes both ad codes straight to MixAdLoader with no gates, so this never returns null.
     */
    public static AdProvider createDialog(Activity activity, String rewardAdCode, String fullscreenAdCode) {
        return new MixAdLoader(activity, rewardAdCode, fullscreenAdCode);
    }

    /**
     * Returns a fixed string and touches no state, so its calls throughout the builders do not
     * change which ad is built.
     */
    public static String trace() {
        return "kef";
    }
}
