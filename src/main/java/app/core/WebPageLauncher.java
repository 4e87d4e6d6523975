/*
 * Opens the app's web pages in several ways. Most entry points build a nested config map of
 * toolbar, status bar and button settings with the put helpers, serialize it to JSON, and pass it
 * with a page path to openPage. openPage prefixes the API base URL to relative paths and hands off
 * to AdManager.openWithType. The protocol, privacy and debug pages add query parameters for app
 * version, channel and app id, led by a timestamp. openWebPage instead takes a TitleBarConfig,
 * reads the URL from its text colour field, and either starts that config's activity class or
 * falls back to AdManager. openPrivacyPolicy starts PolicyDeleteActivity directly.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import sdk.account.AppLifecycleManager;
import app.core.web.ui.PolicyDeleteActivity;

import app.titlebar.TitleBarConfig;
import webpage.WebPageOptions;

import app.user.ApiConfig;

import vch.qqf.common.utils.QfqStringUtil;

import ad.init.AdSdkManager;
import app.ads2.AdManager;

public class WebPageLauncher {
    /**
     * 打开指定地址的页面
     */
    public static void openUrlPage(Activity activity, String url) {
        // A penetrable status bar with only the back button enabled. No toolbar entry is added to
        // the map.
        HashMap<String, Object> config = new HashMap<>();
        putStatusBarConfig(config, true);
        putButtonInfo(config, false, true, false, false, false);
        String strJson = QfqStringUtil.toJson(config);
        openPage(activity, 0, url, strJson);

    }

    public static void openTitledPage(Activity activity, String url, String title) {
        HashMap<String, Object> config = new HashMap<>();

        // A null or empty title becomes "", so the toolbar map always holds a string title.
        String titleStr = title;
        if(QfqStringUtil.isStringEmpty(title))

            titleStr = "";
        putToolbarConfig(config, "#ee4235", titleStr);
        putStatusBarConfig(config, false);
        putButtonInfo(config, true, true, true, false, false);
        String strJson = QfqStringUtil.toJson(config);
        openPage(activity, 0, url, strJson);
    }

    public static void openProfileEdit(Activity activity) {
        HashMap<String, Object> config = new HashMap<>();
        putToolbarConfig(config, "#ee4235", "个人资料");
        putStatusBarConfig(config, false);
        putButtonInfo(config, true, true, true, false, false);
        String strJson = QfqStringUtil.toJson(config);
        openPage(activity, 0, "page/member/bind", strJson);
    }

    public static void openFeedback(Activity activity) {
        HashMap<String, Object> config = new HashMap<>();
        putToolbarConfig(config, "#24262C", "联系客服");
        putStatusBarConfig(config, false);
        putButtonInfo(config, true, true, true, false, false);
        String strJson = QfqStringUtil.toJson(config);
        openPage(activity, 0, "page/help/feedbacklist", strJson);
    }

    public static void openCashout(Activity activity) {
        HashMap<String, Object> config = new HashMap<>();
        putToolbarConfig(config, "#ee4235", "提现");
        putStatusBarConfig(config, false);
        putButtonInfo(config, true, true, true, false, false);
        String strJson = QfqStringUtil.toJson(config);
        // The cashout path gets the app query string, giving
        // page/account/cashout?_av=…&_ch=…&_appid=….
        openPage(activity, 0, "page/account/cashout" + buildAppQuery(activity), strJson);
    }

    public static void openCashoutList(Activity activity) {
        HashMap<String, Object> config = new HashMap<>();
        putToolbarConfig(config, "#ee4235", "提现明细");
        putStatusBarConfig(config, false);
        putButtonInfo(config, true, true, true, false, false);
        String strJson = QfqStringUtil.toJson(config);
        openPage(activity, 0, "page/account/cashoutlist", strJson);
    }

    public static void openAbout(Activity activity) {
        // Opens with scheme 1 and no config JSON.
        openPage(activity, 1, "page/help/about", null);
    }

    public static void openDebugInfo(Activity activity) {
        if (activity == null) {
            return;
        }
        // Starts from the timestamped query, which already opens with "?", so each later parameter
        // is joined with "&".
        StringBuilder sb = new StringBuilder(buildTimestampedQuery(activity));
        sb.append("&_component=").append("5.5.1");
        try {
            // The key "_has_daemon=" is appended before the lookup, so it is present either way.
            // The value is 1 only when the named class loads. ClassNotFoundException or any other
            // failure appends 0.
            sb.append("&_has_daemon=");
            Class.forName("androidx.tool.kit.cp");
            sb.append("1");
        } catch (Exception e) {
            sb.append("0");
        }
        sb.append("&_gmMediationAdSdk=")
                .append(GMMediationAdSdk.getSdkVersion())
                .append("&_oaid=").append(AdSdkManager.getInstance().getOaid());

        // The URL is made absolute here, so openPage leaves it unchanged.
        openPage(activity, 0, ApiConfig.getBaseUrl() + "page/help/debug" + sb.toString(), null);
    }

    public static void openUserProtocol(Activity activity) {
        openPage(activity, 1, "page/help/protocol" + buildTimestampedQuery(activity), null);
    }

    public static void openPrivacyProtocol(Activity activity) {
        openPage(activity, 1, "page/help/privacy_protocol" + buildTimestampedQuery(activity), null);
    }

    /**
     * 在独立的网页界面中打开隐私政策
     */
    public static void openPrivacyPolicy(Activity activity) {
        String url = "page/help/privacy_protocol" + buildTimestampedQuery(activity);
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        // The absolute URL is built here because this method bypasses openPage. The intent carries
        // the same extra keys that openWebPage uses.
        if (!url.startsWith("http")) {
            url = ApiConfig.getBaseUrl() + url;
        }
        HashMap<String, Object> config = new HashMap<>();
        putToolbarConfig(config, "#ee4235", "隐私政策");
        putStatusBarConfig(config, false);
        putButtonInfo(config, true, true, true, false, false);
        Intent intent = new Intent();
        intent.putExtra("ext_webView_from_url", url);
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(config));
        intent.setClass(activity, PolicyDeleteActivity.class);
        activity.startActivity(intent);
    }

    private static String buildAppQuery(Context activity) {

        StringBuilder stringBuilder = new StringBuilder();
        // Produces a string such as ?_av=<version>&_ch=<channel>&_appid=<id>, ready to append
        // directly to a path.
        final String av = AdAdapterBase.getAppVersion(activity);
        stringBuilder.append("?");
        stringBuilder.append("_av=");
        stringBuilder.append(av);
        stringBuilder.append("&_ch=");
        stringBuilder.append(AppLifecycleManager.getInstance().getConfig().resolveChannel());
        stringBuilder.append("&_appid=");
        stringBuilder.append(AppLifecycleManager.getInstance().getConfig().resolveDeviceId());
        return stringBuilder.toString();

    }

    private static String buildTimestampedQuery(Context activity) {
        // The r parameter holds the current milliseconds, so repeated opens of the same page get
        // different URLs. The full form is ?r=<millis>&_av=<version>&_ch=<channel>&_appid=<id>.
        final long ts = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("?");
        stringBuilder.append("r=");
        stringBuilder.append(ts);
        stringBuilder.append("&_av=");
        stringBuilder.append(AdAdapterBase.getAppVersion(activity));
        stringBuilder.append("&_ch=");
        stringBuilder.append(AppLifecycleManager.getInstance().getConfig().resolveChannel());
        stringBuilder.append("&_appid=");
        stringBuilder.append(AppLifecycleManager.getInstance().getConfig().resolveDeviceId());
        return stringBuilder.toString();

    }

    /**
     * 网络测速页面
     *
     * @param activity 上下文
     */
    public static void openSpeedTest(Activity activity) {
        TitleBarConfig config = new TitleBarConfig();
        // Every "https:" in the host URL becomes "http:", and "speedtest" is appended. The URL is
        // passed in through setTextColor, which openWebPage reads back as the page URL.
        String url = ApiConfig.getHostUrl().replaceAll("https:", "http:");

        openWebPage(activity, config.setTitle("网络测速")
                .setTextColor(url + "speedtest"));
    }

    /**
     * 按页面配置打开网页
     *
     * @param context
     * @param webPageConfig
     */
    public static void openWebPage(Context context, final TitleBarConfig webPageConfig) {
        // With an activity class set, the URL and the config string travel as intent extras.
        // ActivityNavigator adds NEW_TASK when the context is not an Activity.
        if (webPageConfig.getActivityClass() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", webPageConfig.getTextColor());
            bundle.putString("ext_webView_pageconfig", webPageConfig.toString());
            // bottomTabName is added only when the subtitle is non-empty.
            if (!TextUtils.isEmpty(webPageConfig.getSubtitle())) {
                //用作底部tab的名称
                bundle.putString("bottomTabName", webPageConfig.getSubtitle());
            }
            Intent intent = new Intent(context, webPageConfig.getActivityClass());
            intent.putExtras(bundle);
            ActivityNavigator.startActivity(context, intent);
        } else {
            // Without an activity class, the context must be an Activity or the cast throws
            // ClassCastException. The page opens with scheme 0, using the config's toString as its
            // JSON.
            AdManager.openWithType(0, webPageConfig.getTextColor(), (Activity) context, webPageConfig.toString());
        }
    }

    /**
     * Opens a web page with the given options: its status bar in the given colour; with the
     * toolbar hidden, the page has no back, refresh or close button.
     */
    public static void openWeb(Context context, WebPageOptions options) {
        // The back, refresh and close flags all follow showToolbar together.
        TitleBarConfig config = new TitleBarConfig()
                .setTextColor(options.getUrl())
                .setStatusbarColor(options.getColor())
                .setHasBack(options.isShowToolbar())
                .setHasRefresh(options.isShowToolbar())
                .setHasClose(options.isShowToolbar());
        openWebPage(context, config);
    }

    public static void openRaiseHome(final Activity from) {
        openPage(from, 1, "/raise/home", null);
    }

    /**
     * 打开网页页面，相对路径会拼接基础地址
     *
     * @param from
     * @param appScheme 打开方式
     * @param pagePath
     * @param strJson
     */
    public static void openPage(Activity from, int appScheme, String pagePath, String strJson) {
        // A null activity or an empty path opens nothing.
        if (from == null || TextUtils.isEmpty(pagePath)) {
            return;
        }
        String url = pagePath;
        if (!url.startsWith("http")) {
            url = ApiConfig.getBaseUrl() + url;
        }


        AdManager.openWithType(appScheme, url, from, strJson);
    }

    /**
     * Each put helper replaces its own key in config. For example, putToolbarConfig(config,
     * "#ee4235", "提现") sets "toolbar" to {toolbarBgColor=#ee4235, title=提现}.
     */
    public static void putToolbarConfig(Map<String, Object> config, String toolbarBgColor, String title) {
        Map<String, Object> arg = new HashMap<>();
        arg.put("toolbarBgColor", toolbarBgColor);
        arg.put("title", title);
        config.put("toolbar", arg);
    }

    public static void putButtonInfo(Map<String, Object> config, boolean hasRefresh, boolean hasBack, boolean hasClose,
                                     boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        // All five flags are always written, so the page receives explicit false values rather
        // than missing keys.
        Map<String, Object> arg = new HashMap<>();
        arg.put("hasRefresh", hasRefresh);
        arg.put("hasBack", hasBack);
        arg.put("hasClose", hasClose);
        arg.put("hasInterceptBackBtn", hasInterceptBackBtn);
        arg.put("hasPullToRefresh", hasPullToRefresh);
        config.put("buttonInfo", arg);
    }

    public static void putStatusBarConfig(Map<String, Object> config, boolean isPenetrable) {
        // The single isPenetrable flag is nested under the "statusbar" key.
        Map<String, Object> arg = new HashMap<>();
        arg.put("isPenetrable", isPenetrable);
        config.put("statusbar", arg);
    }
}
