package app.sdk.core.module.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import ad.popup.view.NetErrorView;
import app.webview.JsCallback;

/**
 * The pages' X5 WebView (the system WebView where X5 is not loaded): JavaScript and DOM storage on, a NetErrorView the host hands it to show when
 * a load fails, optional pull-to-refresh; runs the app's "javascript:" calls into the page.
 */
public class HostWebView extends WebView implements JsCallback {

    public NetErrorView netErrorView;

    public HostWebView(Context context) {
        super(context);
        init();
    }

    public HostWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HostWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    /**
     * Shows the error view in place of the failed page (errorCode and failingUrl as the WebView
     * reported them).
     */
    public void showError(Context context, int errorCode, String failingUrl) {
        if (netErrorView != null) {
            netErrorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pulling the layout reloads the page; the spinner stops once the page has loaded.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean enabled) {
        if (layout == null) {
            return;
        }
        layout.setEnabled(enabled);
        layout.setOnRefreshListener(() -> {
            reload();
            layout.setRefreshing(false);
        });
    }

    @Override
    public void evaluate(String script) {
        loadUrl(script);
    }
}
