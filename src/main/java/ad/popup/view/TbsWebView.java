package ad.popup.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.webview.JsCallback;

/**
 * The pages' WebView: JavaScript and DOM storage on, a NetErrorView the host hands it to show when
 * a load fails, optional pull-to-refresh; runs the app's "javascript:" calls into the page.
 */
public class TbsWebView extends WebView implements JsCallback {

    public NetErrorView netErrorView;

    public TbsWebView(Context context) {
        super(context);
        init();
    }

    public TbsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TbsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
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
