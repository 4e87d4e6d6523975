/*
 * Builds javascript: URLs that call page-side functions and hands them to a JsCallback to run,
 * covering video ad close, reward video close, ad error, and dialog button or background events.
 * Every string argument passes through escapeJsString before it goes between single quotes, so the
 * page receives it as one literal. Each notify method does nothing when the callback is null.
 */
package app.ads;

import android.text.TextUtils;

import app.ads3.AppUtils2;
import app.webview.JsCallback;

public class JsBridgeScripts {
    /**
     * 通知 H5 视频广告已关闭
     */
    public static void notifyVideoAdClose(JsCallback callback, String actionId, String diff) {
        if (callback != null) {
            if (!TextUtils.isEmpty(actionId) && !TextUtils.isEmpty(diff)) {
                // With both values present the page gets two arguments; e.g. actionId "a1" and
                // diff "5" yields QFQ.onVideoAdClose('a1','5').
                callback.evaluate("javascript:QFQ.onVideoAdClose('" + escapeJsString(actionId) + "','"
                        + escapeJsString(diff) + "')");
            } else if (!AppUtils2.isEmptyString(actionId)) {
                // Reached when actionId has text but diff is empty.
                callback.evaluate("javascript:QFQ.onVideoAdClose('" + escapeJsString(actionId) + "')");
            } else {
                // An empty actionId sends no arguments even if diff has text, so diff is dropped
                // in that case.
                callback.evaluate("javascript:QFQ.onVideoAdClose()");
            }
        }
    }

    /**
     * 通知 H5 激励视频已关闭
     */
    public static void notifyRewardVideoClose(JsCallback callback) {
        if (callback != null) {
            callback.evaluate("javascript:rewardVideoClose()");
        }
    }

    /**
     * 广告错误时通知 H5
     */
    public static void notifyVideoAdError(JsCallback callback) {
        if (callback != null) {
            callback.evaluate("javascript:QFQ.onVideoAdError()");
        }
    }

    public static void registerDialogCallbacks(String actionIdForCallback
            , final String actionParams, final JsCallback callback) {
        // Nothing is registered when actionParams is empty, so the page then gets neither button
        // nor background notifications for this id.
        if (!AppUtils2.isEmptyString(actionParams)) {
            // 1.注册action_id回调
            NotificationManager2.getInstance().register(actionIdForCallback, new NotificationManager2.Callback() {
                @Override
                public void onResult(String action) {
                    // The action passed to onResult becomes the first argument and the captured
                    // actionParams the second.
                    callback.evaluate("javascript:QFQ.onDialogButtonClick('" + escapeJsString(action) + "','"
                            + escapeJsString(actionParams) + "')");
                }
            });
            // 2.注册切到后台回调
            NotificationManager2.getInstance().register(
                    "NOTIFICATION_QFQ_IN_BACKGROUND" + actionIdForCallback,
                    new NotificationManager2.Callback() {
                        @Override
                        public void onResult(String param) {
                            // The background key is the constant prefix plus the id, e.g. id "7"
                            // gives NOTIFICATION_QFQ_IN_BACKGROUND7, keeping it apart from the
                            // button key; the param passed in is ignored.
                            callback.evaluate("javascript:QFQ2019.onQFQInBackground()");
                        }
                    });
        }

    }

    /**
     * 转义字符串，使其可放入 JavaScript 单引号字符串字面量中
     */
    private static String escapeJsString(String value) {
        // A null input comes back as null, which string concatenation in the callers turns into
        // the text null inside the quotes.
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length() + 16);
        // Single pass: each backslash added by an escape goes straight to the output and is never
        // rescanned, so nothing is escaped twice; e.g. it's becomes it\'s.
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '<': sb.append("\\u003C"); break;
                case '>': sb.append("\\u003E"); break;
                // U+2028 and U+2029 are escaped because older JavaScript treats them as line
                // terminators that would end the literal.
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04X", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }
}
