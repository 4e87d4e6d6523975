/*
 * Shows one web page in a full-screen activity whose toolbar, status bar and buttons come from a
 * JSON page config. The config and url arrive in the intent or in saved state. onCreate reads them
 * and finishes if the url is empty; otherwise it picks a layout, wires the views and web clients,
 * applies the config, registers local broadcast receivers and url-keyed notification callbacks,
 * then loads the page. Page scripts call in through the "QFQ" and "QFQ2019" interfaces, and the
 * activity answers by loading javascript: URLs. closePage cleans up once, guarded by pageClosed,
 * and onDestroy tears down the WebView and repeats the cleanup only if close never ran.
 */
package app.announcement;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.sdk.core.R;
import app.sdk.core.module.web.bridge.WebViewShareBridge;
import ad.model.PageConfig;
import ad.model.WebPageInfo;
import app.core.WebPageLauncher;
import app.ad.model.AdConfigResponse;
import app.ad.model.CallbackParams;
import app.ad.model.PopupInfo;
import app.sdk.core.module.view.HostWebView;
import ad.popup.view.NetErrorView;
import ad.sdk.core.feature.ui.base.FixedOrientationActivity;
import ad.sdk.core.feature.ui.dialog.VideoPullDialog2Activity;
import ad.sdk.core.feature.ui.dialog.VideoPullDialogActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ads.JsBridgeScripts;
import app.ads.NotificationManager2;
import app.ads.SafeHandler;

import drawable.LoadingDrawable;

import ad.support.HostContainer;

import js.JsBridge;

import app.ads2.AdManager;

import js.AdJsBridge;
import js.JsCallbackHost;

import app.ads3.AppUtils2;
import net.JsonUtils;
import app.ads3.RequestSigner;
import app.ads3.ToastUtils2;
import app.ads3.UsageAccessHelper;

import ad.init.AdSdkManager;

/**
 * Serves as the target of page-script callbacks (JsBridge) and as the host container handed to
 * helpers; getFragment returns null because no fragment hosts the page.
 */
public class WebViewActivity extends FixedOrientationActivity implements JsBridge, HostContainer {


    /**
     * Set to this activity in onCreate; used as the Context for the refresh animation and for the
     * error view.
     */
    private Context appContext;
    /**
     * Stays null when neither the intent nor saved state carried config JSON, so every reader
     * checks for null; updatePageConfig replaces it wholesale.
     */
    private PageConfig pageConfig;


    private RelativeLayout toolbarRl;
    private HostWebView webView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView backIcon;
    private ImageView closeIcon;
    private TextView titleView;
    private ImageView refreshIcon;
    private ImageView loadingIcon;
    /**
     * Runs the delayed spinner hide and the delayed video-ad calls from openVideoDialog.
     */
    private SafeHandler taskScheduler;

    /**
     * Kept so that an activity result with request code 17 can re-run setPopupModel with the last
     * model.
     */
    private CallbackParams popupModel;

    /**
     * A null or empty value makes onCreate finish before any view is built; it is also the input
     * for the notification key.
     */
    private String url;
    /**
     * Holds the last Referer header seen on an intercepted request; each request that carries one
     * overwrites it, and later in-page navigations send it again.
     */
    private String referer;


    /**
     * MD5 hex of url, set only when url is non-empty; while it is null, cleanupNotification skips
     * unregistering.
     */
    private String notificationKey;

    private AdJsBridge jsBridge;
    private JsCallbackHost jsCallbackHost;


    /**
     * Set by the first onPageShow; from then on each onResume calls the page's onShow() again.
     */
    private boolean pageShown = false;
    /**
     * Makes closePage's cleanup run once and tells onDestroy whether that cleanup is still owed.
     */
    private boolean pageClosed = false;


