package sdkinit;

import android.content.Context;

import app.ads.ServiceLocator;

/**
 * The device risk check under the name the main screens call: the risk checker's fetchConfig
 * (security SDK init, device report, the server's verification) answers 1 only for a risk the
 * server confirms, 2 for none, 0 when the check could not run.
 */
public class SdkInitializer {
    private static final SdkInitializer INSTANCE = new SdkInitializer();

    public interface Callback {
        void onResult(int result);
    }

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, Callback callback) {
        ServiceLocator.getRiskChecker().fetchConfig(context, appKey, callback::onResult);
    }
}
