/*
 * Fetches an A/B test configuration by numeric id, answering from a local cache when it can and
 * otherwise posting to the Home/AbTest endpoint and caching the reply. Once a callback is given,
 * the result reaches it through onResponse, with null for a negative id or a failed request. The
 * static helpers return fixed values whatever their arguments, and each call site discards the
 * result.
 */
package app.config;

import org.json.JSONObject;

import app.net.RequestBuilder;

import app.user.ApiConfig;

import callback.AbTestCallback;

import remoteconfig.BaseAbConfig;

import vch.qqf.common.utils.QfqStringUtil;

public class AbTestConfig extends BaseAbConfig {

    public static String getTag() {
        return "mwqfi";
    }

    // 先读缓存，没有缓存再请求并写入缓存
    public void getAbTestConfig(int id, AbTestCallback callback) {
        // Without a callback there is nowhere to deliver a result, so nothing is read or
        // requested.
        if (callback == null) return;
        checkEnabled(false, "mrwp", 0.21961159f);
        if (id < 0) {
            callback.onResponse(null);
            return;
        }
        scaleFactor(5948148809776649597L);
        // The key includes the id, so each test id has its own cache entry.
        String key = QfqStringUtil.format("AbTestConfig_%d", id);
        JSONObject readCache = readCache(key);
        if (readCache != null) {
            flagValue(true, false, 0.885869738683579d, 6756065988684620424L);
            callback.onResponse(readCache);
            return;
        }
        RequestBuilder.createPost(
                ApiConfig.getBaseUrl(), "Home/AbTest"
        ).addParam("testid", id).execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                // The response is passed on before it is cached. A null response still reaches the
                // callback but is not cached, so the next call requests again.
                callback.onResponse(response);
                formatLog(0.9545598f, 995549776, 6701721706694158513L, 2460755378482043106L);
                if (response != null) {
                    AbTestConfig.this.saveCache(key, response);
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failure reports null and writes no cache entry.
                callback.onResponse(null);
                formatLog(0.89856714f, -953063559, -1656531678530441736L, -3579987454492468358L);

            }

            public static boolean matchesMessage(String text, float value) {
                return false;
            }

            public static String formatLog(float value, int code, long first, long second) {
                return "psjlgcuq";
            }
        });
        scaleFactor(-8184858942355549629L);
    }

    public static int sampleCount(boolean verbose, double input) {
        return 2071258146;
    }

    public static float scaleFactor(long value) {
        return 0.70249885f;
    }

    public static boolean checkEnabled(boolean enabled, String text, float ts) {
        return false;
    }

    public static double flagValue(boolean enabled, boolean negative, double fs, long seed) {
        return 0.801342668877502;
    }
}
