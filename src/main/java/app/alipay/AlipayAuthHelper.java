/*
 * Runs Alipay account authorization and binding behind AuthProvider. When no Alipay app id is
 * cached, it first fetches the app id and pid from the server. Login then runs the SDK's
 * OpenAuthTask page. Bind builds a sorted, URL-encoded auth query, has the server sign it, and
 * runs AuthTask on a worker thread. Both paths end by posting the returned auth code to the
 * server's bind endpoint and reporting once through the stored callback. setSdkInfo has to be
 * called first, because every method that calls the server returns without reporting when sdkInfo
 * or its loader is null.
 */
package app.alipay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import auth.AuthProvider;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AlipayAuthHelper implements AuthProvider {
    private final String TAG = AlipayAuthHelper.class.getSimpleName();
    /**
     * Supplies the network loader, the host app id and the debug flag; startZfbAuth, bindAlipay
     * and fetchPrivateKey each return silently when it or its loader is null.
     */
    private QfqSdkInfo sdkInfo;
    /**
     * Single-use listener: invokeCallback calls it at most once and then nulls it, so login or
     * bind must store it again for every attempt.
     */
    private AuthProvider.Callback authCallback;
    /**
     * Static, so all instances share it. It is created anew for every auth thread.
     */
    private static Runnable pendingRunnable;
    /**
     * Alipay app id and pid cached by fetchPrivateKey; while appId is empty, login and bind fetch
     * it before doing anything else.
     */
    private String appId;
    private String pid;
    /**
     * Built in startZfbAuth, given "&sign=..." by the signing response, then read by runAuth on
     * the worker thread.
     */
    private String orderInfo;
    /**
     * False after login and true after bind; fetchPrivateKey reads it to choose which of the two
     * to re-enter once the app id is cached.
     */
    private boolean loginFlow;
    /**
     * Static and created on each startZfbAuth call. runAuth sends to it, so it must exist before the
     * auth thread finishes.
     */
    private static Handler mainHandler;

    private void runAuth(final Activity activity) {
        // authV2 blocks until the user finishes, so it runs on the worker thread started in
        // startZfbAuth. The result map reaches the main thread through mainHandler.
        Map<String, String> authResult = new AuthTask(activity).authV2(orderInfo, true);
        // handleMessage never checks what; it casts obj straight to the result map.
        Message msg = new Message();
        msg.what = 0;
        msg.obj = authResult;
        mainHandler.sendMessage(msg);
    }

    @Override
    public void login(final Activity activity, final String appId, final int type, final AuthProvider.Callback callback) {
        this.authCallback = callback;

        // Tells fetchPrivateKey to come back to login rather than bind.
        loginFlow = false;
        if (!TextUtils.isEmpty(this.appId)) {
            Map<String, String> params = new HashMap<>();
            // The OAuth URL uses the cached app id, while targetId is built from the appId
            // argument; the SDK result arrives in onAuthResult.
            params.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id="
                    + this.appId + "&scope=auth_user&state=init");
            String targetId = "qfq_alipay_" + appId;
            new OpenAuthTask(activity).execute(
                    targetId,
                    OpenAuthTask.BizType.AccountAuth,
                    params,
                    (resultCode, resultInfo, returnBundle) -> {
                        onAuthResult(activity, resultCode, resultInfo, returnBundle);
                    }, false);
        } else {
            // Once the app id is loaded, fetchPrivateKey calls login again, which then takes the
            // branch above.
            fetchPrivateKey(activity, appId, type);
        }
    }

    @Override
    public void setSdkInfo(QfqSdkInfo info) {
        sdkInfo = info;
    }

    /**
     * Returns 15 characters: ten date digits (month, day, hour, minute, second), then the first
     * five characters of a random int padded to at least five. Example: 03-14 15:30:45 with random
     * 42 gives "0314153045" + "00042" = "031415304500042". With 123456789, only "12345" is kept; a
     * negative int keeps its minus sign as the eleventh character.
     */
    private static String generateOutTradeNo() {
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        String date = format.format(new Date());
        int random = new Random().nextInt();
        String key = date + String.format(Locale.ROOT, "%05d", random);
        return key.substring(0, 15);
    }

    /**
     * Produces "key=value", URL-encoding only the value and only when isEncode is set; Java
     * platforms must support UTF-8, so the raw fallback is not expected to run.
     */
    private String buildParam(String key, String value, boolean isEncode) {
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        sb.append("=");
        if (isEncode) {
            try {
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * Joins entries in ascending key order as key=value pairs separated by "&", with values
     * encoded and no trailing separator. Example: {b:"x y", a:"1"} gives "a=1&b=x+y". An empty map
     * makes keys.get(-1) throw; buildAuthParams always supplies twelve entries.
     */
    private String buildSignedQuery(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder authInfo = new StringBuilder();
        int keySize = keys.size();
        for (int i = 0; i < keySize - 1; i++) {
            String key = keys.get(i);
            String value = params.get(key);
            authInfo.append(buildParam(key, value, true)).append("&");
        }

        String tailKey = keys.get(keys.size() - 1);
        String tailValue = params.get(tailKey);
        authInfo.append(buildParam(tailKey, tailValue, true));

        return authInfo.toString();
    }

    /**
     * Writes each entry as "key=>value" on its own line for the result text in onAuthResult; a
     * null bundle gives "null".
     */
    private String bundleToString(Bundle returnBundle) {
        if (returnBundle == null) {
            return "null";
        } else {
            StringBuilder sb = new StringBuilder();
            for (String key : returnBundle.keySet()) {
                sb.append(key).append("=>").append(returnBundle.get(key)).append("\n");
            }
            return sb.toString();
        }
    }

    private String getBaseUrl() {

        // A set trumpscan.server system property overrides everything; otherwise a missing sdkInfo
        // or a non-debug build selects the production host, and debug selects the test host.
        return System.getProperty("trumpscan.server", (this.sdkInfo == null || !this.sdkInfo.isDebug()) ? "https://api.example/" : "http://test.api.example/");
    }

    /**
     * Fixed parameters for AuthTask's account authorization. pid falls back to a placeholder when
     * none was fetched, and rsa2 picks RSA2 or RSA as sign_type; startZfbAuth always passes true.
     */
    private Map<String, String> buildAuthParams(String targetId, boolean rsa2) {
        Map<String, String> authParams = new HashMap<>();
        authParams.put("app_id", this.appId);
        authParams.put("pid", TextUtils.isEmpty(this.pid) ? "YOUR_ALIPAY_PID" : this.pid);

        authParams.put("apiname", "com.alipay.account.auth");
        authParams.put("method", "alipay.open.auth.sdk.code.get");
        authParams.put("app_name", "mc");
        authParams.put("biz_type", "openservice");
        authParams.put("product_id", "APP_FAST_LOGIN");
        authParams.put("scope", "kuaijie");
        authParams.put("target_id", targetId);

        authParams.put("halfScreenAuth", "true");
        authParams.put("auth_type", "AUTHACCOUNT");
        authParams.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return authParams;
    }


    @Override
    public void bind(final Activity activity, String appId, int type, AuthProvider.Callback callback) {
        // Makes fetchPrivateKey return to bind once the app id is known.
        this.loginFlow = true;
        this.authCallback = callback;

        if (!TextUtils.isEmpty(this.appId)) {
            startZfbAuth(activity, callback);
        } else {

            fetchPrivateKey(activity, appId, type);
        }
    }

    /**
     * Signs and launches AuthTask. It posts the unsigned query to Share/AlipayRsaSign, and on a
     * non-empty sign appends it and starts runAuth on a new thread. The result map then comes back
     * through mainHandler, which parses it and calls bindAlipay. The callback argument is not read
     * here; results go through authCallback.
     */
    public void startZfbAuth(final Activity activity, AuthProvider.Callback callback) {
        if (this.sdkInfo == null) {
            return;
        }
        if (this.sdkInfo.getQfqNetworkLoader() == null) {
            return;
        }

        String targetId = generateOutTradeNo();
        Map<String, String> authParams = buildAuthParams(targetId, true);

        // Kept in the field so the response can append the signature to the exact string that was
        // sent for signing.
        this.orderInfo = buildSignedQuery(authParams);


        JSONObject params = new JSONObject();
        try {
            params.put("_appid", this.sdkInfo.getAppId());
            params.put("content", orderInfo);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        final String paramsText = "请求参数：" + params.toString();
        this.sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/AlipayRsaSign", params, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onErrorResponse(String errorInfo) {
                String errorText = "getThirdAppId 支付宝签名为空：" + errorInfo;
                invokeCallback(false, "获取支付宝签名为空");
            }

            @Override
            public void onResponse(JSONObject response) {
                String responseText = "onResponse: sign" + response.toString();
                try {
                    // Any status other than 0, including a missing one that optInt reads as 0 only
                    // when absent, is treated as failure.
                    if (response == null || response.optInt("status") != 0) {
                        onErrorResponse("");
                        return;
                    }
                    JSONObject model = response.optJSONObject("model");
                    // A missing model makes optString throw; the catch below turns that into
                    // onErrorResponse.
                    String sign = model.optString("sign");
                    if (!TextUtils.isEmpty(sign)) {
                        orderInfo += "&sign=" + sign;


                        String signText = "startZfbAuth()>> sign:" + orderInfo;
                        // Built on every call, so each run uses the current activity.
                        pendingRunnable = () -> {
                            runAuth(activity);
                        };
                        Thread authThread = new Thread(pendingRunnable);
                        authThread.start();
                    } else {
                        invokeCallback(false, "支付宝签名为空");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                    return;
                }

            }
        });

        // Recreated on every call, and its handleMessage captures this call's activity, which is
        // then passed to bindAlipay.
        mainHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    String resultStatus = result.get("resultStatus");
                    for (Map.Entry<String, String> entry : result.entrySet()) {
                        String entryText = " onResult()>> key:" + entry.getKey() + "  value:" + entry.getValue();
                    }
                    // A missing or empty resultStatus ends the flow without any callback.
                    if (!TextUtils.isEmpty(resultStatus)) {
                        String resultInfo = result.get("result");
                        // 9000 is parsed for codes, 6001 reports a user cancel, and every other
                        // status reports a system error.
                        if (resultStatus.equals("9000")) {
                            String[] split = splitResult(resultInfo);
                            String code = "";
                            String token = "";
                            // Takes the text after the first "=", so "result_code=200" gives
                            // "200". A piece with nothing after "=" has no index 1 and throws.
                            // contains is used, so a piece holding both names counts as
                            // result_code.
                            for (String s : split) {
                                if (s.contains("result_code")) {
                                    String[] keyValue = s.split("=");
                                    code = keyValue[1];
                                } else if (s.contains("auth_code")) {
                                    String[] keyValue = s.split("=");
                                    token = keyValue[1];

                                }
                            }
                            // Only result_code 200 goes on to binding; when the piece is absent,
                            // code stays "" and an error is reported.
                            if (code.equals("200")) {
                                bindAlipay(activity, token);
                            } else {
                                invokeCallback(false, "系统异常");
                            }
                        } else if (resultStatus.equals("6001")) {
                            invokeCallback(false, "用户中途取消");
                        } else {
                            invokeCallback(false, "系统异常");
                        }
                    }


                }
            };

    }

    /**
     * Drops the final character, then splits on "&": "a=1&b=2x" gives ["a=1", "b=2"]. An empty
     * string makes substring(0, -1) throw.
     */
    private String[] splitResult(String resultInfo) {
        resultInfo = resultInfo.substring(0, resultInfo.length() - 1);
        return resultInfo.split("&");
    }

    /**
     * Posts the auth code as "code" to Share/BindAlipay; status 0 reports success, and any other
     * status reports the status number with the server's msg.
     */
    private void bindAlipay(final Activity activity, String token) {
        if (this.sdkInfo == null) {
            return;
        }
        if (this.sdkInfo.getQfqNetworkLoader() == null) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("code", token);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/BindAlipay", params, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onErrorResponse(String errorInfo) {
                String errorText = "bindAlipay 支付宝授权失败: " + errorInfo;
                invokeCallback(false, "绑定支付宝失败！");
            }

            @Override
            public void onResponse(JSONObject response) {
                String responseText = "bindAlipay onResponse()>> " + response;
                try {
                    if (response == null) {
                        onErrorResponse("");
                        return;
                    }
                    // The callback was already used, so nothing is left to notify.
                    if (authCallback == null) {

                        return;
                    }


                    int status = response.optInt("status");


                    if (status == 0) {
                        invokeCallback(true, "支付宝绑定成功");
                    } else {
                        invokeCallback(false, status + "：" + response.optString("msg"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }
        });
    }

    /**
     * Clearing after the first call means later outcomes of the same attempt, such as
     * onErrorResponse reached from a catch block, are dropped.
     */
    private void invokeCallback(boolean success, String info) {
        if (authCallback != null) {
            authCallback.onResult(success, info);
            authCallback = null;
        }

    }

    /**
     * Handles the OpenAuthTask result from login: 9000 binds with the bundle's auth_code, 4001
     * reports Alipay not installed, and every other code reports failure.
     */
    private void onAuthResult(final Activity activity, int resultCode, String resultInfo, Bundle returnBundle) {
        // 解析 auth code
        String result = " onResult()>> " + String.format("结果码: %s\n结果信息: %s\n结果数据: %s"
                , resultCode, resultInfo, bundleToString(returnBundle));

        if (resultCode == 9000) {
            // returnBundle is read without a null check, so a null bundle with code 9000 throws
            // here.
            String code = returnBundle.getString("auth_code");
            bindAlipay(activity, code);
        } else if (resultCode == 4001) {

            invokeCallback(false, "未安装支付宝");
        } else {

            invokeCallback(false, "支付宝授权失败！");
        }
    }

    @Override
    public void fetchPrivateKey(final Activity activity, String appId, int type) {
        if (this.sdkInfo == null) {
            return;
        }

        if (this.sdkInfo.getQfqNetworkLoader() == null) {
            return;
        }


        if (TextUtils.isEmpty(this.appId)) {
            JSONObject params = new JSONObject();
            try {
                params.put("_appid", appId);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            this.sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", params, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onErrorResponse(String errorInfo) {
                    String errorText = "getThirdAppId 支付宝授权失败：" + errorInfo;
                    invokeCallback(false, "获取支付宝平台应用id失败");
                }

                @Override
                public void onResponse(JSONObject response) {
                    String responseText = "getThirdAppId onResponse()>> " + response;
                    try {
                        if (response == null) {
                            onErrorResponse("");
                            return;
                        }

                        int status = response.optInt("status");

                        if (status == 0) {
                            JSONObject model = response.optJSONObject("model");
                            // Stored before the empty check, so an empty aliPayId leaves appId
                            // empty and the next login or bind fetches again.
                            AlipayAuthHelper.this.appId = model.optString("aliPayId");
                            AlipayAuthHelper.this.pid = model.optString("pid");
                            if (!TextUtils.isEmpty(AlipayAuthHelper.this.appId)) {
                                if (loginFlow) {
                                    bind(activity, appId, type, authCallback);
                                } else {
                                    login(activity, appId, type, authCallback);
                                }
                            } else {
                                invokeCallback(false, "支付宝平台应用id为空");
                            }
                        } else {
                            // A non-zero status follows the same path as a network error.
                            onErrorResponse("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onErrorResponse(e.getMessage());
                    }
                }
            });
        }
    }
}
