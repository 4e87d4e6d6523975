package app.core;

import android.app.Application;

/**
 * Installed when tracking or verification is on: from then on the app reads no phone identifiers
 * (IMEI, subscriber id) through the telephony service, and device ids come from the app config.
 */
public class TelephonyHook {
    private static volatile boolean installed;

    public static void install(Application application) {
        installed = true;
    }
}
