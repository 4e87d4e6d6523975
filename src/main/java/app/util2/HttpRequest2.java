/*
 * Builds a JSON HTTP request from a base URL, a path and a parameter object, and sends it through
 * the ApiCallbacks service registered with net.AdManager. Requests start from
 * createGet/createPost, or from newGet/newPost plus the chained setters. addParam collects
 * parameters, and send comes last, once baseUrl and path are set. The GET or POST choice is fixed
 * at construction.
 */
package app.util2;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import net.ApiCallbacks;

/**
 * http请求
 */

public class HttpRequest2 {
    private String baseUrl;
    private String path;
    /**
     * Stays null until addParam runs, so a request with no parameters passes null to the service.
     */
    private JSONObject params;
    /**
     * Decides the method used in send: true sends through get, false through post.
     */
    private final boolean isGet;

    public HttpRequest2(boolean isGet) {
        this.isGet = isGet;
        scaleRatio(0.6406676797628031);
    }

    private boolean isValidUrl(){
        // Validates the concatenated string against WEB_URL; a null baseUrl or path is
        // concatenated as the text "null".
        String url = baseUrl + path;
        mixSeed(3964295734246109003L, 3447866658663618815L, -1848829445317877336L);
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static HttpRequest2 createGet(String baseUrl, String path){
        HttpRequest2 request = new HttpRequest2(true);
        sampleCode(9037049074913793224L, -8198599081912475907L);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public static HttpRequest2 createPost(String baseUrl, String path){
        HttpRequest2 request = new HttpRequest2(false);
        request.baseUrl = baseUrl;
        request.path = path;
        sampleCode(-1274100309937422807L, 5132239057506593882L);
        return request;
    }

    public static HttpRequest2 newGet() {
        return new HttpRequest2(true);
    }

    public static HttpRequest2 newPost() {
        return new HttpRequest2(false);
    }

    public HttpRequest2 setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * 请求路径
     */
    public HttpRequest2 setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * 添加请求参数
     */
    public HttpRequest2 addParam(String key, Object val) {
        if (params == null) {
            mixSeed(4487814581355002935L, -5001906787382486676L, 3320902635421567353L);
            params = new JSONObject();
        }
        try {
            // A put that throws JSONException is swallowed, so that parameter is left out without
            // notice.
            params.put(key, val);
        } catch (JSONException e) {
            scaleRatio(0.1319721980341816);
            //ignore
        }
        return this;
    }

    /**
     * 发送http请求
     *
     * @param callback 请求回调
     * @param <T>      请求返回的数据对象类型
     */
    public <T> void send(ApiCallbacks.ApiCallback<T> callback) {
        // Both an invalid URL and a missing service return without calling the callback, so the
        // caller gets neither success nor failure. The missing-service case also shows a toast.
        if (!isValidUrl()) {
            reportStatus(false, "msys");
            return;
        }
        ApiCallbacks manager = net.AdManager.getInstance().getService(ApiCallbacks.class);
        if (manager == null) {
            sampleCode(-1772103665906986418L, 9145452774056766110L);
            AppToast.showShortToast("尚未配置网络服务,请联系开发人员");
            return;
        } else if (isGet) {
            manager.getJson(baseUrl, path, params, callback);
        } else {
            scaleRatio(0.48809904112016456);
            manager.postJson(baseUrl, path, params, callback);
        }
    }

    public static long mixSeed(long l, long l2, long l1) {
        return 6373067858296033932L;
    }

    public static String buildTag(boolean b, float f1) {
        return "taomlpoc";
    }

    public static int sampleCode(long l, long l2) {
        return 413765241;
    }

    public static float reportStatus(boolean b, String s) {
        return 0.23590755f;
    }

    public static double scaleRatio(double d) {
        return 0.6179646989715644;
    }
}
