package auth;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A third-party sign-in (Alipay): login and bind an account; the result comes back through
 * Callback.
 */
public interface AuthProvider {

    interface Callback {
        void onResult(boolean success, String info);
    }

    void setSdkInfo(QfqSdkInfo info);

    void login(Activity activity, String appId, int type, Callback callback);

    void bind(Activity activity, String appId, int type, Callback callback);

    void fetchPrivateKey(Activity activity, String appId, int type);
}
