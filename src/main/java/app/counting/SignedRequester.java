/*
 * Sends request-signing and signed API calls for the app. signV3Request posts the signing
 * parameters to a backend whose base URL depends on a system property or the debug setting, and
 * reports back through the given ApiCallback. executeSignedRequest takes the signed header values,
 * performs the HTTP POST on an IO thread, and turns the response text into a typed object with the
 * given Parser before notifying a ResultListener. The class keeps no state besides the
 * holder-managed singleton.
 */
package app.counting;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import api.model.HeaderInfo;
import app.util2.AppToast;
import app.util2.HttpRequest2;
import callbacks.ResultListener;
import app.exception.ApiException;
import net.HttpClient;
import app.parser.Parser;
import net.ApiCallbacks;
import sdk.account.AppLifecycleManager;

/**
 * 统一封装签名请求入口
 */
public class SignedRequester {

    private static final String TAG = "gvxsiv5";

    /**
     * isReady always returns true here and its result is discarded.
     */
    private SignedRequester() {
        isReady();
    }

    public static class InstanceHolder {
        private static SignedRequester instance = new SignedRequester();

        private InstanceHolder() {}

        public static SignedRequester getInstance() {
            return instance;
        }
    }
    public static SignedRequester getInstance() {
        return InstanceHolder.getInstance();
    }


    /**
     * Every argument is forwarded unchanged as a form parameter to the "SignV3" endpoint. The
     * signing itself happens on the server side, and its answer goes straight to callback.
     */
    public void signV3Request(String service,
                              String endpoint,
                              String region,
                              String action,
                              String version,
                              String date,
                              String requestPayload,
                              ApiCallbacks.ApiCallback callback) {
        // 测试环境与正式环境使用不同的地址
        HttpRequest2
                .createPost(System.getProperty("trumpscan.server", (AppLifecycleManager.getInstance() != null && AppLifecycleManager.getInstance().getConfig() != null
                                ? AppLifecycleManager.getInstance().getConfig().isDebug() : false)
                                ? "http://beta.api.example/"
                                : "https://api.example/"),
                        "SignV3")
                .addParam("service", service)
                .addParam("endpoint", endpoint)
                .addParam("region", region)
                .addParam("action", action)
                .addParam("version", version)
                .addParam("date", date)
                .addParam("requestPayload", requestPayload)
                .send(callback);
    }

    /**
     * 发起签名后接口请求
     * @param headerInfo 签名内容
     * @param path 接口path 最好只是路径
     * @param parser 解析方法
     * @param listener 结果listener
     * @param <T>
     */
    public <T> void executeSignedRequest(HeaderInfo headerInfo,
                                          String path,
                                          Parser<T> parser,
                                          ResultListener listener) {
        // The try only covers scheduling the task. Failures inside the task arrive in onFail
        // instead.
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    // Each signed header field comes from headerInfo, and the body is sent as
                    // UTF-8. The raw response string becomes the task result.
                    String result = HttpClient.postTencentCloud(headerInfo.getHost(),
                            path,
                            "UTF-8",
                            headerInfo.getAction(),
                            headerInfo.getRegion(),
                            headerInfo.getVersion(),
                            headerInfo.getTimestamp(),
                            headerInfo.getAuthorization());

                    return result;
                }

                @Override
                public void onSuccess(String result) {
                    // An empty or null response calls neither onResult nor onError, so the
                    // listener is not told about it.
                    if (!StringUtils.isEmpty(result)) {
                        try {
                            T info = parser.parse(result);

                            if (listener != null) {
                                listener.onResult(info);
                            }
                        } catch (ApiException e) {
                            if (listener != null) {
                                listener.onError(e);
                            }
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);

                    if (t != null) {
                        if (!StringUtils.isEmpty(t.getMessage())) {
                            AppToast.showShortToast(t.getMessage());
                        }
                    }
                    if (listener != null) {
                        listener.onError(null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isReady() {
        return true;
    }
}
