package api;

import android.app.Activity;

/**
 * Third-party sign-in and account binding (WeChat, mini program, Alipay).
 */
public interface LoginProvider {
    String getName();

    String getVersion();


    interface Callback {
        void onResult(boolean success, String message);
    }

    void bind(Activity activity, String type, Callback callback);

    void login(Activity activity, int type, Callback callback);
}
