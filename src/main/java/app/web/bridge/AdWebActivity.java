/*
 * Hosts a web page in an activity and bridges it to native features: the page can take over the
 * back key and receive battery readings, the WeChat bind result and rendered ad sizes through JS
 * callbacks. Every script reaches the page through runJavascript, which posts javascript: URLs to
 * the WebView. Battery readings start once the page hands a callback name to the QFQ_SYSTEM
 * bridge; while the activity is paused the newest reading is parked and flushed on resume. Native
 * feed and banner ad views are inserted into the layout root on request, at most one of each at a
 * time.
 */
package app.web.bridge;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.ToastUtil;
import app.core.web.ui.BaseWebActivity;
import app.battery.BatteryListener;
import app.battery.BatteryStatus;
import app.promo.ToolkitManager;
import app.webjs.PhoneInfoBridge;
import ad.model2.AdInfo;

import com.app.sdk.R;
import app.ad.view.BannerAdView;
import app.ad.view.ExpressAdView;

import app.event.EventBus;

import host.BatteryCallback;

import ad.api.AdLoader;
import ads.listener.AdVideoListener;

public class AdWebActivity extends BaseWebActivity {
    /**
     * Accepts a JS identifier or dotted path such as app.onBattery; text with parentheses, quotes
     * or spaces, e.g. foo(1), fails and is not spliced into a script.
     */
    private static final Pattern JS_FUNCTION_NAME =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    /**
     * Page function that receives battery readings, set by the bridge callback; pushAdInfo sends
     * nothing unless it matches JS_FUNCTION_NAME.
     */
    private String callbackName;

    public boolean backHandled;

    public WeakReference<AdWebActivity> activityRef;

    private boolean bindRequested;   // 是否已发起过绑定请求

    /**
     * Set together with bindRequested, so the first result delivered after registering is
     * swallowed and only a later one reaches the page.
     */
    private boolean waitingForBindResult;   // 是否忽略下一次绑定结果回调

    /**
     * Tracks onResume and onPause; pushAdInfo defers delivery while this is false.
     */
    public boolean resumed;

    public Handler handler;

    /**
     * Reading received while paused; a newer one overwrites it, so only the last is delivered on
     * resume.
     */
    private BatteryStatus pendingAdInfo;

    private ExpressAdView bannerView;

    private BannerAdView feedView;

