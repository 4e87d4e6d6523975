// Stand-in for the maker's private SDK framework.library.sdk (WebViewActivity): a screen showing the URL of the
// "ext_webView_from_url" extra in a WebView (inside a container in a vertical column); back goes back in
// the page history first.
package framework.library.sdk.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

public class WebViewActivity extends FragmentActivity {
    public static final String EXTRA_URL = "ext_webView_from_url";

    private WebView webView;
    private FrameLayout webContainer;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        webContainer = new FrameLayout(this);
        webContainer.addView(webView);
        root.addView(webContainer, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        setupJavascriptInterface();
        String url = getIntent() == null ? null : getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** Adds the page's JavaScript interfaces; subclasses add theirs after calling super. */
    public void setupJavascriptInterface() {
    }

    public WebView getWebView() {
        return webView;
    }

    /** The container of the page's WebView, a child of the screen's vertical column. */
    public ViewGroup getWebContainer() {
        return webContainer;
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
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
