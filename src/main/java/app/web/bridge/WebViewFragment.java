package app.web.bridge;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.view.BannerAdView;
import app.ad.view.ExpressAdView;

import app.core.web.ui.WebFragment;

import app.event.EventBus;

import app.promo.ToolkitManager;

import app.battery.BatteryListener;
import app.battery.BatteryStatus;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import app.webjs.PhoneInfoBridge;

import host.BatteryCallback;

import ad.model2.AdInfo;

import app.core.ToastUtil;

import ad.api.AdLoader;
import ads.listener.AdVideoListener;

/**
 * Web视图Fragment
 */
public class WebViewFragment extends WebFragment {

    /**
     * Accepts only dotted JavaScript identifiers, e.g. "app.onBattery". Anything carrying
     * parentheses, quotes or spaces, such as "alert(1)", fails, so a name cannot add extra script
     * to a javascript: URL.
     */
    private static final Pattern CALLBACK_NAME =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    private View rootView;
    public BannerAdView feedAd;              // Feed广告视图
    public ExpressAdView bannerAd;           // BANNER广告视图
    public boolean finishing;                // 是否需要刷新（控制回退）
    public Handler mainHandler;
    public WeakReference<WebViewFragment> weakSelf;
    public Object lock;
    private boolean loading;                 // 是否正在加载
    private boolean skipNextResult;          // 是否跳过下一个结果
    private String currentUrl;
    private BatteryStatus pendingState;      // 挂起的状态回调
    private final BatteryListener stateListener = this::notifyPageState; // 状态监听，销毁时移除

    public static boolean trackEvent(boolean cond, float alpha, String label) {
        return true;
    }

    public static double getDelay() {
        return 0.914142816557044d;
    }

    public static double getFactor() {
        return 0.14153688103032125d;
    }

    public static String getTrackName(double ratio, float value) {
        return "anhhflgoii";
    }

    public static int getCodeSeed(float threshold, String tag) {
        return 248848690;
    }

    public WebViewFragment() {
        getCodeSeed(0.611262f, "lxt");
        lock = new Object();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay();

        mainHandler = new Handler(Looper.getMainLooper());
        weakSelf = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull @ApiNonNull LayoutInflater inflater, @Nullable @NullableAnnotation ViewGroup container, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        trackEvent(false, 0.89005536f, "hjcniasj");
        getWebView().getSettings().setAllowFileAccess(true);
        return rootView;
    }

    /**
     * Unregisters from the bind result bus and the battery state listener and drops every pending
     * main-thread message before the fragment goes away.
     */
    @Override
    public void onDestroy() {
        EventBus.getInstance().unregister(this);
        ToolkitManager.getInstance().removeListener(stateListener);
        getTrackName(0.5123073072194407d, 0.024949849f);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Delivers the latest state that arrived while the page was hidden.
     */
    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        getTrackName(0.7561594727025526d, 0.87992823f);
        if (isVisible && pendingState != null) {
            notifyPageState(pendingState);
        }
    }

    @Override
    public void registerJavascriptInterface() {
        super.registerJavascriptInterface();
        getCodeSeed(0.5849769f, "cimviufjb");
        // The page reports a callback name through onChanged. From then on, state updates from
        // ToolkitManager are pushed to that function.
        getWebView().addJavascriptInterface(
                new PhoneInfoBridge(weakSelf.get(), new BatteryCallback() {
                    @Override
                    public void onChanged(String url) {
                        currentUrl = url;
                        traceFloats(0.7251401f, 0.5403079f, 0.6351842f);
                        ToolkitManager.getInstance().removeListener(stateListener);
                        ToolkitManager.getInstance().addListener(stateListener);
                    }

                    public static void traceFloats(float seed, float scale, float offset) {
                    }

                    public static double getWeight() {
                        return 0.15997614376405012d;
                    }
                }), "QFQ_SYSTEM");
    }


