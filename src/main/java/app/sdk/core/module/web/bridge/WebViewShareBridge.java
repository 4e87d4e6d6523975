package app.sdk.core.module.web.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import app.webview.JsCallback;
import js.JsCallbackHost;

/**
 * Passes the app's local broadcasts to the page: a WeChat share's result (WXEntryActivity sends it)
 * and download progress, each as a call into the page's QFQ2019 object.
 */
public class WebViewShareBridge {

    private final JsCallback page;
    private final JsCallbackHost callbackHost;

    public WebViewShareBridge(JsCallback page, JsCallbackHost callbackHost) {
        this.page = page;
        this.callbackHost = callbackHost;
    }

    /** "qufenqian.sdk.ad:action_download_broad_cast": the broadcast's extras go to the page. */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (page == null || callbackHost == null) {
                return;
            }
            JSONObject extras = new JSONObject();
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    try {
                        extras.put(key, JSONObject.wrap(bundle.get(key)));
                    } catch (Exception ignored) {
                    }
                }
            }
            page.evaluate("javascript:QFQ2019.onDownloadStatus(" + JSONObject.quote(extras.toString()) + ")");
        }
    }

    /** "THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE": 1 shared, 0 not. */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (page == null || callbackHost == null) {
                return;
            }
            page.evaluate("javascript:QFQ2019.onWxShareResult(" + intent.getIntExtra("SHARE_RESULT", 0) + ")");
        }
    }
}
