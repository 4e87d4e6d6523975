/*
 * Hosts a web page inside a fragment. It reads a page config and start URL from arguments or saved
 * state, then builds the web view with its toolbar, clients and two JavaScript interfaces. The
 * page is loaded only after a user profile is present or its fetch ends. Native events reach the
 * page as "javascript:" URLs, such as onShow, onHide, dialog button results and video ad results.
 * A pending file chooser callback is handed from the chrome client to onActivityResult through two
 * fields. Receivers and notification callbacks set up in onCreateView are released in
 * onDestroyView and onDestroy.
 */
package com.adsdk.core.module.web.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import com.adsdk.core.R;
import app.sdk.core.module.web.bridge.WebViewShareBridge;
import ad.model.PageConfig;
import ad.model.UserProfile;
import app.ad.model.AdConfigResponse;
import app.ad.model.CallbackParams;
import app.ad.model.PopupInfo;
import app.sdk.core.module.view.HostWebView;
import ad.popup.view.NetErrorView;
import ad.sdk.core.feature.ui.dialog.VideoPullDialogActivity;
import ad.sdk.core.feature.ui.dialog.VideoPullDialog2Activity;

import java.lang.reflect.Field;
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

import js.JsCallbackHost;
import js.AdJsBridge;

import app.ads3.AppConfig;
import app.ads3.ToastUtils2;
import app.ads3.RequestSigner;
import app.ads3.UsageAccessHelper;
import app.ads3.AppUtils2;

import ad.init.AdSdkManager;

import app.ads.ServiceLocator;