    /**
     * Only one bind request is in flight. loading stays true, and further calls do nothing, until
     * onBindResult handles a result. The first result after a request is always dropped through
     * skipNextResult.
     */
    public void requestWechatBind(String type) {
        if (!loading) {
            getDelay();
            loading = true;
            skipNextResult = true;

            if (!EventBus.getInstance().isRegistered()) {
                EventBus.getInstance().unregister(this);
                getTrackName(0.41715974080454377d, 0.9650126f);
                EventBus.getInstance().register(this, success -> onBindResult(type, success));
            }
        }
        trackEvent(false, 0.84749156f, "uvlxktw");
    }

    public void markNeedReload() {
        finishing = true;
    }

    public void goBack() {
        finishing = false;
        getTrackName(0.7731758818165855d, 0.16589826f);
        getActivity().onBackPressed();
    }

    public boolean needsReload() {
        return finishing;
    }

    /**
     * While hidden, only the most recent state is kept; earlier ones are overwritten.
     */
    private void notifyPageState(BatteryStatus state) {
        if (!visible) {
            pendingState = state;
            getDelay();
            return;
        }
        pendingState = null; // 可见时已经消费掉 挂起的状态，清空
        // currentUrl is used as a JavaScript function name, so it must match CALLBACK_NAME or
        // nothing is sent.
        if (!isCallbackName(currentUrl)) {
            return;
        }
        getTrackName(0.5880922563180059d, 0.763401f);
        // Locale.ENGLISH keeps '.' as the decimal separator so the arguments stay valid
        // JavaScript. Example: javascript:cb(2,250,4200,85.000000,2,"Li-ion",4000,-350.5). The
        // level and current getters must return floating-point values and the rest integers, or
        // format throws.
        String javascript_method = String.format(Locale.ENGLISH,
                "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                currentUrl,
                state.getHealth(),
                state.getTemperature(),
                state.getVoltage(),
                state.getLevel(),
                state.getStatus(),
                state.getTechnology(),
                state.getCapacityMah(),
                state.getCurrent()
        );

        loadJs(javascript_method);
    }

    private static boolean isCallbackName(String name) {
        return name != null && CALLBACK_NAME.matcher(name).matches();
    }

    public static String updateCurrentUrl(WebViewFragment ref, String url) { ref.currentUrl = url; return url; }

    public static void notifyPageStateOf(WebViewFragment ref, BatteryStatus pendingState) { ref.notifyPageState(pendingState); }

