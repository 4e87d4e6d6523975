/*
 * Caches access tokens for three services in MMKV, one JSON-serialized AccessToken per key, and
 * refreshes them from the backend. The type codes 1, 2 and 3 choose the OCR, image and
 * object-counting keys. The same mapping appears in isTokenExpired, getAccessToken and
 * fetchAccessToken, so any new type must be added to all three. Callers normally check
 * isTokenExpired, call fetchAccessToken if needed, and read the token with getAccessToken once the
 * callback reports success.
 */
package app.counting;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import api.result.AccessToken;
import app.util2.HttpRequest2;
import callback.ResultCallback2;
import net.AdManager;
import net.ApiCallbacks;

public class TokenManager {

    private TokenManager() {}

    public static class InstanceHolder {
        private static TokenManager instance = new TokenManager();

        private InstanceHolder() {}

        public static TokenManager getInstance() {
            return instance;
        }
    }

    public static TokenManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Any type other than 1, 2 or 3, a missing entry, or a token that fails to parse counts as
     * expired (returns true). Only a parsed token whose hasExpired is false returns false.
     */
    public boolean isTokenExpired(int type) {
        String accessTokenStr = null;
        if (type == 1) {
            accessTokenStr = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");

        } else if (type == 2) {
            accessTokenStr = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");

        } else if (type == 3) {
            accessTokenStr = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");

        }

        if (!StringUtils.isEmpty(accessTokenStr)) {
            AccessToken accessToken = GsonUtils.fromJson(accessTokenStr, AccessToken.class);
            if (accessToken != null && !accessToken.hasExpired()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the raw token string without checking expiry. An unknown type, an empty entry or a
     * JSON parse exception gives null.
     */
    public String getAccessToken(int type) {
        String accessTokenStr = null;
        if (type == 1) {
            accessTokenStr = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");

        } else if (type == 2) {
            accessTokenStr = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");

        } else if (type == 3) {
            accessTokenStr = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");

        }

        try {
            if (!StringUtils.isEmpty(accessTokenStr)) {
                AccessToken accessToken = GsonUtils.fromJson(accessTokenStr, AccessToken.class);
                if (accessToken != null) {
                    return accessToken.getAccess_token();
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The backend GET takes the type as a query parameter and answers with JSON holding
     * "expires_in" and "access_token".
     */
    public void fetchAccessToken(int type, ResultCallback2 callback) {
        HttpRequest2.createGet(AdManager.getInstance().getBaseUrl(), "Baidu/GetAccessToken")
                .addParam("type", type)
                .send(new ApiCallbacks.ApiCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (jsonObject != null) {
                            // If a field is missing, optInt gives 0 and optString gives an empty
                            // string, and those values are stored as they are.
                            int expiresIn = jsonObject.optInt("expires_in");
                            String accessTokenStr = jsonObject.optString("access_token");

                            AccessToken accessToken = new AccessToken();
                            accessToken.setExpiresIn(expiresIn);
                            accessToken.setAccess_token(accessTokenStr);
                            String json =  GsonUtils.toJson(accessToken);

                            String key = null;
                            if (type == 1) {
                                key = "OCR_TOKEN_KEY";
                            } else if (type == 2) {
                                key = "IMG_TOKEN_KEY";
                            } else if (type == 3) {
                                key = "COUNT_OBJECT_TOKEN_KEY";
                            }

                            // For an unknown type nothing is stored, yet callback.success is still
                            // called, so a later getAccessToken returns null.
                            if (!StringUtils.isEmpty(key)) {
                                MMKV.defaultMMKV().encode(key, json);
                            }

                            // A null JSON response calls neither success nor error, so the caller
                            // gets no callback.
                            if (callback != null) {
                                callback.success();
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // The server's message is shown if it has one, otherwise a generic "failed
                        // to get token" text.
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtils.showShort(errorMsg);
                        } else {
                            ToastUtils.showShort("获取token失败");
                        }

                        if (callback != null) {
                            callback.error();
                        }
                    }
                });
    }
}
