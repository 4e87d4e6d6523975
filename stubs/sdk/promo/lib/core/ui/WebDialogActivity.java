// Stand-in for the maker's private SDK sdk.promo.lib (WebDialogActivity): shows the page of the
// "ext_webView_from_url" extra, or of the "ext_webView_model" page model, in a WebView.
package sdk.promo.lib.core.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ad.model.WebPageInfo;

public class WebDialogActivity extends Activity {
    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("ext_webView_from_url");
        Parcelable model = getIntent().getParcelableExtra("ext_webView_model");
        if (TextUtils.isEmpty(url) && model instanceof WebPageInfo) {
            url = ((WebPageInfo) model).getUrl();
        }
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