    /**
     * Builds a fixed setup: the title (empty when blank), a back button only, no refresh or close,
     * and toolbar color #ee4235. Only the toolbar and button parts reach the JSON extra, so the
     * orientation and toolbarStatus set on the builder are not passed on.
     */
    public static void startActivity(Activity activity, WebPageInfo webPageParams) {
        Intent intent = new Intent();

        WebPageInfo.Builder builder = new WebPageInfo.Builder();
        builder.title(JsonUtils.isBlank(webPageParams.getTitle()) ? "" : webPageParams.getTitle())
                .url(webPageParams.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor("#ee4235");
        // the screen reads its settings as page config JSON (readPageArguments)
        WebPageInfo page = builder.build();
        Map<String, Object> config = new HashMap<>();
        WebPageLauncher.putToolbarConfig(config, page.getStatusBarColor(), page.getTitle());
        WebPageLauncher.putButtonInfo(config, page.isHasRefresh(), page.isHasBack(), page.isHasClose(), false, false);
        // These two keys are the ones readPageArguments reads and onSaveInstanceState writes.
        intent.putExtra("ext_webView_pageconfig", new Gson().toJson(config));
        intent.putExtra("ext_webView_from_url", webPageParams.getUrl());
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);
    }


    /**
     * Single-Uri callback stored by the openFileChooser variants; fileChooserCallback holds the
     * array form from onShowFileChooser, and onActivityResult answers whichever is pending.
     */
    private ValueCallback<Uri> uploadCallback;
    private ValueCallback<Uri[]> fileChooserCallback;


    /**
     * Shared by the picker launch and onActivityResult; results with any other code never reach
     * the file callbacks.
     */
    private static final int REQUEST_CODE_PICK = 10000;

    private WebViewShareBridge.DownloadReceiver downloadReceiver;

