/*
 * Holds one eagerly created instance that hands out the Application from Utils.getApp() and a
 * DeviceProvider defined in code.
 */
package app.global;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.Utils;

import app.provider.DeviceProvider;

/**
 * Process-wide access to the Application and the device identity.
 */
public final class GlobalContext {

    private static final GlobalContext INSTANCE = new GlobalContext();

    private final DeviceProvider deviceProvider = new DeviceProvider() {
        @SuppressLint("HardwareIds")
        @Override
        public String getDeviceId() {
            // Queried anew on each call, not cached.
            return Settings.Secure.getString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        @Override
        public String getDeviceName() {
            // Joins the manufacturer and the model with one space.
            return Build.MANUFACTURER + " " + Build.MODEL;
        }
    };

    private GlobalContext() {
    }

    public static GlobalContext get() {
        return INSTANCE;
    }

    public Application getApplication() {
        // Not stored here; each call asks Utils for it.
        return Utils.getApp();
    }

    public DeviceProvider getDeviceProvider() {
        return deviceProvider;
    }
}
