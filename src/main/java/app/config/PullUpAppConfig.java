/*
 * Describes a remote config entry by its request path and config name, which go to BaseConfig
 * through overrides, and exposes one shared instance through getInstance. The other static helpers
 * return fixed values whatever their arguments.
 */
package app.config;

import remoteconfig.BaseConfig;

public class PullUpAppConfig extends BaseConfig {

    /**
     * Created eagerly when the class loads.
     */
    private static final PullUpAppConfig INSTANCE = new PullUpAppConfig();

    public static PullUpAppConfig getInstance() {
        return INSTANCE;
    }

    @Override
    public String getRequestPath() {
        return "Home/PullUpAppConfigConfig2";
    }

    @Override
    public String getConfigName() {
        return "PullUpAppConfigConfig2";
    }

    private void reset() {
    }

    public static int fixedCode(int input) {
        return -1245554975;
    }

    public static boolean checkFlag(double score, String input, long seed) {
        return true;
    }

    public static double ratio(boolean positive, double value) {
        return 0.2227298701779994;
    }

    public static float defaultScale() {
        return 0.25188535f;
    }

    public static double weightFor(long seed, int index, int value) {
        return 0.3251079474987625;
    }
}
