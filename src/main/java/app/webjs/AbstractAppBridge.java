/*
 * Exposes app features to page JavaScript in a WebView: ad loading, caching and closing, account
 * binding and logout, tab switching, update checks and device info. Most entry points post their
 * work through runWithActivity, so it runs on the UI thread and only while the activity is alive;
 * others check isUnavailable first or call helpers directly. Results go back to the page through
 * the JsBridge container as AdInfo objects, bind callback names, or JavaScript strings such as
 * afterBindAuthPlatform and openVideoAd. All WeChat-style binding passes through doBindAuth, which
 * picks the LoginProvider's bind or login and reports failures on the EventBus. Device info is
 * built once and then served from a cache.
 */
package app.webjs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import ad.model.AdConfigs;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.usersetting.UserSettingActivity;

import app.sdk.main.ui.PermissionActivity;
import sdk.account.AppLifecycleManager;
import app.debug.DebugInfoActivity;
import app.ads.helper.loader.AdLoadHelper;

import app.util2.ChannelUtils;

import update.UpdateChecker;


import app.core.AdFeedLauncher;
import app.core.ToastUtil;

import net.AdManager;
import ads.core.AdPlugin;

import app.event.EventBus;

import ad.init.AdSdkManager;

import ads.config.AdSlotBuilder;

import ad.model2.AdInfo;

import jsbridge.JsBridge;
import api.LoginProvider;

import jsbridge.AccountManager;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 抽象 App JS Bridge
 *
 */
public abstract class AbstractAppBridge extends AccountManager {

    /**
     * JSON from the first getDeviceInfo call; later calls return it unchanged, so screen size or
     * channel changes after that are not reflected.
     */
    private String deviceInfoCache;
    /**
     * Container that receives ad info, JavaScript strings, bind callback names and the reward
     * dismiss and error signals from this bridge.
     */
    private JsBridge webView;

    public AbstractAppBridge(Activity activity, JsBridge wv) {
        super(activity);
        this.webView = wv;
    }

    public AbstractAppBridge(Fragment fragment, JsBridge wv) {
        super(fragment.getActivity(), fragment);
        this.webView = wv;
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        // Fires the back-press signal at once through fireBackPressed rather than storing a
        // listener.
        runWithActivity(this::fireBackPressed);
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        // Uses the web source from the current ad settings, the same path openWebModuleWithType
        // takes for type 0.
        openWebModule(url, title, AdManager.getAdSettings().getWebSource());
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        runWithActivity(this::bindWechatLogin);
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        runWithActivity(this::bindWechatDirect);
    }

    @JavascriptInterface
    public void bindWechatV2(String param) {
        runWithActivity(activity -> bindWechatV2Impl(param, activity));
    }

    @JavascriptInterface
    public void checkUpdate() {
        runWithActivity(activity -> UpdateChecker.getInstance().checkUpdate(activity, true));
    }

    @JavascriptInterface
    public void bindAuthPlatform(String mediaName) {
        runWithActivity(activity -> bindAuthPlatformImpl(mediaName, activity));
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        runWithActivity(AbstractAppBridge.this::onBackPressedImpl);
    }

    @Override
    @JavascriptInterface
    public void switchTab(String index) {
        runWithActivity(activity -> switchTabInternal(index, activity));
    }

    @JavascriptInterface
    public void showPodAd(String param) {
        if (isUnavailable()) {
            return;
        }
        AdLoadHelper.showTipDialog(getActivity(), param, true);
    }

    /**
     * 加载广告位广告
     */
    @JavascriptInterface
    public void loadAdvertViewInPos(String jsonString) {
        //解析参数
        AdInfo adInfo = QfqStringUtil.fromJson(jsonString, AdInfo.class);
        // Forwards only when the JSON parses and both adCode and adType are non-empty; anything
        // else is dropped without a reply to the page.
        if (adInfo != null) {
            if (!TextUtils.isEmpty(adInfo.adCode)
                    && !TextUtils.isEmpty(adInfo.adType)) {
                runWithActivity(activity -> loadAdvertViewImpl(adInfo, activity));
            }
        }
    }

    private void loadAdvertViewImpl(AdInfo adInfo, Activity activity) {
        webView.onAdInfo(adInfo);
    }

    /**
     * 关闭广告位广告
     */
    @JavascriptInterface
    public void closeAdvertViewInPos(String adTypeStr) {
        runWithActivity(activity -> closeAdvertViewImpl(adTypeStr, activity));
    }

