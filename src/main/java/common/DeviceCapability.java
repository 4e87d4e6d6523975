package common;

import android.content.Context;

import app.core.AdAdapterBase;

/**
 * Whether the scheduled device tasks run here: only in the app's main process.
 */
public final class DeviceCapability {

    public static boolean isSupported(Context context) {
        return context != null && AdAdapterBase.isMainProcess(context);
    }
}
