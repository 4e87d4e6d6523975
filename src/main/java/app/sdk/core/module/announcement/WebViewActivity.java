/*
 * Hosts a single web page in a TbsWebView. It reads the page URL and a JSON page configuration
 * from saved state or the launching intent, picks a layout and styles the toolbar, status bar and
 * buttons from that configuration, and then loads the URL. Pages call in through two JavaScript
 * interfaces named "QFQ" and "QFQ2019". As a JsBridge and HostContainer, the activity receives
 * page-shown signals, config updates, ad events and timed video dialogs, and it answers by running
 * javascript: URLs in the WebView. Notification callbacks keyed by the URL's MD5 and two local
 * broadcast receivers are set up in onCreate, then released by exitPage or onDestroy.
 */
package app.sdk.core.module.announcement;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import app.sdk.core.R;
import ad.sdk.core.feature.ui.base.FixedOrientationActivity;
import ad.sdk.core.feature.ui.dialog.VideoPullDialog2Activity;
import ad.sdk.core.feature.ui.dialog.VideoPullDialogActivity;
import app.sdk.core.module.web.bridge.WebViewShareBridge;
import ad.model.PageConfig;
import ad.model.WebPageInfo;
import app.core.WebPageLauncher;
import app.ad.model.AdConfigResponse;
import app.ad.model.CallbackParams;
import app.ad.model.PopupInfo;
import ad.popup.view.TbsWebView;
import app.ads.JsBridgeScripts;
import app.ads.NotificationManager2;
import app.ads.SafeHandler;
import app.ads2.AdManager;
import drawable.LoadingDrawable;
import ad.support.HostContainer;
import js.AdJsBridge;
import js.JsCallbackHost;
import js.JsBridge;
import ad.init.AdSdkManager;
import app.ads3.AppUtils2;
import net.JsonUtils;
import app.ads3.RequestSigner;
import app.ads3.ToastUtils2;
import app.ads3.UsageAccessHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WebViewActivity extends FixedOrientationActivity implements JsBridge, HostContainer {

    /**
     * Request code for every file chooser path; onActivityResult and handleFileChooserResult both
     * match on it to route a picked image back to whichever WebView callback is waiting.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 10000;

    /**  使用webview的页面配置信息*/
    private PageConfig pageConfig;
    /**
     * Exposed to page JavaScript as "QFQ" by registerJsInterfaces, and also used by
     * openVideoDialog to show the video ad after the configured delay.
     */
    private AdJsBridge adJsBridge;

    /**  保存的fromUrl*/
    private String fromUrl;

    /**
     * Referer header of the most recent request seen in shouldInterceptRequest;
     * shouldOverrideUrlLoading sends it as a "referer" header on the next http(s) navigation.
     */
    private String referer;

    /**
     * Bound in initViews; stays null when onCreate finishes early for an empty URL, which is why
     * onDestroy and onResume check it.
     */
    private TbsWebView webView;

    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView backView;
    private ImageView closeView;
    private TextView titleView;
    private ImageView refreshView;
    private ImageView loadingView;
    /**
     * Exposed to the page as "QFQ2019" and handed to WebViewShareBridge so broadcast results can
     * be reported back to the page through it.
     */
    private JsCallbackHost jsCallbackHost;
    /**
     * Kept so that a result for request code 17 can rerun setCallbackParams with the same
     * parameters.
     */
    private CallbackParams callbackParams;

    /**
     * Created the first time the loading indicator is shown, then reused on later page loads.
     */
    private LoadingDrawable loadingDrawable;
    private RelativeLayout toolbarLayout;
    /**
     * Runs the delayed tasks: hiding the loading indicator after 5 seconds and showing a video ad
     * after a dialog's configured delay.
     */
    private SafeHandler handler;

    /**
     * Both receivers are created together in registerReceivers and unregistered in onDestroy when
     * non-null.
     */
    private WebViewShareBridge.DownloadReceiver downloadReceiver;
    private WebViewShareBridge.WxShareResultReceiver wxShareReceiver;
    /**
     * Set once by onPageShow; from then on every onResume sends onShow() to the page again.
     */
    private boolean pageShown = false;

    private Context appContext;
    /**
     * MD5 hex of fromUrl, set in registerNotificationCallbacks; stays null when fromUrl is empty.
     * releaseNotifications rebuilds the same keys from it.
     */
    private String notificationKey;
    /**
     * Makes exitPage disable JavaScript and release notifications only on its first call, and
     * tells onDestroy whether that release still has to happen.
     */
    private boolean exitStarted = false;
    /**
     * Pending single-Uri callback from the openFileChooser overloads; cleared once a result or
     * null has been delivered.
     */
    private ValueCallback<Uri> uriCallback;
    /**
     * Pending Uri[] callback from onShowFileChooser; onActivityResult serves it before
     * uriCallback.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Opens this screen for a WebPageInfo with fixed choices: a back button only and status bar
     * color "#ee4235". A blank title is replaced by "". Only the status bar color, title and
     * button flags are copied into the config map, so the orientation and toolbarStatus set on the
     * builder do not travel through the intent.
     */
    public static void startActivity(Activity activity, WebPageInfo bean) {
        Intent intent = new Intent();
        WebPageInfo.Builder builder = new WebPageInfo.Builder()
                .title(JsonUtils.isBlank(bean.getTitle()) ? "" : bean.getTitle()).url(bean.getUrl())
                .orientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).hasRefresh(false)
                .hasBack(true).hasClose(false).toolbarStatus(1).statusBarColor("#ee4235");
        // the screen reads its settings as page config JSON (readArguments)
        WebPageInfo page = builder.build();
        // The map is serialized with Gson as the "ext_webView_pageconfig" extra, and readArguments
        // parses the same string back into a PageConfig.
        Map<String, Object> config = new HashMap<>();
        WebPageLauncher.putToolbarConfig(config, page.getStatusBarColor(), page.getTitle());
        // Refresh, back and close come from the built page (false, true, false); the two trailing
        // flags are passed as false.
        WebPageLauncher.putButtonInfo(config, page.isHasRefresh(), page.isHasBack(), page.isHasClose(), false, false);
        intent.putExtra("ext_webView_pageconfig", new Gson().toJson(config));
        // onCreate finishes at once when this URL extra is empty.
        intent.putExtra("ext_webView_from_url", bean.getUrl());
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);
    }

    /** 设置loading */
    private void setLoadingVisibility(final int visible) {
        try {
            loadingView.setVisibility(visible);
            // Reads back the real visibility, so only View.VISIBLE starts the animation; INVISIBLE
            // and GONE both take the stop branch.
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                handler.postRunnableDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The hide goes through runOnUiThread, so the view is changed on the UI
                        // thread wherever SafeHandler runs the task.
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

    private void loadPage() {
        // The first load sends no extra headers; later link clicks go through
        // shouldOverrideUrlLoading, which may add the referer.
        webView.loadUrl(fromUrl);
    }

    /**
     * 释放通知
     */
    private void releaseNotifications() {
        // Sent before the null check. When notificationKey is null, Java string concatenation
        // makes this key end in "null".
        NotificationManager2.getInstance().notifyDelayed(
                "notification_popwindow_finish" + notificationKey, null);
        // Unregisters the same two keys registerNotificationCallbacks registered; both exist only
        // when fromUrl was non-empty at registration.
        if (notificationKey != null && !AppUtils2.isEmptyString(fromUrl)) {
            NotificationManager2.getInstance().unregister(notificationKey);
            NotificationManager2.getInstance().unregister("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationKey);
        }
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // exitPage releases state and calls finish; exitWithAnimation then runs for the
                // close button.
                exitPage();
                exitWithAnimation();
            }
        };
    }

    /**
     * Binds views from the layout setupContentView chose and wires the WebView clients. It must
     * run after setContentView and before applyPageConfig, which uses these fields.
     * Pull-to-refresh starts disabled here, and applyPageConfig may enable it.
     */
    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backView = findViewById(R.id.back_iv);
        closeView = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshView = findViewById(R.id.refresh_iv);
        loadingView = findViewById(R.id.loadingIv);
        // Attaching the error view to the WebView lets showError display it and lets the retry
        // button below reach it.
        webView.netErrorView = findViewById(R.id.netErrorView);

        backView.setOnClickListener(createBackClickListener());
        closeView.setOnClickListener(createCloseClickListener());
        refreshView.setOnClickListener(createRefreshClickListener());
        webView.netErrorView.retryView.setOnClickListener(createRetryClickListener());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each new page load hides any error view left from an earlier failure before
                // showing the spinner.
                setLoadingVisibility(View.VISIBLE);
                webView.netErrorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures replace the page with the error view; failed
                // subresources such as images or scripts are ignored.
                if (request.isForMainFrame()) {
                    webView.showError(appContext, error.getErrorCode(), request.getUrl().toString());
                }
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL certificate error cancels the load, so a page with a bad certificate
                // is not shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any scheme not starting with "http" (a test that also covers "https"), for
                // example "tel:123", is handed to the system as ACTION_VIEW. A toast appears when
                // no app can handle it. Returning true keeps the WebView from loading the scheme
                // itself.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showToast(WebViewActivity.this, "应用未安装");
                    } else {
                        // NEW_TASK starts the handling app in its own task rather than on top of
                        // this activity's stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                        WebViewActivity.this.startActivity(intent);
                    }
                    return true;
                } else {
                    // http(s) links are loaded here with headers, and returning true stops the
                    // WebView's own load, so the URL is fetched only once. The referer is added
                    // only when one has been captured.
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if(!TextUtils.isEmpty(referer)) {
                        extraHeaders.put("referer", referer);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                }
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                request.getUrl().toString();
                // Every outgoing request passes through here, so referer holds the Referer of the
                // latest request of any kind, not only a main-frame one. The default response is
                // returned, so nothing is replaced.
                Map<String, String> headerAll= request.getRequestHeaders();
                if(headerAll.containsKey("Referer")) {

                    referer = headerAll.get("Referer");
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showError(appContext, errorCode, failingUrl);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Clears both the loading indicator and any pull-to-refresh spinner once a page
                // finishes.
                setLoadingVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
            }

            @SuppressWarnings("unused")
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uriCallback = uploadMsg;
                openImagePicker();
            }

            @SuppressWarnings("unused")
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                uriCallback = uploadMsg;
                openImagePicker();

            }

            @SuppressWarnings("unused")
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uriCallback = uploadMsg;
                openImagePicker();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uriValueCallback, FileChooserParams fileChooserParams) {
                filePathCallback = uriValueCallback;
                openImagePicker();
                return true;
            }
        });
        // Both bridge objects are added before loadPage runs in onCreate, so the first page
        // already sees them.
        registerJsInterfaces();
    }

    /**
     * Runs before initViews. The "broswer2" layout is used when the config has a toolbar section,
     * and the plain one otherwise. Both must contain every id that initViews looks up.
     */
    private void setupContentView() {
        if(pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    /**
     * Builds the Uri[] for onShowFileChooser. Multi-select results come from ClipData, and a
     * single data string replaces them. A cancelled pick or no data yields null, telling the
     * WebView that nothing was chosen. The callback is then cleared so the next chooser request
     * starts fresh.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_PICK_IMAGE || filePathCallback == null) {
            // Callback 不对应，直接返回
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                // For example, three selected images with no data string yield a three-element
                // array.
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null) {
                // When both ClipData and a data string are present, only the single data string
                // Uri is returned.
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Called even with null so the WebView's pending chooser is always released.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    /**
     * 注册notification
     */
    @SuppressWarnings("all")
    private void registerNotificationCallbacks() {
        // Registers only for a non-empty URL, keying by the MD5 hex of the URL so each page URL
        // gets its own pair of channels.
        if (!AppUtils2.isEmptyString(fromUrl)) {
            notificationKey = RequestSigner.md5Hex(fromUrl);
            NotificationManager2.getInstance().register(notificationKey, new NotificationManager2.Callback() {
                @Override
                public void onResult(String tagId) {
                    // Passes the dialog button tag and the page URL to the page's
                    // QFQ.onDialogButtonClick handler.
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick('" + tagId + "','" + fromUrl + "')");
                }
            });
            NotificationManager2.getInstance().register("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationKey, new NotificationManager2.Callback() {
                @Override
                public void onResult(String tagId) {
                    // Tells the page it went to the background through
                    // QFQ2019.onQFQInBackground().
                    webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    /** 读取参数 */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        String pageConfigStr;
        // Saved state takes precedence over the intent, so a recreated activity restores what
        // onSaveInstanceState wrote instead of the launch extras.
        if(savedInstanceState != null) {
            pageConfigStr = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            pageConfigStr = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
        }
        // Parsed only when non-empty; otherwise pageConfig stays null, and the default layout and
        // back handling apply.
        if(!AppUtils2.isEmptyString(pageConfigStr)) pageConfig = new Gson().fromJson(pageConfigStr, PageConfig.class);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the same keys readArguments reads. pageConfig is serialized again here, so
        // changes made through updatePageConfig survive recreation.
        outState.putString("ext_webView_from_url", fromUrl);
        if (pageConfig != null) outState.putString("ext_webView_pageconfig", new Gson().toJson(pageConfig));
    }

    /** 注册广播接收器 */
    private void registerReceivers() {
        // One bridge instance owns both inner-class receivers, so they share the WebView and
        // jsCallbackHost. LocalBroadcastManager delivers only broadcasts sent inside this app
        // process.
        WebViewShareBridge shareBridge = new WebViewShareBridge(webView, jsCallbackHost);
        downloadReceiver = shareBridge.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        // Senders must use exactly these action strings for the receivers to fire.
        filter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);

        wxShareReceiver = shareBridge.new WxShareResultReceiver();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver,filter2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When neither callback is pending the result is dropped. Otherwise the Uri[] callback is
        // served first. The single-Uri callback gets data.getData(), or null when cancelled or
        // empty.
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (uriCallback == null && filePathCallback == null) {
                return;
            }
            Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uriCallback != null) {
                uriCallback.onReceiveValue(result);
                uriCallback = null;
            }
        } else if(requestCode == 17) {
            // For request code 17 the saved callbackParams go through setCallbackParams again,
            // which repeats the usage-access app query.
            setCallbackParams(callbackParams);
        }
    }

    private void openImagePicker() {
        // Always asks the gallery for images, whatever the page's accept types. If starting the
        // picker throws, both pending callbacks get null so the page is not left waiting.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
        } catch (Exception e) {
            // 无法打开选择器时返回空结果
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            if (uriCallback != null) {
                uriCallback.onReceiveValue(null);
                uriCallback = null;
            }
        }
    }

    private View.OnClickListener createRetryClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the current page; onPageStarted then hides the error view.
                webView.reload();
            }
        };
    }

    private void exitPage() {
        // JavaScript is turned off before finishing so page scripts stop reacting. The one-time
        // work runs on the first call only, while finish() runs on every call.
        if(!exitStarted) {
            exitStarted = true;
            webView.getSettings().setJavaScriptEnabled(false);
            releaseNotifications();
        }
        finish();
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the refresh icon once per tap while the page reloads.
                Animation refresh = AnimationUtils.loadAnimation(appContext, R.anim.qfq_360_anim_rotate);
                v.startAnimation(refresh);
                webView.reload();
            }
        };
    }

    private void applyEnterAnimation() {
        // Called in onCreate before the layout is set: the page slides in from the right while the
        // previous screen fades out.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //根据配置信息，如果支持返回，则执行返回逻辑
                if (pageConfig != null && pageConfig.getButtonInfo() != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        //是否指定拦截返回操作
                        if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            //发送onBack js事件
                            webView.loadUrl("javascript:onBack()");
                        } else {
                            exitPage();
                            exitWithAnimation();
                        }
                    }
                } else {
                    //不指定返回的时候，执行默认返回操作
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        exitPage();
                        exitWithAnimation();
                    }
                }
            }
        };
    }

    @Override
    public void onBackPressed() {
        // onKeyDown consumes the back key itself when pageConfig has buttonInfo and skips the
        // default handling. Here, back always exits without stepping through web history.
        exitPage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Bridges and handler are created first because initViews registers them. readArguments
        // runs before the layout is chosen because the layout depends on the config. An empty URL
        // finishes before any view exists.
        super.onCreate(savedInstanceState);
        appContext = this;
        jsCallbackHost = new JsCallbackHost(this);
        adJsBridge = new AdJsBridge(this);
        handler = new SafeHandler();
        readArguments(savedInstanceState);
        if(AppUtils2.isEmptyString(fromUrl)) {
            finish();
            return;
        }
        applyEnterAnimation();
        setupContentView();
        initViews();
        applyPageConfig(pageConfig);

        if (savedInstanceState != null) {
            // finish() here is not followed by a return, so receivers are still registered and the
            // page still loads; onDestroy later releases them.
            if (AdSdkManager.getInstance().getServerToken() == null) {
                finish();
            }
        }
        // Receivers and notification callbacks are set before the first load, so events from that
        // page have somewhere to arrive.
        registerReceivers();
        registerNotificationCallbacks();
        loadPage();
    }

    @Override
    public void onDestroy() {
        // Detaches the WebView from its parent, stops loading and scripts, clears content, then
        // destroys it. Notifications are released here only if exitPage has not already done so.
        if(webView != null) {
            ViewParent parent = webView.getParent();
            if(parent != null) ((ViewGroup) parent).removeView(webView);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if(downloadReceiver != null) LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        if(wxShareReceiver != null) LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        if(!exitStarted) releaseNotifications();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With buttonInfo present, the back key is handled in a fixed order: the intercept flag
        // sends onBack(), then web history goes back, then the page exits. The intercept comes
        // before history here, unlike the toolbar back button. All other cases use the default
        // handling.
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {

                //返回时执行JS方法
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    //发送onBack js事件
                    webView.loadUrl("javascript:onBack()");
                    return true;
                }
                //按下返回按钮时，执行后退
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    exitPage();
                    exitWithAnimation();
                    return true;
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(webView != null) {
            webView.onResume();
            // Before onPageShow first fires, resume only resumes the WebView; afterwards the page
            // hears onShow() on every resume.
            if(pageShown) {
                webView.loadUrl("javascript:onShow()");
            }
        }
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }


    @Override
    public void reportEvent(final String callbackId, final int status) {
        // Calls the page function named by callbackId with the status as a quoted string. For
        // example, "cb1" with status 0 runs javascript:cb1('0'). It is posted to the UI thread so
        // it works when called from another thread.
        final String script = "javascript:" + callbackId + "('" + status + "')";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    @Override
    public void onVideoAdClose(String adType, String adCode) {
        // Video ad events are forwarded to the page through JsBridgeScripts.
        JsBridgeScripts.notifyVideoAdClose(webView, adType, adCode);
    }

    @Override
    public void onVideoAdError() {
        JsBridgeScripts.notifyVideoAdError(webView);
    }

    @Override
    public void onRewardVideoClose() {
        JsBridgeScripts.notifyRewardVideoClose(webView);
    }

    public WebView getWebView() {
        return webView;
    }

    public void registerJsInterfaces() {
        // These interface names match the QFQ. and QFQ2019. calls this class sends as javascript:
        // URLs.
        webView.addJavascriptInterface(adJsBridge, "QFQ");
        webView.addJavascriptInterface(jsCallbackHost, "QFQ2019");
    }

    public void setCallbackParams(CallbackParams callbackParams) {
        // Stores the params so a result for request code 17 can repeat the query.
        this.callbackParams = callbackParams;
        UsageAccessHelper.queryAppRunning(callbackParams, this);
    }

    /**
     * Has two modes. With a toolbar section it sets the toolbar color, title and a matching status
     * bar, and hidden buttons become INVISIBLE to keep their space. Without one it styles the
     * status bar from the statusbar section, hidden buttons become GONE, and pull-to-refresh is
     * configurable. Any exception is printed and swallowed.
     */
    public void applyPageConfig(PageConfig pageConfig) {
        try {
            if (pageConfig != null) {
                if (pageConfig.getToolbar() != null) {
                    //背景颜色
                    boolean bgColorValid = false;
                    // An empty or unparsable color falls back to the SDK background, and the
                    // status bar then uses "#ee4235". A value such as "#FF0000" parses and is used
                    // for both.
                    if (AppUtils2.isEmptyString(pageConfig.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        try {
                            int color = Color.parseColor(pageConfig.getToolbar().getToolbarBgColor());
                            toolbarLayout.setBackgroundColor(color);
                            bgColorValid = true;
                        } catch (IllegalArgumentException e) {
                            toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                        }
                    }
                    //标题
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
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.INVISIBLE);
                        }

                        //是否有关闭按钮：
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.INVISIBLE);
                        }

                        //是否有刷新按钮：
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.INVISIBLE);
                        }
                        // In toolbar mode pull-to-refresh is always turned off.
                        if (swipeRefreshLayout != null) webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                } else { //没有工具栏时控制状态颜色
                    if (pageConfig.getStatusbar() != null) {
                        // Penetrable mode makes the status bar see-through, with dark or light
                        // icons, and pushes the toolbar down by the status bar height. The height
                        // comes from insets when available, otherwise from the root view. The cast
                        // requires the toolbar's parent to be a FrameLayout.
                        if (pageConfig.getStatusbar().isPenetrable()) {
                            AppUtils2.setStatusBar(this, true, null, pageConfig.getStatusbar().isDark());
                            //状态栏沉浸时设置margin
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout
                                    .getLayoutParams();
                            //statusbar高度大小
                            int statusbarHeight = AdManager.checkStatusBarInsets(this) ? AdManager.getStatusBarHeight(this) : AdManager.getHeightByRootView(this);
                            params.topMargin = statusbarHeight;
                            toolbarLayout.setLayoutParams(params);
                        } else {
                            //设置statusbar颜色
                            if (!AppUtils2.isEmptyString(pageConfig.getStatusbar().getStatusbarColor())) {
                                AppUtils2.setStatusBar(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout
                                    .getLayoutParams();
                            // Resets the margin so a previously applied penetrable config leaves
                            // no gap.
                            params.topMargin = 0;
                            toolbarLayout.setLayoutParams(params);
                        }
                    }
                    if (pageConfig.getButtonInfo() != null) {
                        //恢复按钮设置
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.GONE);
                        }

                        //是否有关闭按钮：
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.GONE);
                        }

                        //是否有刷新按钮：
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.GONE);
                        }

                        if (swipeRefreshLayout != null) {
                            if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                                // Pull-to-refresh does not reload natively. It asks the page to
                                // refresh through QFQ.pullToRefreshWeb(), and onPageFinished
                                // clears the spinner.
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
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public void onPageShow() {
        // Only the first call sends onShow(); later ones rely on onResume, which repeats it.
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
    public void updatePageConfig(String pageConfigStr) {
        // An empty string keeps the old config. The new config is stored on the calling thread but
        // applied on the UI thread, because applyPageConfig changes views.
        if(AppUtils2.isEmptyString(pageConfigStr)) return;
        pageConfig = new Gson().fromJson(pageConfigStr, PageConfig.class);
        //根据状态更新样式
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    /**
     * 打开定时弹窗
     */
    @SuppressWarnings("all")
    @Override
    public void openVideoDialog(int type, String jsonStr) {
        // Both types parse the JSON, open a dialog activity carrying the parsed model, and
        // schedule a video ad after adConfig.time seconds (time 5 gives 5000 ms). Any other type
        // does nothing, and parse failures return silently.
        if(type == 1) {
            if(AppUtils2.isEmptyString(jsonStr)) return;
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                final AdConfigResponse adConfigResponse = new AdConfigResponse();
                adConfigResponse.jsonToObject(jsonObject);
                if(!AppUtils2.isEmptyString(jsonStr)) {
                    Intent intent = new Intent();
                    intent.putExtra("ext_pull_video_dialog_model", adConfigResponse);
                    intent.setClass(this, VideoPullDialogActivity.class);
                    startActivity(intent);
                }
                // The ad is scheduled whether or not the dialog is still open when the delay ends.
                handler.postRunnableDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adJsBridge.showVideoAdWithType(adConfigResponse.adConfig.adType, adConfigResponse.adConfig.adCode, null);
                    }
                }, adConfigResponse.adConfig.time * 1000);
            } catch (Exception e) {
                return;
            }
        } else if(type == 2) {
            if (AppUtils2.isEmptyString(jsonStr)) return;
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                final PopupInfo popupInfo = new PopupInfo();
                popupInfo.jsonToObject(jsonObject);
                if(!AppUtils2.isEmptyString(jsonStr)) {
                    Intent intent = new Intent();
                    intent.putExtra("ext_pull_video_dialog_2_model", popupInfo);
                    intent.setClass(this, VideoPullDialog2Activity.class);
                    startActivity(intent);
                }
                handler.postRunnableDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adJsBridge.showVideoAdWithType(popupInfo.adConfig.adType, popupInfo.adConfig.adCode, null);
                    }
                }, popupInfo.adConfig.time * 1000);
            } catch (Exception e) {
                return;
            }
        }
    }

    @Override
    public Activity getActivity2() {
        return this;
    }
}