    private void closeAdvertViewImpl(String adTypeStr, Activity activity) {
        AdInfo adInfo = null;
        // Accepts either a JSON AdInfo or a bare ad type: "banner" becomes an AdInfo whose adType
        // is "banner", and JSON that parses to null falls back the same way, with the whole string
        // as adType.
        if (adTypeStr.trim().startsWith("{")) {
            adInfo = QfqStringUtil.fromJson(adTypeStr, AdInfo.class);
        }
        if (adInfo == null) {
            adInfo = new AdInfo();
            adInfo.adType = adTypeStr;
        }
        // Setting closeAdvert is what separates this from loadAdvertViewInPos, which sends the
        // same onAdInfo call with the flag left as parsed.
        adInfo.closeAdvert = true;
        webView.onAdInfo(adInfo);
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String webUri, String barText) {
        if (isUnavailable()) {
            return;
        }
        // Type 0 goes to the inner web module; every other type is posted to the UI thread and
        // handed to app.ads2.AdManager.openWithType.
        if (type == 0) {
            openWebModule(webUri, barText, AdManager.getAdSettings().getWebSource());
        } else {
            runWithActivity(activity -> openWebModuleImpl(type, webUri, barText, activity));
        }
    }

    private void openWebModuleImpl(int type, String webUri, String barText, Activity activity) {
        // Passes getActivity() rather than the posted activity, so for a fragment host the
        // fragment's current activity is used.
        app.ads2.AdManager.openWithType(type, webUri, getActivity(), barText);
    }

    /**
     * 获取用户注册天数
     */
    @JavascriptInterface
    public int getUserRegisterDay() {
        return app.ads2.AdManager.getNewUserDays();
    }

    /**
     * 缓存视频
     */
    @JavascriptInterface
    public void cacheVideo(String adInfo) {
        // The cache calls go straight to AdFeedLauncher on the calling thread with no liveness
        // check, so getActivity() can be null once the host is gone.
        AdFeedLauncher.cacheVideo(getActivity(), adInfo);
    }

    /**
     * 缓存信息流
     */
    @JavascriptInterface
    public void cacheFeed(String adInfo) {
        AdFeedLauncher.cacheFeed(getActivity(), adInfo);
    }

    /**
     * 缓存插屏
     */
    @JavascriptInterface
    public void cacheInteraction(String adInfo) {
        AdFeedLauncher.cacheInteraction(getActivity(), adInfo);
    }

    /**
     * 缓存全屏
     */
    @JavascriptInterface
    public void cacheFullscreen(String adInfo) {
        AdFeedLauncher.cacheFullscreen(getActivity(), adInfo);
    }

    /**
     * 退出登录
     *
     * @param clear 是否清空信息
     */
    @JavascriptInterface
    public void logout(String clear) {
        if (isUnavailable()) {
            return;
        }
        // Only the exact string "1" clears stored info; null, "true" or "0" log out without
        // clearing.
        AppLifecycleManager.getInstance().logout(getActivity(), "1".equals(clear));
    }

    private void bindWechatLogin(Activity activity) {
        doBindAuth(activity, "wechat", true, null);
    }

    private void bindWechatDirect(Activity activity) {
        doBindAuth(activity, "wechat", false, null);
    }

