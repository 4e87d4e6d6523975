/*
 * Builds a GET or POST request from a base URL, a path and optional JSON parameters, and hands it
 * to the pop-window API obtained from ServiceLocator. execute first checks that baseUrl plus path
 * forms a web URL, then records method, URL and params on the callback, and then dispatches by
 * isPost. ResponseCallback turns the server's JSON reply into hook calls: checkStatus decides
 * success, parseModel and parseExt extract the payload and the ext user info, and onFinish runs at
 * the end of every reply or error response.
 */
package app.net;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.common.model.UserInfo;

import app.ads2.PopWindowInterface;

import app.ads2.ServiceLocator;

import app.user.UserCenterViewModel;

import vch.qqf.common.utils.QfqStringUtil;

public class RequestBuilder {

    /**
     * baseUrl and path are joined with no separator added, so a base ending in "/" needs a path
     * such as "v1/getuser" without a leading slash.
     */
    private String baseUrl;
    private String path;
    /**
     * Stays null until addParam or setParams is called, and is passed to the API as it is, so null
     * means the request has no parameters.
     */
    private JSONObject params;
    /**
     * Fixed at construction; the blank factories leave baseUrl and path null, so both setters must
     * be called before execute.
     */
    private final boolean isPost;

    public static RequestBuilder createBlankPost() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder createPost(String baseUrl, String path) {
        RequestBuilder request = new RequestBuilder(true);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public static RequestBuilder createBlankGet() {
        return new RequestBuilder(false);
    }

    public static RequestBuilder createGet(String baseUrl, String path) {
        RequestBuilder request = new RequestBuilder(false);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public RequestBuilder(boolean isPost) {
        this.isPost = isPost;
    }

    /**
     * Creates the JSON object on first use and returns this for chaining. A JSONException, such as
     * one for a non-finite double, is swallowed and that parameter is dropped; under org.json a
     * null value removes the key.
     */
    public RequestBuilder addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            //ignore
        }
        return this;
    }

