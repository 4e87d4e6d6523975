package sdkinit;

import android.content.Context;

import net.security.device.api.SecurityDevice;

/**
 * Starts the device-security SDK with the app's key and reports 1 when it is ready, 0 otherwise.
 */
public class SdkInitializer {
    /** The security SDK's code for a finished init. */
    private static final int SDK_READY = 10000;
    private static final SdkInitializer INSTANCE = new SdkInitializer();

    public interface Callback {
        void onResult(int result);
    }

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, Callback callback) {
        SecurityDevice.getInstance().init(context, appKey, code -> callback.onResult(code == SDK_READY ? 1 : 0));
    }
}