    private void bindWechatV2Impl(String param, Activity activity) {
        JSONObject json = null;
        try {
            json = new JSONObject(param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Missing keys default to wechat with the dialog shown. An unparsable param uses the same
        // defaults with a null callback name, while a parsed object without funName gives an empty
        // name. Example: {"platform":"xcx","showWithdrawDialog":false} ends in login with type 3.
        String platform = json != null ? json.optString("platform", "wechat") : "wechat";
        boolean isDialog = json != null ? json.optBoolean("showWithdrawDialog", true) : true;
        String funcName = json != null ? json.optString("funName") : null;
        doBindAuth(activity, platform, isDialog, funcName);
    }

    private void bindAuthPlatformImpl(String mediaName, Activity activity) {
        // Without a LoginProvider the page is told "0" with a configuration message and nothing
        // else runs.
        if (net.AdManager.getInstance().getService(LoginProvider.class) == null) {
            webView.onRunJs("javascript:afterBindAuthPlatform(\"0\",\"" + "没有配置认证服务,请联系开发人员" + "\")");
            return;
        }
        if (TextUtils.isEmpty(mediaName)) {
            webView.onRunJs("javascript:afterBindAuthPlatform(\"0\",\"" + "不支持平台" + "\")");
            return;
        }
        // wechat and xcx go through doBindAuth with afterBindAuthPlatform registered as the
        // callback name; every other platform binds directly and reports through notifyAuthResult.
        switch (mediaName) {
            case "wechat":
            case "xcx":
                doBindAuth(activity, mediaName, true, "afterBindAuthPlatform");
                break;
            default:
                net.AdManager.getInstance().getService(LoginProvider.class).bind(activity, mediaName,
                        (success, msg) -> notifyAuthResult(success, msg));
                break;
        }
    }

    /**
     * The callback name is set on the container before binding. A null name is passed through as
     * is. An empty platform becomes "wechat". With the dialog, binding is by platform name;
     * without it, binding is by numeric type. A failed bind publishes a failed result on the EventBus in both paths.
     */
    public void doBindAuth(Activity activity, String platform, boolean showWithdrawDialog, String funcName) {
        if (webView != null) {
            webView.onWechatBind(funcName);
        }
        if (TextUtils.isEmpty(platform)) {
            platform = "wechat";
        }
        if (net.AdManager.getInstance().getService(LoginProvider.class) == null) {
            EventBus.getInstance().notifyBindResult(false);
            return;
        }
        if (showWithdrawDialog) {
            net.AdManager.getInstance().getService(LoginProvider.class).bind(activity, platform, (success, msg) -> {
                // The provider's message is shown as a toast on success and on failure; success
                // publishes nothing on the EventBus here.
                ToastUtil.showToast(activity, msg);
                if (!success) {
                    EventBus.getInstance().notifyBindResult(false);
                }
            });
        } else {
            // 1: 微信, 3: 小程序
            int authType = 1;
            if ("xcx".equals(platform)) {
                authType = 3;
            }
            net.AdManager.getInstance().getService(LoginProvider.class).login(activity, authType, (success, msg) -> {
                ToastUtil.showToast(activity, msg);
                if (!success) {
                    EventBus.getInstance().notifyBindResult(false);
                }
            });
        }
    }

    private void notifyAuthResult(boolean success, String msg) {
        // Builds afterBindAuthPlatform("1","msg") or ("0","msg"), with the message escaped so that
        // quotes or newlines in it cannot end the literal.
        webView.onRunJs("javascript:afterBindAuthPlatform(\"" + (success ? "1" : "0") + "\",\"" + escapeJs(msg) + "\")");
    }

    /**
     * 转义放入 JS 字符串字面量的文本
     */
    private static String escapeJs(String text) {
        if (text == null) {
            return null;
        }
        // Backslashes are doubled first, because doing it later would also double the backslashes
        // just added. Example: a"b\c becomes a\"b\\c.
        return text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            return deviceInfoCache;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("manufacturer", Build.MANUFACTURER);
        params.put("brand", Build.BRAND);
        params.put("model", Build.MODEL);
        params.put("device", Build.DEVICE);
        params.put("supportAbi", Build.SUPPORTED_ABIS);
        params.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        params.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));
        params.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        params.put("notchBarHeight", app.ads2.AdManager.getStatusBarHeight(activityRef.get()));
        params.put("isNotch", app.ads2.AdManager.checkStatusBarInsets(activityRef.get()));
        params.put("debug", AppLifecycleManager.getInstance().getConfig().isDebug());
        params.put("channel", AppLifecycleManager.getInstance().getConfig().resolveChannel());
        // Three channel values are reported side by side: the config's resolved channel, the one
        // from app.ads2.AdManager, and the one from ChannelUtils.
        params.put("reallyChannel", app.ads2.AdManager.getChannel());
        params.put("umengChannel", ChannelUtils.getChannel(getContext()));
        params.put("checkedPrivacyChannel", AppLifecycleManager.getInstance().getConfig().isCheckedPrivacyChannel());
        deviceInfoCache = QfqStringUtil.toJson(params);
        return deviceInfoCache;
    }

    @JavascriptInterface
    public void loadIntAd(String adType, String code, String isBack) {
        if (isUnavailable()) {
            return;
        }
        // adType must be a decimal integer or NumberFormatException escapes; isBack is true only
        // for "true" in any letter case, so "1" counts as false.
        AdLoadHelper.loadInteractionAdByType(getActivity(), Integer.valueOf(adType), code, Boolean.valueOf(isBack));
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        // Reads the status bar height from activityRef, the same value getDeviceInfo reports as
        // notchBarHeight.
        return app.ads2.AdManager.getStatusBarHeight(activityRef.get());
    }

