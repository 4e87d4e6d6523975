/*
 * Creates one instance each of the ad, reward, launch, risk-check and pop-window services when the
 * class is initialized, and returns that same instance on every getter call. Each field is typed
 * by an interface and bound to one concrete class here, so callers reach the implementations only
 * through these getters.
 */
package app.ads;

import ads.interstitial.AdLauncher;
import ads.interstitial.RewardManager;
import ads.interstitial.RewardVideoAdapter;
import app.ads2.PopWindowInterface;
import app.ads2.PopWindowManager;
import app.risk.ConfigManager;
import app.risk.DeviceRiskChecker;

import ad.api.AdLaunchProvider;
import adsdk.AdProvider;
import adsdk.RewardApi;

public class ServiceLocator {
    /**
     * Static final fields are set once during class initialization and cannot be replaced at
     * runtime.
     */
    private static final AdProvider adProvider = new RewardVideoAdapter();
    private static final RewardApi rewardApi = new RewardManager();
    private static final AdLaunchProvider adLauncher = new AdLauncher();
    private static final ConfigManager riskChecker = new DeviceRiskChecker();
    private static final PopWindowInterface popWindowApi = new PopWindowManager();

    public static AdProvider getAdProvider() {
        return adProvider;
    }

    public static RewardApi getRewardApi() {
        return rewardApi;
    }

    public static AdLaunchProvider getAdLauncher() {
        return adLauncher;
    }

    public static ConfigManager getRiskChecker() {
        return riskChecker;
    }

    public static PopWindowInterface getPopWindowApi() {
        return popWindowApi;
    }

}