    /**
     * Opens the image gallery. If the launch throws, for example because no activity handles
     * ACTION_PICK, both pending callbacks get null so the page's file input is not left waiting,
     * and both are cleared.
     */
    private void openFilePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_CODE_PICK);
        } catch (Exception e) {
            if (fileChooserCallback != null) {
                fileChooserCallback.onReceiveValue(null);
                fileChooserCallback = null;
            }
            if (uploadCallback != null) {
                uploadCallback.onReceiveValue(null);
                uploadCallback = null;
            }
        }
    }


    private WebViewShareBridge.WxShareResultReceiver wxShareReceiver;

    /**
     * Both receivers are inner instances of one share bridge bound to this WebView and
     * jsCallbackHost, so the broadcasts they receive can reach the page. They are registered on
     * the local broadcast manager, the same one onDestroy unregisters from.
     */
    private void registerReceivers() {
        WebViewShareBridge webViewShareBridge = new WebViewShareBridge(webView,jsCallbackHost);
        this.downloadReceiver = webViewShareBridge.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, intentFilter);

        this.wxShareReceiver = webViewShareBridge.new WxShareResultReceiver();
        IntentFilter wxSharefilter = new IntentFilter();
        wxSharefilter.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxSharefilter);

    }

    /**
     * Called from onCreate before the layout is set: the new screen slides in from the right while
     * the previous one fades out.
     */
    private void setEnterAnimation(){
        overridePendingTransition(R.anim.qfq_right_anim_enter,R.anim.qfq_alpha_out);
    }

    /**
     * The finish notification is posted even when notificationKey is null, and the key then ends
     * in "null". The callbacks are unregistered only when both key and url are present, the same
     * condition under which registerNotificationCallbacks registered them.
     */
    private void cleanupNotification() {
        NotificationManager2.getInstance().notifyDelayed("notification_" + "popwindow" + "_finish" + notificationKey, null);

        if (notificationKey != null && !AppUtils2.isEmptyString(url)) {
            NotificationManager2.getInstance().unregister(notificationKey);
            NotificationManager2.getInstance().unregister("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationKey);
        }
    }

    /**
     * Shared close path for the back and close buttons, onBackPressed and the back key. The first
     * call disables JavaScript so the page runs no more scripts, then cleans up notifications;
     * finish() runs on every call.
     */
    private void closePage(){
        if (!pageClosed) {
            pageClosed = true;
            webView.getSettings().setJavaScriptEnabled(false);
            cleanupNotification();
        }
        finish();
    }

    /**
     * Must run after setContentView because every view is looked up by id in the chosen layout. It
     * ends with registerJsInterfaces, so both interfaces exist before loadPage runs.
     */
    private void initViews() {
        toolbarRl = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts off; applyPageConfig may switch it on.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backIcon = findViewById(R.id.back_iv);
        closeIcon = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshIcon = findViewById(R.id.refresh_iv);
        loadingIcon = findViewById(R.id.loadingIv);
        // The error view is attached to the WebView so showError can reveal it, and onPageStarted
        // hides it again on every new load.
        webView.netErrorView = findViewById(R.id.netErrorView);

        backIcon.setOnClickListener(createBackListener());
        closeIcon.setOnClickListener(createCloseListener());

        refreshIcon.setOnClickListener(createRefreshListener());


        // Retry reloads whatever page is current, not necessarily the starting url.
        webView.netErrorView.retryView.setOnClickListener(createReloadListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                // Clears both the spinner icon and any pull-to-refresh indicator when a load ends.
                setLoadingVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                setLoadingVisibility(View.VISIBLE);
                WebViewActivity.this.webView.netErrorView.setVisibility(View.GONE);
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Only main-frame failures replace the page with the error view; failed
                // sub-resources such as images are ignored here.
                if (webResourceRequest.isForMainFrame()) {
                    WebViewActivity.this.webView.showError(appContext, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                // Only records the Referer; the request itself goes on through the default
                // handling unchanged.
                String url = webResourceRequest.getUrl().toString();

                Map<String, String> headers = webResourceRequest.getRequestHeaders();
                if (headers.containsKey("Referer")) {
                    referer = headers.get("Referer");
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any url that does not start with "http" (this also covers https), such as a
                // custom app scheme, is handed to the system as an ACTION_VIEW intent. If no
                // activity resolves it, a toast is shown instead, and in both cases the WebView
                // does not load it.
                if (!url.startsWith("http") && !url.startsWith("https")) {

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showToast(WebViewActivity.this, "应用未安装");
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }
                // Web links are loaded here, with the captured referer added when there is one;
                // returning true tells the WebView that this method handled the navigation.
                Map<String, String> extraHeaders = new HashMap<>();
                if (!TextUtils.isEmpty(referer)) {
                    extraHeaders.put("referer", referer);
                    view.loadUrl(url, extraHeaders);
                } else {
                    view.loadUrl(url, extraHeaders);
                }
                return true;
            }


            // The older error callback has no main-frame check, so every error it reports shows
            // the error view.
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                WebViewActivity.this.webView.showError(appContext, errorCode, failingUrl);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);

            }

            // None of the three openFileChooser variants is marked @Override; each stores the
            // single-Uri callback and opens the picker.
            public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
                uploadCallback = filePathCallback;
                openFilePicker();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                // Returning true commits to answering filePathCallback later, which either
                // handleFileChooserResult or the failure path in openFilePicker does.
                fileChooserCallback = filePathCallback;
                openFilePicker();
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile) {
                uploadCallback = uploadFile;
                openFilePicker();
            }


            public void openFileChooser(ValueCallback valueCallback, String acceptType) {

                uploadCallback = valueCallback;
                openFilePicker();
            }

        });
        registerJsInterfaces();
    }

    /**
     * Saved state takes priority over the intent, so a recreated screen keeps the url and config
     * it last saved; an empty config string leaves pageConfig null.
     */
    private void readPageArguments(@Nullable Bundle savedInstanceState) {
        String pageConfigJson = null;
        if (savedInstanceState != null) {
            pageConfigJson = savedInstanceState.getString("ext_webView_pageconfig");
            url = savedInstanceState.getString("ext_webView_from_url");
        } else {
            pageConfigJson = getIntent().getStringExtra("ext_webView_pageconfig");
            url = getIntent().getStringExtra("ext_webView_from_url");
        }
        if (!AppUtils2.isEmptyString(pageConfigJson)) {
            pageConfig = new Gson().fromJson(pageConfigJson, PageConfig.class);
        }
    }

    /**
     * Both callbacks are keyed by the MD5 of the url, so screens showing the same url share a key.
     * A result on the first key goes to the page's dialog-button handler along with the url; a
     * result on the second tells the page it went to the background.
     */
    private void registerNotificationCallbacks() {
        if (!AppUtils2.isEmptyString(url)) {
            notificationKey = RequestSigner.md5Hex(url);
            NotificationManager2.getInstance().register(notificationKey, new NotificationManager2.Callback() {
                @Override
                public void onResult(String s) {
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick('" + s + "','" + url + "')");
                }
            });
            NotificationManager2.getInstance().register("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationKey, new NotificationManager2.Callback() {
                @Override
                public void onResult(String s) {
                    webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    private LoadingDrawable loadingDrawable;

    /**
     * Showing the spinner creates the animated drawable once, starts it, and schedules a hide
     * after 5000 ms, so the spinner disappears even if onPageFinished never comes; each show
     * schedules its own hide. Hiding stops the drawable. Any exception, including a hide before
     * the drawable exists, is caught and printed.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingIcon.setVisibility(visibility);
            if (loadingIcon.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingIcon.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                taskScheduler.postRunnableDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The hide goes through runOnUiThread because view changes must happen on
                        // the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A config with a toolbar section selects the second layout, and no config or no toolbar
     * selects the first; applyPageConfig branches on the same test.
     */
    private void setupContentView() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer_x5);
        }
    }

    /**
     * Order matters: arguments are read before the layout is chosen, the layout is set before
     * initViews, and initViews adds the JS interfaces before loadPage.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = this;
        jsCallbackHost = new JsCallbackHost(this);
        jsBridge = new AdJsBridge(this);
        taskScheduler = new SafeHandler();

        readPageArguments(savedInstanceState);
        // Without a url there is nothing to show; returning here skips all view and receiver
        // setup, and the null checks in onDestroy cope with the partly built state.
        if (AppUtils2.isEmptyString(url)) {
            finish();
            return;
        }
        setEnterAnimation();
        setupContentView();
        initViews();
        applyPageConfig(pageConfig);
        // When the screen is recreated from saved state and the SDK manager has no server token,
        // the screen finishes. There is no return, so receiver registration and the page load
        // below still run before it closes.
        if (savedInstanceState != null) {
            if (AdSdkManager.getInstance().getServerToken() == null) {
                finish();
            }
        }
        registerReceivers();
        registerNotificationCallbacks();
        loadPage();
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }


    /**
     * Spins the tapped icon once and reloads the current page.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation rotationAnim = AnimationUtils.loadAnimation(appContext, R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotationAnim);
                webView.reload();
            }
        };
    }

    /**
     * Cleanup through closePage runs before exitWithAnimation.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
                exitWithAnimation();

            }
        };
    }

    /**
     * With button info present, history back comes first. On the first page, the page gets
     * onBack() if it intercepts back; otherwise the screen closes. Without button info it is
     * history back, or close on the first page.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageConfig != null && pageConfig.getButtonInfo() != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            webView.loadUrl("javascript:onBack()");
                        } else {
                            closePage();
                            exitWithAnimation();
                        }
                    }
                } else {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        closePage();
                        exitWithAnimation();
                    }
                }

            }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    /**
     * The first load sends no extra headers; later link clicks go through shouldOverrideUrlLoading
     * and can carry the referer.
     */
    private void loadPage() {
        webView.loadUrl(url);
    }



    /**
     * Answers the array-form callback. ClipData items fill the array, but a non-null data string
     * then replaces it with a single-element array. A cancel or a missing intent yields null.
     * Example: two clip items and no data string give a two-element array. The callback is
     * cleared, so each request is answered once.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PICK && fileChooserCallback != null) {
            Uri[] result = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    result = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        result[i] = clipData.getItemAt(i).getUri();
                    }
                }
                if (dataString != null)
                    result = new Uri[]{Uri.parse(dataString)};
            }
            fileChooserCallback.onReceiveValue(result);
            fileChooserCallback = null;
        }
    }

    /**
     * Sends the picker result to the pending callback, trying the array form first; if neither
     * callback is pending, the result is dropped. Request code 17 re-runs the usage-access check
     * for the stored popup model.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK) {
            if (uploadCallback == null && fileChooserCallback == null) {
                return;
            }
            // Null on cancel or when no intent came back; used only by the single-Uri callback.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();

            if (fileChooserCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }

        }else if (requestCode == 17) {
            setPopupModel(popupModel);
        }
    }

    /**
     * Reached through the back key only when onKeyDown passes it on, that is when there is no
     * button info; it closes without trying web history.
     */
    @Override
    public void onBackPressed() {
        closePage();
    }

    /**
     * Writes exactly the two keys that readPageArguments reads. The config is serialized again, so
     * changes made by updatePageConfig survive recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ext_webView_from_url", url);
        if (pageConfig != null) {
            outState.putString("ext_webView_pageconfig", new Gson().toJson(pageConfig));
        }
    }

    /**
     * The WebView is detached from its parent, stopped with JavaScript disabled, cleared and
     * destroyed. Each receiver is unregistered only if it was registered. Notification cleanup
     * runs here only when the screen is destroyed without closePage having run.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        if (wxShareReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        if(!pageClosed){
            cleanupNotification();
        }
        super.onDestroy();
    }



    /**
     * With button info, the back key is always handled here: interception by the page comes before
     * history, then history, then close. Without button info, default handling sends it on to
     * onBackPressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl("javascript:onBack()");
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                closePage();
                exitWithAnimation();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Forwards resume to the WebView; once the page has reported itself shown, each resume
     * notifies it again through onShow().
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if(pageShown) {
                webView.loadUrl("javascript:onShow()");
            }
        }
    }

    // JS callback
    @Override
    public void reportEvent(String event, int id) {
        // The id is passed as a quoted string: event "onDone" with id 5 runs onDone('5').
        // Script-interface calls can arrive off the UI thread, so the load is posted to it.
        final String js = "javascript:" + event + "('" + id + "')";
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(js);
            }
        });
    }

    /**
     * This and the next two callbacks forward ad outcomes to the page through JsBridgeScripts,
     * using the same WebView.
     */
    @Override
    public void onVideoAdClose(String nonce, String adId) {
        JsBridgeScripts.notifyVideoAdClose(webView, nonce, adId);
    }

    @Override
    public void onVideoAdError() {
        JsBridgeScripts.notifyVideoAdError(webView);
    }

    @Override
    public void onRewardVideoClose() {
        JsBridgeScripts.notifyRewardVideoClose(webView);
    }

    /**
     * Empty input keeps the current config. Parsing happens on the calling thread and only the
     * view changes go to the UI thread. The new config replaces the old one entirely, so fields it
     * leaves out take Gson defaults. The layout chosen in onCreate is not switched.
     */
    @Override
    public void updatePageConfig(String updateConfigJson) {
        if (AppUtils2.isEmptyString(updateConfigJson)) return;
        Gson gson = new Gson();
        pageConfig = gson.fromJson(updateConfigJson, PageConfig.class);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                applyPageConfig(pageConfig);
            }
        });
    }

    /**
     * Stores the model for the re-check on request code 17, then runs the usage-access query with
     * this activity as host.
     */
    public void setPopupModel(CallbackParams model) {
        this.popupModel = model;
        UsageAccessHelper.queryAppRunning(model, this);
    }

    /**
     * Actions 1 and 2 differ only in the model class and the dialog activity; any other action
     * does nothing. After the dialog opens, the ad with the parsed type and code is shown after
     * adConfig.time seconds, so time 3 waits 3000 ms. A parse failure is swallowed, so invalid
     * JSON opens nothing and schedules nothing.
     */
    @Override
    public void openVideoDialog(int action, String jsonPayload) {
        if (action == 1) {
            if (!AppUtils2.isEmptyString(jsonPayload)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonPayload);
                    final AdConfigResponse config = new AdConfigResponse();
                    config.jsonToObject(jsonObject);
                    if (!AppUtils2.isEmptyString(jsonPayload)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", config);
                        intent.setClass(this, VideoPullDialogActivity.class);
                        startActivity(intent);
                    }
                    taskScheduler.postRunnableDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(config.adConfig.adType, config.adConfig.adCode, null);
                        }
                    }, config.adConfig.time * 1000);

                } catch (Exception e) {
                }
            }
        } else if (action == 2) {
            if (!AppUtils2.isEmptyString(jsonPayload)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonPayload);
                    final PopupInfo config = new PopupInfo();
                    config.jsonToObject(jsonObject);
                    if (!AppUtils2.isEmptyString(jsonPayload)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", config);
                        intent.setClass(this, VideoPullDialog2Activity.class);
                        startActivity(intent);
                    }
                    taskScheduler.postRunnableDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(config.adConfig.adType, config.adConfig.adCode, null);
                        }
                    }, config.adConfig.time * 1000);

                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Only the first call notifies the page; after that, onResume takes over sending onShow().
     */
    @Override
    public void onPageShow() {
        if(!pageShown) {
            pageShown = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:onShow()");
                }
            });
        }
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {return null;}

    @Override
    public Activity getActivity2() {
        return this;
    }

    /**
     * "QFQ" and "QFQ2019" are the global names page scripts use, the same ones the javascript:
     * calls in this class address.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(jsBridge, "QFQ");
        webView.addJavascriptInterface(jsCallbackHost, "QFQ2019");
    }

    public WebView getWebView() {
        return webView;
    }

    // Configuration
    public void applyPageConfig(PageConfig pageConfig) {
        // The toolbar branch and the status bar branch exclude each other, so a config with a
        // toolbar never applies its statusbar section. Any exception is caught and printed,
        // leaving the views as far as they were updated.
        if (pageConfig != null) {
            try {
                if (pageConfig.getToolbar() != null) {
                    // Records whether the configured color parsed, so the status bar gets the
                    // toolbar's color or falls back to #ee4235.
                    boolean bgColorValid = false;
                    if (AppUtils2.isEmptyString(pageConfig.getToolbar().getToolbarBgColor())) {
                        toolbarRl.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        try {
                            toolbarRl.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                            bgColorValid = true;
                        } catch (IllegalArgumentException e) {
                            toolbarRl.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                        }
                    }
                    if (!AppUtils2.isEmptyString(pageConfig.getToolbar().getTitle())) {
                        titleView.setText(pageConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }

                    if (!bgColorValid) {
                        AppUtils2.setStatusBar(this, false, "#ee4235", false);
                    } else {
                        AppUtils2.setStatusBar(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                    }
                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backIcon.setVisibility(View.VISIBLE);
                        } else {
                            // This layout hides buttons with INVISIBLE, which keeps their space in
                            // the layout; the other branch uses GONE.
                            backIcon.setVisibility(View.INVISIBLE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeIcon.setVisibility(View.VISIBLE);
                        } else {
                            closeIcon.setVisibility(View.INVISIBLE);
                        }
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshIcon.setVisibility(View.VISIBLE);
                        } else {
                            refreshIcon.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            // In this layout pull-to-refresh stays off whatever the config says.
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (pageConfig.getStatusbar() != null) {
                        // Penetrable mode passes no color and moves the toolbar down by the status
                        // bar height, measured from window insets when available and otherwise
                        // from the root view.
                        if (pageConfig.getStatusbar().isPenetrable()) {
                            AppUtils2.setStatusBar(this, true, null, pageConfig.getStatusbar().isDark());
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
                            int height = 0;
                            if (AdManager.checkStatusBarInsets(this)) {
                                height = AdManager.getStatusBarHeight(this);
                            } else {
                                height = AdManager.getHeightByRootView(this);
                            }
                            params.topMargin = height;
                            toolbarRl.setLayoutParams(params);
                        } else {
                            // Non-penetrable mode sets the color only when one is given, and
                            // always resets the top margin to zero, so a later updatePageConfig
                            // undoes an earlier offset.
                            if (!AppUtils2.isEmptyString(pageConfig.getStatusbar().getStatusbarColor())) {
                                AppUtils2.setStatusBar(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
                            params.topMargin = 0;
                            toolbarRl.setLayoutParams(params);
                        }
                    }

                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backIcon.setVisibility(View.VISIBLE);
                        } else {
                            backIcon.setVisibility(View.GONE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeIcon.setVisibility(View.VISIBLE);
                        } else {
                            closeIcon.setVisibility(View.GONE);
                        }
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshIcon.setVisibility(View.VISIBLE);
                        } else {
                            refreshIcon.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            // The pull gesture does not reload by itself; it calls
                            // QFQ.pullToRefreshWeb() and lets the page decide what to do.
                            if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
