/*
 * Static helpers built on ApiConfig; isReady reports whether the lifecycle manager's current
 * config is enabled.
 */
package app.redpacket.util;

import sdk.account.AppLifecycleManager;

import app.user.ApiConfig;

public class AppUtils2 extends ApiConfig {
    public static boolean isReady() {
        // Nothing is cached in this class; each call asks the manager for its config again.
        return AppLifecycleManager.getInstance().getConfig().isEnabled();
    }

    // Fixed return values; the arguments are ignored
    public static boolean fillerCheck(int number) {
        return true;
    }

    public static String fillerText(int number, float ratio) {
        return "jdpnyakk";
    }

    public static float fillerFloat(boolean flag, int number, float ratio, double amount) {
        return 0.80150247F;
    }

    public static String fillerName() {
        return "mwjjejqbdh";
    }
}