/**
 * Acts as both the JsBridge the JavaScript objects call back into and the HostContainer that gives
 * them the hosting activity and web view.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements JsBridge, HostContainer {

    /**
     * MMKV key under which the last start URL is kept, so getInitialUrl can reuse it when no page
     * config is present.
     */
    private static final String FROM_URL_KEY = "FROM_URL";
    /**
     * Shared by openImagePicker and onActivityResult to recognise the image picker result.
     */
    private static final int PICK_IMAGE_REQUEST_CODE = 10000;

    private Activity activity;

    private HostWebView webView;
    private RelativeLayout toolbar;
    private ImageView closeView;
    private ImageView backView;
    private ImageView loadingView;
    private ImageView refreshView;
    private TextView titleView;
    private SwipeRefreshLayout refreshLayout;
    private LoadingDrawable loadingDrawable;

    private WebViewShareBridge.WxShareResultReceiver wxShareReceiver;
    private WebViewShareBridge.DownloadReceiver downloadReceiver;
    private String fromUrl;
    private PageConfig pageConfig;
    private String referer;
    /**
     * Single-URI chooser callback set by the openFileChooser variants; filePathCallback is the
     * array form set by onShowFileChooser. At most one is expected to be pending, and each is
     * nulled once answered.
     */
    private ValueCallback<Uri> fileCallback;
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Counts notifyShow calls; onPageShow sends onShow only if this is above zero, and
     * reloadWithData resets it.
     */
    private int showCount = 0;
    /**
     * Becomes true on the first onPageShow and never goes back to false; until then onPause and
     * onResume are not forwarded to the web view.
     */
    private boolean resumed = false;
    /**
     * Guard that makes loadPage run once; reloadWithData clears it to allow one more load.
     */
    private boolean pageLoaded;
    private AdJsBridge adJsBridge;
    /**
     * Created before bindViews because registerJsInterfaces, called from bindViews, exposes it as
     * "QFQ2019".
     */
    private JsCallbackHost jsCallbackHost;
    private String urlMd5;
    /**
     * Kept so a usage access result arriving in onActivityResult can repeat the same running-app
     * check.
     */
    private CallbackParams callbackParams;
    private SafeHandler safeHandler;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker result goes to whichever chooser callback is pending; the array form is
        // preferred when both are set.
        if (requestCode == PICK_IMAGE_REQUEST_CODE) {
            if (fileCallback == null && filePathCallback == null) {
                return;
            }
            // Null unless the picker returned RESULT_OK with data, so a cancelled pick still
            // answers the single-URI callback, with null.
            Uri uri = data != null && resultCode == Activity.RESULT_OK ? data.getData() : null;
            if (filePathCallback != null) {
                handleFilePickResult(requestCode, resultCode, data);
            } else {
                ValueCallback<Uri> callback = fileCallback;
                if (callback != null) {
                    callback.onReceiveValue(uri);
                    fileCallback = null;
                }
            }
        } else if (requestCode == UsageAccessHelper.REQUEST_USAGE_ACCESS) {
            // Runs the check again with the params saved by the previous checkAppRunning call,
            // once the user is back from the usage access screen.
            checkAppRunning(callbackParams);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which applies pageConfig and registers callbacks keyed on
        // fromUrl.
        readArguments(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: both bridges and the handler must exist before bindViews, because
        // bindViews registers the interfaces and its clients call updateLoadingView, which posts
        // to safeHandler.
        jsCallbackHost = new JsCallbackHost(this);
        adJsBridge = new AdJsBridge(this);
        adJsBridge.bindHost(this);
        safeHandler = new SafeHandler();
        View view = inflateLayout(inflater);
        bindViews(view);
        // Runs after bindViews because it sets the toolbar margin and the refresh view's
        // visibility.
        applyPageConfig(pageConfig);
        // On restore with no server token the activity is asked to finish, but set-up below still
        // runs to the end, since finish only takes effect later.
        if (savedInstanceState != null && AdSdkManager.getInstance().getServerToken() == null) {
            activity.finish();
        }
        registerReceivers();
        registerJsCallbacks();
        fetchUserThenLoad();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Releases the two receivers that registerReceivers added in onCreateView.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Removes the notification callbacks registered by registerJsCallbacks, under the same
        // non-empty fromUrl condition.
        unregisterShareCallbacks();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (resumed && webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed && webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void reportEvent(final String callback, final int count) {
        // Wraps the count as a string argument; for callback "cb" and count 3 the script is
        // javascript:cb('3'). It is posted to the UI thread because the web view may only be
        // driven from there.
        final String script = "javascript:" + callback + "('" + count + "')";
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    @Override
    public void onVideoAdClose(String adType, String adResultJson) {
        JsBridgeScripts.notifyVideoAdClose(webView, adType, adResultJson);
    }

    @Override
    public void onVideoAdError() {
        JsBridgeScripts.notifyVideoAdError(webView);
    }

    public void onHide() {
        if (webView != null) {
            webView.loadUrl("javascript:QFQ.onHide()");
        }
    }

    public void reloadWithData(String url, String configJson) {
        // An empty URL or config, or JSON that Gson parses to null, stops the reload with a toast
        // and leaves the current page and state untouched.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(configJson)) {
            Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = new Gson();
        pageConfig = gson.fromJson(configJson, PageConfig.class);
        if (pageConfig == null) {
            Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
            return;
        }
        // The new URL is persisted and pageLoaded cleared so that loadPage's guard lets this
        // second load through.
        showCount = 0;
        fromUrl = url;
        MMKV.defaultMMKV().encode(FROM_URL_KEY, fromUrl);
        pageLoaded = false;
        loadPage();
    }

    public void notifyShow() {
        showCount++;
        // As showCount has just been incremented, only the null and resumed checks decide whether
        // onShow is sent now; otherwise onPageShow sends it later.
        if (webView != null && resumed && showCount > 0) {
            webView.loadUrl("javascript:onShow()");
        }
    }

    public void applyStatusBar() {
        // Reads the field pageConfig, not the parameter of applyPageConfig, so the field must
        // already hold the config.
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            AppUtils2.setStatusBar(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    @Override
    public void onPageShow() {
        // Only the first call does anything; it replays onShow if notifyShow ran before the page
        // reported itself shown.
        if (!resumed) {
            resumed = true;
            if (showCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:onShow()");
                    }
                });
            }
        }
    }

    public void applyPageConfig(PageConfig config) {
        if (config == null) {
            return;
        }
        try {
            applyStatusBar();
            // Pushes the toolbar below the status bar, using the inset height when AdManager
            // reports insets and otherwise a height taken from the root view.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            if (AdManager.checkStatusBarInsets(activity)) {
                layoutParams.topMargin = AdManager.getStatusBarHeight(activity);
            } else {
                layoutParams.topMargin = AdManager.getHeightByRootView(activity);
            }
            toolbar.setLayoutParams(layoutParams);
            // Without button info the refresh button keeps its layout visibility and
            // pull-to-refresh stays as bindViews left it, disabled.
            if (config.getButtonInfo() == null) {
                return;
            }
            if (!config.getButtonInfo().isHasRefresh()) {
                refreshView.setVisibility(View.GONE);
            } else {
                refreshView.setVisibility(View.VISIBLE);
            }
            if (refreshLayout == null) {
                return;
            }
            // With pull-to-refresh on, a swipe asks the page to refresh itself through
            // QFQ.pullToRefreshWeb instead of reloading the web view.
            if (config.getButtonInfo().hasPullToRefresh()) {
                webView.setSwipeRefreshLayout(refreshLayout, true);
                refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                    }
                });
            } else {
                webView.setSwipeRefreshLayout(refreshLayout, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    public void registerJsInterfaces() {
        // Exposes the two bridge objects to page scripts under the names "QFQ" and "QFQ2019".
        webView.addJavascriptInterface(adJsBridge, "QFQ");
        webView.addJavascriptInterface(jsCallbackHost, "QFQ2019");
    }

    @Override
    public void openVideoDialog(int disposition, String payload) {
        // Disposition 1 parses the payload as an AdConfigResponse and opens
        // VideoPullDialogActivity; disposition 2 parses a PopupInfo and opens
        // VideoPullDialog2Activity. Any other value does nothing.
        if (disposition == 1) {
            if (!AppUtils2.isEmptyString(payload)) {
                try {
                    JSONObject json = new JSONObject(payload);
                    final AdConfigResponse adConfigResponse = new AdConfigResponse();
                    adConfigResponse.jsonToObject(json);
                    if (!AppUtils2.isEmptyString(payload)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", adConfigResponse);
                        intent.setClass(getActivity(), VideoPullDialogActivity.class);
                        startActivity(intent);
                    }
                    // After the dialog starts, the video ad is shown with a delay of adConfig.time
                    // seconds; time 3 gives 3000 ms. A parse failure skips both the dialog and the
                    // ad.
                    safeHandler.postRunnableDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adJsBridge.showVideoAdWithType(adConfigResponse.adConfig.adType, adConfigResponse.adConfig.adCode, null);
                        }
                    }, adConfigResponse.adConfig.time * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (disposition == 2) {
            if (!AppUtils2.isEmptyString(payload)) {
                try {
                    JSONObject json = new JSONObject(payload);
                    final PopupInfo popupInfo = new PopupInfo();
                    popupInfo.jsonToObject(json);
                    if (!AppUtils2.isEmptyString(payload)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", popupInfo);
                        intent.setClass(getActivity(), VideoPullDialog2Activity.class);
                        startActivity(intent);
                    }
                    safeHandler.postRunnableDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adJsBridge.showVideoAdWithType(popupInfo.adConfig.adType, popupInfo.adConfig.adCode, null);
                        }
                    }, popupInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onRewardVideoClose() {
        JsBridgeScripts.notifyRewardVideoClose(webView);
    }

    public void checkAppRunning(CallbackParams callbackParams) {
        // Saved so that onActivityResult can run the same query again after usage access is
        // granted.
        this.callbackParams = callbackParams;
        UsageAccessHelper.queryAppRunning(callbackParams, this);
    }

    @Override
    public Activity getActivity2() {
        // Returns null, so callers of this HostContainer method get no activity from it;
        // getHostActivity returns the attached activity.
        return null;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return refreshLayout;
    }

    // ───────────── 初始化流程 ─────────────

    private View inflateLayout(LayoutInflater inflater) {
        // Inflates with a null parent, so the root's own layout params are not taken from the
        // fragment container.
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }

    private void bindViews(View view) {
        toolbar = view.findViewById(R.id.toolbar_rl);
        webView = view.findViewById(R.id.tbsWebview);
        backView = view.findViewById(R.id.back_iv);
        closeView = view.findViewById(R.id.close_iv);
        titleView = view.findViewById(R.id.title_tv);
        refreshView = view.findViewById(R.id.refresh_iv);
        loadingView = view.findViewById(R.id.loadingIv);
        refreshLayout = view.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig may turn it on from the button info.
        webView.setSwipeRefreshLayout(refreshLayout, false);
        // The error view and its reload button are set on the web view so that showError, called
        // from the client, can display them.
        webView.netErrorView = view.findViewById(R.id.netErrorView);
        webView.netErrorView.reloadButton = view.findViewById(R.id.reloadPageBtn);
        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createReloadListener());
        webView.netErrorView.reloadButton.setOnClickListener(createRefreshListener());
        boolean clientSet = false;
        // Only on SDK 25 or lower with isVivoOs true is a client attached to the inner WebView
        // read from field "g". If the reflection throws, clientSet stays false and the standard
        // client below is used.
        if (AppUtils2.getSdkInt() <= 25 && AppUtils2.isVivoOs()) {
            // Attach the client to the wrapped system WebView obtained by reflection
            try {
                Field mCqfaEngineField = webView.getClass().getDeclaredField("g");
                mCqfaEngineField.setAccessible(true);
                WebView mCqfaEngine = (WebView) mCqfaEngineField.get(webView);
                mCqfaEngine.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // 8 is View.GONE, so the spinner hides and any pull-to-refresh animation
                        // stops when a page finishes. This client has no onPageStarted or error
                        // callbacks, so on this path it never shows the spinner or the error view.
                        updateLoadingView(8);
                        refreshLayout.setRefreshing(false);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Non-web schemes such as "tel:123" go to an external app through
                        // ACTION_VIEW, or show a toast when none can handle it; true is returned
                        // in both cases so the web view does not load them.
                        if (!url.startsWith("http") && !url.startsWith("https")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                                ToastUtils2.showToast(activity, "应用未安装");
                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                            return true;
                        }
                        // Web URLs are loaded again by the code itself, adding the last Referer
                        // recorded by shouldInterceptRequest when one is known.
                        HashMap<String, String> extraHeaders = new HashMap<String, String>();
                        if (!TextUtils.isEmpty(referer)) {
                            extraHeaders.put("referer", referer);
                            webView.loadUrl(url, extraHeaders);
                        } else {
                            webView.loadUrl(url, extraHeaders);
                        }
                        return true;
                    }

                });
                clientSet = true;
            } catch (Exception ex) {

            }
        }
        if (!clientSet) {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
                    // 0 is View.VISIBLE; each new page shows the spinner and hides any earlier
                    // error view.
                    updateLoadingView(0);
                    webView.netErrorView.setVisibility(View.GONE);
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    updateLoadingView(8);
                    refreshLayout.setRefreshing(false);
                    super.onPageFinished(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    if (!url.startsWith("http") && !url.startsWith("https")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        if (intent.resolveActivity(activity.getPackageManager()) == null) {
                            ToastUtils2.showToast(activity, "应用未安装");
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        return true;
                    }
                    HashMap<String, String> extraHeaders = new HashMap<String, String>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put("referer", referer);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, WebResourceRequest req, WebResourceError error) {
                    super.onReceivedError(view, req, error);
                    // Only main-frame failures replace the page with the error view; failed
                    // sub-resources such as images are ignored.
                    if (req.isForMainFrame()) {
                        webView.showError(activity, error.getErrorCode(), req.getUrl().toString());
                    }
                }

                @Override
                @TargetApi(21)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest req, WebResourceResponse resp) {
                    super.onReceivedHttpError(view, req, resp);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, SslErrorHandler handler, SslError error) {
                    super.onReceivedSslError(view, handler, error);
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest req) {
                    String url = req.getUrl().toString();
                    Map<String, String> headers = req.getRequestHeaders();
                    // Records the Referer header of each request seen, sub-resources included, so
                    // later overridden loads reuse the latest value. The key lookup is
                    // case-sensitive.
                    if (headers.containsKey("Referer")) {
                        referer = headers.get("Referer");
                    }
                    return super.shouldInterceptRequest(view, req);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // This older callback carries no request, so it shows the error view for every
                    // failure it reports.
                    webView.showError(activity, errorCode, failingUrl);
                }

            });
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // Keeps the callback for onActivityResult; returning true tells the engine the
                // chooser is handled and the callback will be answered.
                filePathCallback = callback;
                openImagePicker();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
                fileCallback = callback;
                openImagePicker();
            }

            // No @Override here; these overloads are marked unused as nothing in this class calls
            // them, and each stores the single-URI callback like the one above.
            @SuppressWarnings("unused")
            public void openFileChooser(ValueCallback<Uri> callback) {
                fileCallback = callback;
                openImagePicker();
            }

            @SuppressWarnings("unused")
            public void openFileChooser(ValueCallback callback, String acceptType) {
                fileCallback = callback;
                openImagePicker();
            }
        });
        registerJsInterfaces();
    }

    // ───────────── 事件监听器 ─────────────

    private View.OnClickListener createBackListener() {
        // Empty listener: tapping the back view has no effect.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the refresh icon once as feedback while the page reloads.
                Animation rotateAnim = AnimationUtils.loadAnimation(activity, R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotateAnim);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    // ───────────── 内部辅助方法 ─────────────

    private void fetchUserThenLoad() {
        // The page loads whether the profile fetch succeeds or fails; the fetch only decides when
        // loading starts.
        if (ServiceLocator.getRewardApi().getUserProfile() == null) {
            ServiceLocator.getRewardApi().fetchUser(new adsdk.RewardApi.UserCallback() {
                @Override
                public void onSuccess(UserProfile user, String rawData) {
                    loadPage();
                }

                @Override
                public void onError(String message) {
                    loadPage();
                }
            });
        } else {
            loadPage();
        }
    }

    private void loadPage() {
        if (pageLoaded) {
            return;
        }
        // Without a page config the URL comes from getInitialUrl; with one, fromUrl is used as
        // read from arguments or given to reloadWithData.
        if (pageConfig == null) {
            webView.loadUrl(getInitialUrl());
        } else {
            webView.loadUrl(fromUrl);
        }
        pageLoaded = true;
    }

    private String getInitialUrl() {
        // A URL stored by readArguments or reloadWithData wins; otherwise the configured reload
        // URL is used, switched to the test one when the app info says debug.
        String cached = MMKV.defaultMMKV().decodeString(FROM_URL_KEY);
        if (!AppUtils2.isEmptyString(cached)) {
            return cached;
        }
        String url = AppConfig.reloadUrl;
        boolean isDebug = AdSdkManager.getInstance().appInfo != null
                && AdSdkManager.getInstance().appInfo.isDebug();
        if (isDebug) {
            url = AppConfig.reloadUrlTest;
        }
        return url;
    }

    private void registerJsCallbacks() {
        // Callbacks are keyed by the MD5 hex of fromUrl, so only notifications posted for this
        // page's URL reach this fragment; with no fromUrl none are registered.
        if (!AppUtils2.isEmptyString(fromUrl)) {
            urlMd5 = RequestSigner.md5Hex(fromUrl);
            NotificationManager2.getInstance().register(urlMd5, new NotificationManager2.Callback() {
                @Override
                public void onResult(String data) {
                    // Arguments are passed as quoted JS string literals
                    String js = "javascript:QFQ.onDialogButtonClick(" + JSONObject.quote(data) + "," + JSONObject.quote(fromUrl) + ")";
                    webView.loadUrl(js);
                }
            });
            // A second key, the fixed prefix plus the same hash, tells the page through QFQ2019
            // that it went to the background.
            NotificationManager2.getInstance().register(
                    "NOTIFICATION_QFQ_IN_BACKGROUND" + urlMd5,
                    new NotificationManager2.Callback() {
                        @Override
                        public void onResult(String data) {
                            String js = "javascript:QFQ2019.onQFQInBackground()";
                            webView.loadUrl(js);
                        }
                    }
            );
        }
    }

    private void unregisterShareCallbacks() {
        // Mirrors the registration condition, and uses the stored hash so the same keys are
        // removed even if fromUrl has changed since.
        if (urlMd5 != null && !AppUtils2.isEmptyString(fromUrl)) {
            NotificationManager2.getInstance().unregister(urlMd5);
            NotificationManager2.getInstance().unregister("NOTIFICATION_QFQ_IN_BACKGROUND" + urlMd5);
        }
    }

    private void registerReceivers() {
        // Both receivers come from one bridge bound to this web view and callback host. They are
        // registered with LocalBroadcastManager, so only broadcasts sent inside the app reach
        // them.
        WebViewShareBridge shareBridge = new WebViewShareBridge(webView, jsCallbackHost);
        downloadReceiver = shareBridge.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, downloadFilter);
        wxShareReceiver = shareBridge.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, wxFilter);
    }

    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        String configJson = null;
        // Saved state takes precedence over arguments; on a fresh creation the fragment must have
        // arguments, since they are read without a null check.
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            configJson = args.getString("ext_webView_pageconfig");
            fromUrl = args.getString("ext_webView_from_url");
        }
        if (!AppUtils2.isEmptyString(fromUrl)) {
            // Stores the URL so that later loads without a page config, through getInitialUrl,
            // reopen it.
            MMKV.defaultMMKV().encode(FROM_URL_KEY, fromUrl);
        }
        if (!AppUtils2.isEmptyString(configJson)) {
            Gson gson = new Gson();
            pageConfig = gson.fromJson(configJson, PageConfig.class);
        }
    }

    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            // If no activity can take the pick intent, both pending callbacks are answered with
            // null below so the page's chooser does not stay waiting.
            startActivityForResult(intent, PICK_IMAGE_REQUEST_CODE);
        } catch (Exception e) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            if (fileCallback != null) {
                fileCallback.onReceiveValue(null);
                fileCallback = null;
            }
        }
    }

    private void updateLoadingView(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            // Reads the visibility back, so only View.VISIBLE starts the animation. Each show also
            // posts a hide after 5000 ms, so the spinner disappears even if the page never reports
            // finishing.
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                safeHandler.postRunnableDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateLoadingView(8);
                            }
                        });
                    }
                }, 5000L);
            } else {
                // The drawable exists only after a first show, so hiding before that skips the
                // stop.
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @TargetApi(21)
    private void handleFilePickResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_IMAGE_REQUEST_CODE || filePathCallback == null) {
            return;
        }
        Uri[] uris = null;
        // Cancelled or empty results deliver null. A multi-select clip fills the array, but a
        // non-null data string then replaces it with a single URI.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String path = data.getDataString();
            ClipData clip = data.getClipData();
            if (clip != null) {
                uris = new Uri[clip.getItemCount()];
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris[i] = clip.getItemAt(i).getUri();
                }
            }
            if (path != null) {
                uris = new Uri[]{Uri.parse(path)};
            }
        }
        // The callback is answered exactly once and cleared, so a later picker result cannot reuse
        // it.
        filePathCallback.onReceiveValue(uris);
        filePathCallback = null;
    }
}
