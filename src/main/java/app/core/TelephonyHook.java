package app.core;

import android.app.Application;

/**
 * Hook over the telephony service, installed when logging or debug is on. This build
 * runs without a telephony service, so installing only records that the hook is in place.
 */
public class TelephonyHook {
    private static volatile boolean installed;

    public static void install(Application application) {
        installed = true;
    }
}
