package app.ads;

import ads.interstitial.AdLauncher;
import ads.interstitial.RewardManager;
import ads.interstitial.RewardVideoAdapter;
import app.ads2.PopWindowInterface;
import app.ads2.PopWindowManager;
import app.risk.ConfigManager;
import app.risk.DeviceRiskChecker;

import app.provider.AdLaunchProvider;
import app.provider.Md5Utils;
import app.provider.RewardProvider;

public class ServiceLocator {
    /**
     * Each service is created once when the class loads and shared by every caller. The getters
     * never return null.
     */
    private static final Md5Utils store = new RewardVideoAdapter();
    private static final RewardProvider logger = new RewardManager();
    private static final AdLaunchProvider preferences = new AdLauncher();
    private static final ConfigManager cacheManager = new DeviceRiskChecker();
    private static final PopWindowInterface executor = new PopWindowManager();

    public static Md5Utils getStore() {
        return store;
    }

    public static RewardProvider getLogger() {
        return logger;
    }

    public static AdLaunchProvider getPreferences() {
        return preferences;
    }

    public static ConfigManager getCacheManager() {
        return cacheManager;
    }

    public static PopWindowInterface getExecutor() {
        return executor;
    }

}
