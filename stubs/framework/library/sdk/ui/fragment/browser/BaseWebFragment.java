// Stand-in for the maker's private SDK framework.library.sdk (BaseWebFragment): a page showing the URL of the
// "ext_webView_from_url" argument in a pull-to-refresh WebView, set up with the page config of the
// "ext_webView_pageconfig" argument (JSON).
package framework.library.sdk.ui.fragment.browser;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import ad.model.PageConfig;
import framework.library.sdk.ui.widget.RefreshableWebView;

public class BaseWebFragment extends Fragment {
    public static final String EXTRA_URL = "ext_webView_from_url";
    public static final String EXTRA_PAGE_CONFIG = "ext_webView_pageconfig";

    private SwipeRefreshLayout swipeRefreshLayout;
    private RefreshableWebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        swipeRefreshLayout = new SwipeRefreshLayout(inflater.getContext());
        webView = new RefreshableWebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        swipeRefreshLayout.addView(webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        registerJavascriptInterface();

        Bundle args = getArguments();
        String configJson = args == null ? null : args.getString(EXTRA_PAGE_CONFIG);
        PageConfig config = null;
        if (!TextUtils.isEmpty(configJson)) {
            try {
                config = new Gson().fromJson(configJson, PageConfig.class);
            } catch (Exception ignored) {
            }
        }
        applyPageConfig(config);

        String url = args == null ? null : args.getString(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return swipeRefreshLayout;
    }

    /** Adds the page's JavaScript interfaces; subclasses add theirs after calling super. */
    public void registerJavascriptInterface() {
    }

    /** Applies the page's settings; the base turns pull-to-refresh on. */
    public void applyPageConfig(PageConfig config) {
        if (swipeRefreshLayout != null) {
            webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
        }
    }

    public WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /** Tells the page it is shown (calls window.onPageShow when the page defines it). */
    public void notifyPageShow() {
        evaluate("window.onPageShow&&window.onPageShow()");
    }

    /** Tells the page it is hidden (calls window.onPageHide when the page defines it). */
    public void notifyPageHide() {
        evaluate("window.onPageHide&&window.onPageHide()");
    }

    private void evaluate(String script) {
        if (webView != null) {
            webView.evaluateJavascript(script, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        swipeRefreshLayout = null;
        super.onDestroyView();
    }
}