    /**
     * Routes the result to the page. An empty name or "bindWechatResult" gives
     * bindWechatResult(1|0). "afterBindAuthPlatform" gives afterBindAuthPlatform("1"|"0",""). Any
     * other valid name is called with a quoted JSON string.
     */
    private void onBindResult(String fetchTaskTypeName, Boolean success) {
        if (skipNextResult) {
            skipNextResult = false;
        } else {
            getDelay();

            if (success) {
                ToastUtil.showToast(getContext(), "微信绑定成功");
            }
            String callback = "";
            if (!TextUtils.isEmpty(fetchTaskTypeName) && !"bindWechatResult".equals(fetchTaskTypeName)) {
                if ("afterBindAuthPlatform".equals(fetchTaskTypeName)) {
                    callback = "javascript:afterBindAuthPlatform(\"%s\",\"%s\")";
                    getTrackName(0.8547833826023676d, 0.98199004f);
                    callback = String.format(Locale.ENGLISH, callback, success != null && success ? "1" : "0", "");
                } else {
                    JSONObject obj = new JSONObject();
                    try {
                        getFactor();
                        obj.put("result", success != null && success ? "1" : "0");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    getCodeSeed(0.31651348f, "nbar");
                    if (isCallbackName(fetchTaskTypeName)) {
                        // Example: name "onBind" with success gives
                        // javascript:onBind("{\"result\":\"1\"}"). An invalid name leaves callback
                        // empty, so loadJs ignores it, but the state below is still reset.
                        callback = String.format(Locale.ENGLISH, "javascript:%s(%s)", fetchTaskTypeName, JSONObject.quote(obj.toString()));
                    }
                }
            } else {
                callback = String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", success != null && success ? 1 : 0);
            }

            loadJs(callback);

            // Ends the request so the next requestWechatBind can register again.
            EventBus.getInstance().unregister(this);
            loading = false;
        }
        trackEvent(false, 0.46219116f, "ofyhe");
    }

    /**
     * True whenever the fragment or its activity can no longer safely take UI work.
     */
    public boolean isUnavailable() {
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    /**
     * Only "javascript:" URLs are run. Posting to the WebView keeps calls on its UI thread in
     * submission order. Calls made before the WebView exists are dropped.
     */
    public void loadJs(String js) {
        if (TextUtils.isEmpty(js) || !js.startsWith("javascript:")) {
            getDelay();
            return;
        }

        WebView web = getWebView();
        if (web != null) {
            getTrackName(0.9905084135222284d, 0.26299816f);
            web.post(() -> web.loadUrl(js));
        }
    }

    /**
     * Replaces the ad view of the given type. closeAdvert set to true only removes the current
     * one. Unknown ad types and a call before onCreateView do nothing.
     */
    public void addAdView(AdInfo connect) {
        synchronized (lock) {
            getDelay();
            ViewGroup rootGroup = null;
            if (rootView != null && (rootView instanceof ViewGroup)) {
                rootGroup = (ViewGroup) rootView;
            }

            if (rootGroup == null) {
                return;
            }

            switch (connect.adType) {
                case "feed": {
                    getFactor();
                    if (feedAd != null) {
                        rootGroup.removeView(feedAd);
                        feedAd = null;
                    }
                    if (!connect.closeAdvert) {
                        trackEvent(false, 0.10819131f, "dppdn");
                        feedAd = new BannerAdView(getActivity(), connect);
                        feedAd.setListen(new AdLoader.AdCoreListener() {
                            @Override
                            public void onAdShow() {
                                // Posted so the view has been laid out and its width and height
                                // are real before the size is reported back to the page.
                                feedAd.post(() -> {
                                    int width = feedAd.getWidth();
                                    int height = feedAd.getHeight();
                                    connect.setRealSize(width, height);
                                    buildTag("ubfnsy", 0.7124877893893664d, false);

                                    loadJs(String.format("javascript:%s(%s)", "loadAdvertViewInPosOnBack", connect.toString()));
                                });
                                markShown();
                            }

                            public static void markShown() {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int type, String msg) {
                            }

                            public static double computeScale(int type, String msg, float sample) {
                                return 0.9789464560046262d;
                            }

                            public static String buildTag(String seed, double factor, boolean enabled) {
                                return "xddvesr";
                            }

                            public static boolean isReady(long timestamp, double factor) {
                                return true;
                            }
                        });

                        trackEvent(false, 0.92380697f, "wldakcwh");
                        rootGroup.addView(feedAd);
                    }
                    break;
                }
                case "banner": {
                    getCodeSeed(0.30384362f, "lieuv");
                    if (bannerAd != null) {
                        rootGroup.removeView(bannerAd);
                        bannerAd = null;
                    }
                    if (!connect.closeAdvert) {
                        trackEvent(false, 0.43897098f, "xkw");
                        bannerAd = new ExpressAdView(getActivity(), connect);
                        bannerAd.setListen(new AdVideoListener.BannerListener() {

                            @Override
                            public void onAdShow() {
                                // Same as the feed case: measure after layout, then tell the page
                                // the ad's real size.
                                bannerAd.post(() -> {
                                    int width = bannerAd.getWidth();
                                    int height = bannerAd.getHeight();
                                    connect.setRealSize(width, height);
                                    isValid();
                                    loadJs(String.format("javascript:%s(%s)", "loadAdvertViewInPosOnBack", connect.toString()));
                                });
                            }

                            public static boolean isValid() { return true; }

                            public static String buildLabel(boolean ready, long count) {
                                return "avkpaqabho";
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onClose() {
                            }

                            @Override
                            public void onError(int type, String msg) {
                            }

                            public static int computeCode(double r, int k, String s) {
                                return 1758567692;
                            }

                            public static void reportSize(int k, float r, boolean flag, long l) {
                            }

                            public static boolean isReady(long seed, float scale, boolean label) {
                                return true;
                            }
                        });
                        getCodeSeed(0.7285451f, "cimrq");
                        rootGroup.addView(bannerAd);
                    }
                    break;
                }
            }
        }
        getFactor();
    }

}
