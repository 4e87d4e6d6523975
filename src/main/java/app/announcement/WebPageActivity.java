/*
 * Hosts a full-screen in-app browser whose look is driven by a PageConfig passed as JSON alongside
 * a start URL. onCreate reads both from saved state or the launching Intent, parses the JSON with
 * Gson, restyles the status bar, toolbar and buttons through applyPageConfig, then loads the URL.
 * A WebViewClient shows the progress bar and error view, sends non-web links to other apps through
 * an Intent, and keeps http(s) navigation inside this WebView. It passes along the last Referer
 * seen. The two extras are saved again in onSaveInstanceState, so a recreated activity rebuilds
 * the same page.
 */
package app.announcement;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import app.sdk.core.R;
import ad.model.PageConfig;
import ad.popup.view.TbsWebView;
import ad.sdk.core.feature.ui.base.FixedOrientationActivity;

import java.util.HashMap;
import java.util.Map;

import app.ads3.StatusBarUtil;
import app.ads3.AppUtils2;

public class WebPageActivity extends FixedOrientationActivity {

    private TbsWebView webView;
    private ProgressBar progressBar;
    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleView;
    private ImageView refreshButton;
    private RelativeLayout toolbarLayout;

    private String fromUrl;
    /**
     * Written from shouldInterceptRequest, which WebView calls on a background thread, and read in
     * shouldOverrideUrlLoading on the UI thread; volatile makes the latest value visible across
     * those threads.
     */
    private volatile String refererUrl;

    private Context context = this;

    /**
     * Stays null when no config JSON was supplied; applyPageConfig and onSaveInstanceState both
     * check for that.
     */
    private PageConfig pageConfig;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called in onCreate, so the slide-in enter animation replaces the default transition used
        // to open this activity.
        applyEnterAnimation();
        setContentView(R.layout.qfq_activity_ext_web);

        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);

        initViews();

        String pageConfigJson;
        // Saved state wins over the Intent, so a recreated activity reuses what
        // onSaveInstanceState stored and ignores the original extras.
        if (savedInstanceState != null) {
            // 从保存的状态恢复页面配置和地址
            pageConfigJson = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            pageConfigJson = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
        }
        // An empty or missing JSON string skips parsing, so a plain launch with only a URL keeps
        // the layout defaults.
        if (!AppUtils2.isEmptyString(pageConfigJson)) {
            pageConfig = new Gson().fromJson(pageConfigJson, PageConfig.class);
        }

        applyPageConfig(pageConfig);

        webView.loadUrl(fromUrl);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The config is written only when present; on restore the key is then absent, and parsing
        // is skipped as above.
        if (pageConfig != null) {
            outState.putString("ext_webView_pageconfig", new Gson().toJson(pageConfig));
        }
        outState.putString("ext_webView_from_url", fromUrl);
    }

    private void initViews() {
        webView = findViewById(R.id.tbsWebview);
        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        progressBar = findViewById(R.id.tbsProgress);
        refreshButton = findViewById(R.id.refresh_iv);
        toolbarLayout = findViewById(R.id.toolbar_rl);

        // The error view must be attached to the web view before its retry button is wired, since
        // the listener is set through that field.
        webView.netErrorView = findViewById(R.id.netErrorView);
        webView.netErrorView.retryView.setOnClickListener(createReloadListener());


        refreshButton.setOnClickListener(createRefreshListener());
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());


        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                // Hiding the error view on every page start means a retry that begins loading
                // clears the previous error screen.
                webView.netErrorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(webView, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures replace the page with the error view. A failed image or
                // script inside an otherwise loaded page is ignored here.
                if (request.isForMainFrame()) {
                    webView.showError(context,error.getErrorCode(), request.getUrl().toString());
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Map<String, String> headers = request.getRequestHeaders();
                // 记录 Referer，供后续页面跳转时使用
                if (headers.containsKey("Referer")){
                    refererUrl = headers.get("Referer");
                }

                return super.shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showError(context, errorCode, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any scheme that does not begin with http is handed to the system, for example a
                // tel: link opens the dialer rather than loading in the page.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    // 用于处理特殊协议，如 tel:, mailto:, sms:, 市场链接等
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // The intent resolves by action, category and data alone, not to a component
                    // named by the link.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // When no installed app can handle the scheme, nothing is started, but
                    // returning true still stops the WebView from trying to load it.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }
                // Web links are loaded by this WebView itself, adding the stored referer header
                // when one has been seen, and true tells WebView the load is already handled.
                Map<String, String> map = new HashMap<>();
                // 设置 Referer
                if (!TextUtils.isEmpty(refererUrl)){
                    map.put("referer", refererUrl);
                    view.loadUrl(url, map);
                }else {
                    view.loadUrl(url, map);
                }
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // The bar's visibility is driven by the WebViewClient callbacks; this only moves
                // its value between 0 and 100.
                progressBar.setProgress(newProgress);
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // The page title overwrites any title set from PageConfig as soon as the document
                // reports one.
                titleView.setText(title);
            }
        });
    }

    private void applyEnterAnimation(){
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * A null config leaves every view as the layout defined it.
     */
    public void applyPageConfig(PageConfig config) {
        if (config != null) {
            // Color.parseColor throws on a malformed value. Because a single catch covers every
            // step, a bad status bar color also skips the toolbar and button settings that follow.
            try {
                if (config.getStatusbar() != null) {
                    if (!AppUtils2.isEmptyString(config.getStatusbar().getStatusbarColor())) {
                        StatusBarUtil.setStatusBarColor(this, Color.parseColor(config.getStatusbar().getStatusbarColor()), 0);
                    }
                }

                if (config.getToolbar() != null) {
                    // A toolbar block with no color still resets the background to the SDK color.
                    if (AppUtils2.isEmptyString(config.getToolbar().getToolbarBgColor())){
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    }else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    if (!AppUtils2.isEmptyString(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }
                }

                if (config.getButtonInfo() != null) {
                    // INVISIBLE rather than GONE keeps each button's space, so hiding one does not
                    // shift the title or the other buttons.
                    if (config.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        backButton.setVisibility(View.INVISIBLE);
                    }

                    if (config.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }

                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back walks the WebView history first and leaves the activity only when no
                // earlier page remains.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    WebPageActivity.this.finish();
                    // exitWithAnimation runs after finish, so the exit transition applies to this
                    // closing activity.
                    exitWithAnimation();
                }
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rotation plays on the clicked refresh icon while the page reloads.
                Animation refreshRotateAnimation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                view.startAnimation(refreshRotateAnimation);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close ends the activity at once, whatever the history holds, and unlike back it
                // does not call exitWithAnimation.
                WebPageActivity.this.finish();
            }
        };
    }
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloading triggers onPageStarted, which hides the error view again.
                webView.reload();
            }
        };
    }

}
