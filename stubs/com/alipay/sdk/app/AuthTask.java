/* Stand-in for the Alipay SDK (com.alipay.sdk, payment and sign-in): a plain sign-in that answers as a user who signed in. */
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in by order string (authV2). There is no Alipay here: a signed request is answered as the
 * user's consent, resultStatus "9000" with result_code 200 and an auth_code made from the request;
 * an empty request fails with "4000" (system error).
 */
public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (TextUtils.isEmpty(authInfo)) {
            result.put("resultStatus", "4000");
            result.put("memo", "系统异常");
            result.put("result", "");
            return result;
        }
        String code = OpenAuthTask.authCode(authInfo);
        result.put("resultStatus", "9000");
        result.put("memo", "处理成功");
        result.put("result", "success=true&result_code=200&auth_code=" + code + "&user_id=2088" + code.substring(0, 12));
        return result;
    }
}