    public Activity getActivity() {
        // A fragment host wins; if the fragment's activity is null while it is detached, null is
        // returned even when activityRef is set.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        }
        return activityRef.get();
    }

    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        // Without a fragment this returns the application context; switchTabInternal uses it only
        // to build intents, which startActivity launches from the fragment or activity.
        return activityRef.get().getApplicationContext();
    }

    public void startActivity(Intent intent) {
        // Launches from the fragment while it is still held, otherwise from the activity; if
        // neither is held, the intent is dropped without notice.
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }
    }

    @Override
    public void runWithActivity(AccountManager.ActivityTask task) {
        // JavascriptInterface methods are called on a WebView background thread, so UI work is
        // posted here; only activityRef is consulted, even for fragment hosts.
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity != null && task != null) {
            // 在 UI 线程执行，且仅当 Activity 仍然存活
            activity.runOnUiThread(() -> {
                // Checked again inside the posted block because the activity can finish between
                // posting and running.
                if (!activity.isFinishing() && !activity.isDestroyed() && task != null) {
                    task.run(activity);
                }
            });
        }
    }

    public boolean isUnavailable() {
        // For a fragment host, a detached fragment or a missing, finishing or destroyed fragment
        // activity all count; otherwise the same checks apply to activityRef.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        }
        return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
    }

    @JavascriptInterface
    public void openMixVideoAd(String codeId, String backupId) {
        runWithActivity(activity -> loadMixVideoAd(codeId, backupId, activity));
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfigs.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null) {
            // An empty string tells the page that no ad config is available.
            return "";
        }
        return config.getPlatform_str();
    }

    @JavascriptInterface
    public void cacheMixVideo(String mainCodeId, String backupCodeId) {
        // Mirrors the mix video pair: the main id is cached as a video ad and the backup id as a
        // fullscreen ad.
        AdFeedLauncher.cacheVideo(getActivity(), mainCodeId);
        AdFeedLauncher.cacheFullscreen(getActivity(), backupCodeId);
    }

    private void loadMixVideoAd(String codeId, String backupId, Activity activity) {
        AdPlugin adPlugin = net.AdManager.getInstance().getService(AdPlugin.class);
        // The main and backup ids are loaded together, and the outcome comes back through
        // AdVideoListener into onVideoAdResponse.
        adPlugin.loadMixVideo(new AdSlotBuilder(activity).setIds(codeId, backupId), new AdVideoListener(this));
    }

    public void onVideoAdResponse(boolean success, String msg) {
        if (webView != null) {
            // Sends openVideoAd(1, "msg") or openVideoAd(0, "msg"); a null message becomes an
            // empty literal, so a failure with null gives openVideoAd(0, "").
            webView.onRunJs(String.format("openVideoAd(%d, \"%s\")", success ? 1 : 0, msg == null ? "" : escapeJs(msg)));
        }
    }

    private void switchTabInternal(String index, Activity activity) {
        // Any exception is swallowed, so a failing launch or tab update does nothing instead of
        // throwing on the UI thread.
        try {
            if (TextUtils.isEmpty(index)) {
                return;
            }
            String tabKey = index;
            // Values ending in "Activity" are Base64-encoded from their default-charset bytes
            // before matching and so are compared against the encoded keys below; other values are
            // matched as given.
            if (index.endsWith("Activity")) {
                tabKey = Base64Utils.encode(index.getBytes());
            }
            switch (tabKey) {
                case "qfqInfo":
                    startActivity(new Intent(getContext(), DebugInfoActivity.class));
                    break;
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "QfqPermissionActivity":
                case "xoxs0":
                case "cancelPermission":
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                    break;
                case "QFQ_SETTING":
                    Intent intent = new Intent(getContext(), UserSettingActivity.class);
                    startActivity(intent);
                    break;
                default:
                    // Anything unmatched, such as "2", is stored in BottomTabManager as received,
                    // never in its encoded form.
                    BottomTabManager.getInstance().putValue(index);
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    private void onBackPressedImpl(Activity activity) {
        if (webView != null) {
            // Closes the container. fireBackPressed calls onRewardError instead.
            webView.onRewardDismiss();
        }
    }

    /**
     * Reached from registerOnBackPressedListen, while onBackPressedFinished goes to
     * onBackPressedImpl.
     */
    private void fireBackPressed(Activity activity) {
        if (webView != null) {
            webView.onRewardError();
        }
    }
}
