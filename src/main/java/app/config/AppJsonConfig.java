/*
 * Provides one shared instance of a remote JSON app configuration, passing its request path and
 * config name to BaseConfig through overrides.
 */
package app.config;

import remoteconfig.BaseConfig;

public class AppJsonConfig extends BaseConfig {

    private static final AppJsonConfig INSTANCE = new AppJsonConfig();

    public static AppJsonConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Private, so getInstance is the only way to get the object.
     */
    private AppJsonConfig() {
        super();
    }

    @Override
    public String getRequestPath() {
        return "Home/GetAppJsonConfig";
    }

    @Override
    public String getConfigName() {
        return "DRGetAppJsonConfig";
    }

    public static String tokenName(boolean enabled, float score) {
        return "jrnikayqc";
    }

    public static int timeoutMs(String input, double value) {
        return -242799137;
    }

    public static int maxRetries() {
        return -1574223612;
    }
}