    public RequestBuilder setBaseUrl(String url) {
        this.baseUrl = url;
        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Replaces the whole object, so entries added earlier through addParam are discarded.
     */
    public RequestBuilder setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    /**
     * matches() requires the whole concatenated string to fit Patterns.WEB_URL, not just a prefix.
     */
    private boolean isValidUrl() {
        String url = baseUrl + path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * On an invalid URL this returns without calling any callback method, not even onFinish.
     * Request info is stored before dispatch so logResponse can report it later; a null callback
     * is still dispatched.
     */
    public <T> void execute(ResponseCallback<T> callback) {
        if (!isValidUrl()) {
            return;
        }
        if (callback != null) {
            // The method flag is inverted here because the callback records isGet rather than
            // isPost.
            ResponseCallback.storeRequestInfo(callback, !isPost, baseUrl + path, params);
        }
        if (isPost) {
            doPost(callback);
        } else {
            doGet(callback);
        }
    }

    private <T> void doGet(ResponseCallback<T> callback) {
        ServiceLocator.getPopWindowApi().getRequest(baseUrl, path, this.params, callback);
    }

    private <T> void doPost(ResponseCallback<T> callback) {
        ServiceLocator.getPopWindowApi().postRequest(baseUrl, path, this.params, callback);
    }

    /**
     * Exactly one of modelClass or modelType is set, depending on the constructor; parseModel uses
     * modelClass whenever it is non-null.
     */
    public abstract static class ResponseCallback<T> implements PopWindowInterface.DataCallback {

        /**
         * Set only when checkStatus fails, and printed by logResponse.
         */
        private String message;
        private String url;
        private JSONObject requestParams;
        private boolean isGet;
        private Type modelType;
        private Class<T> modelClass;

        public ResponseCallback(Class<T> modelClass) {
            this.modelClass = modelClass;
        }

        public ResponseCallback(Type modelType) {
            this.modelType = modelType;
        }

        public static void storeRequestInfo(RequestBuilder.ResponseCallback callback, boolean isGet, String url, JSONObject params) {
            callback.setRequestInfo(isGet, url, params);
        }

        private void setRequestInfo(boolean isGet, String url, JSONObject params) {
            this.isGet = isGet;
            this.url = url;
            this.requestParams = params;
        }

        /**
         * Default hooks do nothing; subclasses override only the ones they need.
         */
        public void onSuccess(T model) {

        }

        public void onExtReceived(UserInfo ext) {

        }

        public void onFailure(String text) {

        }

        public void onFinish(boolean isSuccess) {

        }

        /**
         * Final, so a subclass cannot skip the onFailure then onFinish(false) sequence on a
         * transport error.
         */
        @Override
        public final void onErrorResponse(String errorMsg) {
            onFailure(errorMsg);
            onFinish(false);
        }

        @Override
        public void onResponse(JSONObject response) {
            // Order matters: the status check runs before parsing, ext is parsed before onSuccess
            // so onExtReceived fires first, and a failed status skips model and ext parsing
            // entirely.
            boolean isSuccess = false;
            try {
                checkStatus(response);
                isSuccess = true;
                T model = parseModel(response);
                parseExt(response);
                onSuccess(model);
            } catch (QfqHttpException e) {
                this.message = e.getMessage();
                onFailure(e.getMessage());
            } finally {
                // onFinish runs before the log is built and receives whether the status check
                // passed.
                onFinish(isSuccess);
                logResponse(isSuccess, response);
            }
        }

        /**
         * Returns null when "model" is missing or is JSON null, whose toString is "null". For
         * example, {"model":null} yields null, {"model":{"a":1}} with JSONObject.class yields that
         * same object, and with String.class yields its text "{"a":1}". Any other class or Type
         * goes through QfqStringUtil.fromJson.
         */
        private T parseModel(JSONObject response) {
            boolean isJson = response.has("model");
            Object model = null;
            if (isJson) {
                Object modelObj = response.opt("model");
                if (modelObj != null && !"null".equals(modelObj.toString())) {
                    if (modelClass == JSONObject.class) {
                        return (T) modelObj;
                    } else if (modelClass == String.class) {
                        return (T) modelObj.toString();
                    }
                    if (modelClass != null) {
                        model = QfqStringUtil.fromJson(modelObj.toString(), modelClass);
                    } else {
                        model = QfqStringUtil.fromJson(modelObj.toString(), modelType);
                    }
                }
            }
            return (T) model;
        }

        /**
         * optJSONObject returns null for a missing or non-object "ext", so only an object value is
         * converted to UserInfo; UserCenterViewModel is updated before the callback's
         * onExtReceived hook runs.
         */
        private void parseExt(JSONObject response) {
            JSONObject ext = response.optJSONObject("ext");
            if (ext != null) {
                UserInfo info = QfqStringUtil.fromJson(ext.toString(), UserInfo.class);
                UserCenterViewModel.getInstance().updateExt(info);
                onExtReceived(info);
            }
        }

        /**
         * "statuscode" takes precedence over "status", and any nonzero value fails; its text is
         * "error", empty if missing. For "status", "msg" wins over "message", and the text is empty
         * if neither exists. A response with neither key passes. A JSONException, such as a
         * non-integer status, is swallowed, so that response also passes.
         */
        private void checkStatus(JSONObject response) throws QfqHttpException {
            try {
                if (response.has("statuscode")) {
                    int statusCode = response.getInt("statuscode");
                    if (statusCode != 0) {
                        String error = response.optString("error");
                        throw new QfqHttpException(error);
                    }
                } else if (response.has("status")) {
                    int status = response.getInt("status");
                    if (status != 0) {
                        String error = "";
                        if (!response.has("msg")) {
                            if (response.has("message")) {
                                error = response.getString("message");
                            }
                        } else {
                            error = response.getString("msg");
                        }
                        throw new QfqHttpException(error);
                    }
                }
            } catch (JSONException e) {
                //ignore
            }
        }

        /**
         * Assembles a boxed text block with the result, method, URL, params and raw response, and
         * adds the message section only when checkStatus stored a non-empty one.
         */
        private void logResponse(boolean isSuccess, JSONObject response) {
            StringBuilder sb = new StringBuilder("Response").append("\n");
            sb.append("┌-------------------------------------------------------------------------------------------------------").append("\n");
            sb.append("|").append("\n");
            sb.append("| Result: ").append(isSuccess).append("\n");
            sb.append("|").append("\n");
            sb.append("| Method: ").append(this.isGet ? "GET" : "POST").append("\n");
            sb.append("|").append("\n");
            sb.append("| Url: ").append(this.url).append("\n");
            sb.append("|").append("\n");
            sb.append("| Params: ").append(this.requestParams).append("\n");
            sb.append("|").append("\n");
            sb.append("| Response: ").append(response).append("\n");
            sb.append("|").append("\n");
            if (!TextUtils.isEmpty(message)) {
                sb.append("| Message: ").append(message).append("\n");
                sb.append("|").append("\n");
            }
            sb.append("└-------------------------------------------------------------------------------------------------------").append("\n");

        }
    }


    /**
     * Checked exception used only to carry the server's error text from checkStatus to onFailure.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String detailMessage) {
            super(detailMessage);
        }
    }

}
