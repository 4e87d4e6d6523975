/*
 * Fetches counting results off the calling thread and hands them, parsed, to a callback.
 * requestCount either posts the caller's JSON to a detection endpoint with an access token or, in
 * example mode, reads a bundled sample result chosen by type code. The raw string then goes
 * through the given Parser and ends in onResult or onError on a non-null callback. getSampleName
 * maps the same type codes to sample names, and one shared instance is reached through
 * getInstance.
 */
package app.counting;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;

import callback.ResultCallback;
import app.exception.ApiException;
import app.parser.Parser;
import net.FileUtil;
import net.HttpClient;

public class CountService {

    /**
     * Endpoint constants for callers; requestCount does not read them itself and posts to whatever
     * url it is given.
     */
    public static final String countRebarUrl = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";    // 钢筋计数
    public static final String countLegumesUrl = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";  // 果蔬计数

    /**
     * 通用请求
     */
    public <T> void requestCount(String url, String requestParams, Parser<T> parser, int showType, boolean showExample, ResultCallback callback) {

        // The try guards only the scheduling of the task, and failures inside the background work
        // arrive through onFail instead; if scheduling itself throws, the callback gets
        // onError(null).
        try {

            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

                @Override
                public String doInBackground() throws Throwable {

                    // Stays null when showExample is true but showType is not 1201, 1202 or 1203,
                    // which onSuccess then reports as onError(null).
                    String result = null;

                    // Real requests send requestParams as application/json with a token from
                    // TokenManager, while example mode never touches the network and only reads a
                    // packaged asset.
                    if (!showExample) {

                        // 真实识别，请求接口
                        result = HttpClient.postWithCharset(url, TokenManager.getInstance().getAccessToken(3), "application/json", requestParams);

                    } else if (showType == 1201) {
                        // 钢筋计数示例
                        result = FileUtil.readAsset("countResult/countRebarSampleResult.json");

                    } else if (showType == 1202) {
                        // 竹签计数示例
                        result = FileUtil.readAsset("countResult/countBambooStickSampleResult.json");

                    } else if (showType == 1203) {
                        // 果蔬计数示例
                        result = FileUtil.readAsset("countResult/countLegumesSampleResult.json");
                    }

                    return result;
                }

                @Override
                public void onFail(Throwable t) {

                    if (callback != null) {
                        // Only an ApiException reaches the caller as such; any other Throwable is
                        // reduced to onError(null).
                        callback.onError(t instanceof ApiException ? (ApiException) t : null);
                    }
                }

                @Override
                public void onSuccess(String result) {

                    // A null or empty string, for example from an unmatched example type, has
                    // nothing to parse and goes straight to onError(null).
                    if (!StringUtils.isEmpty(result)) {

                        try {

                            // The parser turns the raw JSON into T; an ApiException it throws is
                            // routed to onError instead of onResult.
                            T resultParse = parser.parse(result);

                            if (callback != null) {
                                callback.onResult(resultParse);
                            }

                        } catch (ApiException apiException) {

                            if (callback != null) {
                                callback.onError(apiException);
                            }

                        }

                    } else if (callback != null) {
                        callback.onError(null);
                    }

                }
            });

        } catch (Exception e) {

            e.printStackTrace();

            if (callback != null) {
                callback.onError(null);
            }

        }
    }

    /**
     * 根据类型获取示例名称
     */
    public String getSampleName(int curSelectType) {

        String fileName = null;

        // Type codes other than 1201, 1202 and 1203 match no case and return null.
        switch (curSelectType) {

            case 1201:
                fileName = "showRebarSample";
                break;

            case 1202:
                fileName = "showBambooStickSample";
                break;

            case 1203:
                fileName = "showGrapesSample";
                break;
        }

        return fileName;
    }

    /**
     * The JVM creates instance when this holder class is first loaded, which happens on the first
     * getInstance call, and class initialization makes that creation thread-safe without locking.
     */
    public static class CountServiceHolder {

        private static CountService instance = new CountService();

        private CountServiceHolder() {
        }

        public static CountService getInstance() {
            return instance;
        }
    }

    /**
     * Private, so the holder's instance is the only one the shown code creates.
     */
    private CountService() {
    }

    public static CountService getInstance() {

        return CountServiceHolder.getInstance();
    }

}
