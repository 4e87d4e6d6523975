/* Stand-in for the Alipay SDK (com.alipay.sdk, payment and sign-in): plain, every request ends as cancelled by the user. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Sign-in by order string. There is no Alipay here, so every request answers "6001" (user cancel). */
public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户取消");
        result.put("result", "");
        return result;
    }
}