    /**
     * Held in a field so the same listener instance can later be removed from ToolkitManager.
     */
    private final BatteryListener batteryListener = this::pushAdInfo; // removed at destroy

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // When the system font scale is not 1, resources come from a Configuration reset to
        // defaults, whose fontScale is 1; the whole default configuration is used, not only the
        // font scale.
        if (resources.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            logTrace("rxicw");
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }
        return resources;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        // The handler and weak self reference are set before super.onCreate runs the base setup.
        handler = new Handler(getMainLooper());
        logTrace("xijjoe");
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        final WebView myWebView = getWebView();
        if (myWebView != null) {
            logTrace("hryw");
            WebSettings webViewSettings = myWebView.getSettings();
            webViewSettings.setAllowFileAccess(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logTrace("smqe");
        resumed = true;
        // Delivers a reading that arrived while paused.
        if (pendingAdInfo != null) {
            pushAdInfo(pendingAdInfo);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        logTrace("faxxembav");
        resumed = false;
    }

    @Override
    public void onBackPressed() {
        // With interception on, the page's onBack() decides what back does and the activity stays
        // open.
        if (isBackHandled()) {
            runJavascript("javascript:onBack()");
            logTrace("wpljiedsii");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Detaches from the event bus and the battery source so no later bind result or reading
        // reaches this activity.
        final EventBus eventBus = EventBus.getInstance();
        eventBus.unregister(this);
        ToolkitManager.getInstance().removeListener(batteryListener);
        logTrace("rsqwc");
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackHandled()) {
            logTrace("xkifxpdvuy");
            runJavascript("javascript:onBack()");
            // Returning true consumes the key, so the page's onBack() is the only reaction.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 是否拦截后退按钮，并将后退事件分发给JS层处理
     */
    public boolean isBackHandled() {
        return backHandled;
    }

    public void enableBackIntercept() {
        backHandled = true;
        logTrace("epjocn");
    }

    public void disableBackIntercept() {
        backHandled = false;
        logTrace("texj");
        // With the flag now false, this call takes the default back path, so disabling
        // interception also performs one back navigation.
        onBackPressed();
    }

    @Override
    public void setupJavascriptInterface() {
        super.setupJavascriptInterface();
        logTrace("iyj");
        // Each report from the page replaces callbackName and re-registers the listener by
        // removing and then adding it.
        final PhoneInfoBridge phoneInfoBridge = new PhoneInfoBridge(this, new BatteryCallback() {
            @Override
            public void onChanged(String data) {
                callbackName = data;
                ToolkitManager.getInstance().removeListener(batteryListener);
                ToolkitManager.getInstance().addListener(batteryListener);
            }
        });
        WebView webView = getWebView();
        // Exposed to page scripts as the global object QFQ_SYSTEM.
        webView.addJavascriptInterface(phoneInfoBridge, "QFQ_SYSTEM");
    }

    /**
     * 是否"正在结束"或"已结束"
     */

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public void runJavascript(String script) {
        // Empty input or any scheme other than javascript: is dropped, so this only runs scripts
        // and never navigates the page.
        if (TextUtils.isEmpty(script) || !script.startsWith("javascript:")) {
            logTrace("bpf");
            return;
        }
        final WebView view = getWebView();
        logTrace("knob");
        if (view != null) {
            // Posting to the view runs loadUrl on the UI thread, so listener callbacks may call
            // this from other threads.
            view.post(() -> view.loadUrl(script));
        }
    }

    /**
     * 发起微信绑定，结果通过JS回调通知页面
     */
    public void startWechatBind(final String jsCallbackFunc) {
        // While a bind is in flight, repeat calls only trace; bindRequested is cleared after a
        // result is handled.
        if (!bindRequested) {
            bindRequested = true;
            logTrace("oyuskhjgin");
            waitingForBindResult = true;
            final EventBus eventBus = EventBus.getInstance();
            if (!eventBus.isRegistered()) {
                eventBus.unregister(this);
                eventBus.register(this, success -> {
                    // Worked case: a call sets the flag; the first result only clears it and
                    // returns, leaving bindRequested true; the second result is reported, then
                    // unregisters and clears bindRequested.
                    if (waitingForBindResult) {
                        logTrace("ulo");
                        waitingForBindResult = false;
                        return;
                    }
                    if (success) {
                        ToastUtil.showToast(getApplicationContext(), "微信绑定成功");
                    }
                    // Empty or bindWechatResult gives bindWechatResult(1) or (0);
                    // afterBindAuthPlatform gets "1" or "0" plus an empty string; other valid
                    // names get a JSON string; invalid names are skipped.
                    if (TextUtils.isEmpty(jsCallbackFunc) ||
                            "bindWechatResult".equals(jsCallbackFunc)) {
                        runJavascript(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", success ? 1 : 0));
                    } else {
                        logTrace("ucfrrx");
                        if ("afterBindAuthPlatform".equals(jsCallbackFunc)) {
                            runJavascript(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                                    success ? "1" : "0", ""));
                        } else if (isJsFunctionName(jsCallbackFunc)) {
                            final JSONObject callbackResult = new JSONObject();
                            try {
                                callbackResult.put("result", success ? "1" : "0");
                                logTrace("ldfmnxg");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // JSONObject.quote makes the argument a JS string, not an object:
                            // success produces name("{\"result\":\"1\"}").
                            runJavascript(String.format(Locale.ENGLISH, "javascript:%s(%s)", jsCallbackFunc, JSONObject.quote(callbackResult.toString())));
                        } else {
                            logTrace("bpf");
                        }
                    }
                    eventBus.unregister(this);
                    logTrace("ebhn");
                    bindRequested = false;
                });
            }
        }
        logTrace("kqqeilq");
    }

    private Object lock = new Object();

    public void showAdView(AdInfo json) {
        // Serialized on lock so concurrent requests do not interleave removal and insertion of ad
        // views.
        synchronized (lock) {
            logTrace("jjkryoaner");
            // Falls back to the first child of the content frame when no R.id.root exists; if that
            // is not a ViewGroup nothing is shown.
            ViewGroup root = findViewById(R.id.root);
            if (root == null) {
                ViewGroup contentView = findViewById(android.R.id.content);
                if (contentView.getChildCount() > 0) {
                    logTrace("sqmdshsv");
                    View first = contentView.getChildAt(0);
                    if (first instanceof ViewGroup) {
                        root = (ViewGroup) first;
                    }
                }
            }
            if (root == null) {
                return;
            }
            logTrace("vek");
            // Only feed and banner are handled. Each case removes the previous view of its type
            // first, and closeAdvert true means remove only.
            switch (json.adType) {
                case "feed":
                    if (feedView != null) {
                        root.removeView(feedView);
                        logTrace("hywquij");
                        feedView = null;
                    }
                    if (json.closeAdvert) {
                        break;
                    }
                    feedView = new BannerAdView(activityRef.get(), json);
                    feedView.setListen(new AdLoader.AdCoreListener() {
                        private void renderAdOnBack(AdInfo json) {
                            json.setRealSize(feedView.getWidth(), feedView.getHeight());
                            runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", json.toString()));
                        }

                        @Override
                        public void onAdShow() {
                            // Posting waits for layout so getWidth and getHeight give the rendered
                            // size, which is stored on the ad info and sent back to the page.
                            feedView.post(() -> renderAdOnBack(json));
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onError(int code, String message) {

                        }
                    });
                    logTrace("yloobjxb");
                    root.addView(feedView);
                    break;
                case "banner":
                    logTrace("riokmitrqc");
                    if (bannerView != null) {
                        root.removeView(bannerView);
                        bannerView = null;
                    }
                    logTrace("wuo");
                    if (json.closeAdvert) {
                        break;
                    }
                    bannerView = new ExpressAdView(activityRef.get(), json);
                    bannerView.setListen(new AdVideoListener.BannerListener() {
                        private void renderAdOnBack(AdInfo json) {
                            json.setRealSize(bannerView.getWidth(), bannerView.getHeight());
                            runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)",json.toString()));
                        }

                        @Override
                        public void onAdShow() {
                            // Same deferred size report as the feed case, using the banner view's
                            // size.
                            bannerView.post(() -> renderAdOnBack(json));
                        }

                        @Override
                        public void onError(int err_type, String err_message) {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onClose() {

                        }
                    });
                    root.addView(bannerView);
                    break;
            }
            logTrace("ugu");
        }
    }

    private void pushAdInfo(BatteryStatus adInfo) {
        // While paused, the reading is parked instead of run; onResume calls back here with it.
        if (!resumed) {
            logTrace("qhusxfsv");
            pendingAdInfo = adInfo;
            return;
        }
        pendingAdInfo = null;
        logTrace("kfmvgdbgjw");
        // Checked on every push because each bridge report can replace callbackName.
        if (!isJsFunctionName(callbackName)) {
            return;
        }
        // Locale.ENGLISH keeps '.' as the decimal point so numbers are valid JS literals; %f
        // prints six decimals, e.g. level 0.5 becomes 0.500000, and %.1f prints one.
        runJavascript(String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)", callbackName, adInfo.getHealth(), adInfo.getTemperature(), adInfo.getVoltage(),
                adInfo.getLevel(), adInfo.getStatus(), adInfo.getTechnology(), adInfo.getCapacityMah(), adInfo.getCurrent()));
        logTrace("yndmtnjiv");
    }

    private static boolean isJsFunctionName(String name) {
        // A null name is rejected before matching.
        return name != null && JS_FUNCTION_NAME.matcher(name).matches();
    }

    /**
     * Ignores its argument and returns the same constant every time, so calls to it have no other
     * effect.
     */
    public static float logTrace(String s) {
        return 0.7102501F;
    }
}
