package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import ad.init.AdSdkManager;
import wechat.WxApiFactory;

/**
 * The ad SDK's calls on the host app that app.ads2.AdManager passes through: login state, opening
 * links, apps and WeChat mini programs, and small values kept for the SDK.
 */
public class SdkBridge {

    public static boolean isLogin() {
        return !TextUtils.isEmpty(AdSdkManager.getInstance().getUserToken());
    }

    public static void openMiniProgramPath(Activity activity, String userName, String path, String token, String idName) {
        WxApiFactory.launchMiniProgram(activity, AdSdkManager.getInstance().getAppId(), userName, path);
    }

    public static String getInfo() {
        return AdSdkManager.getInstance().getConfigJson();
    }

    /** Opens the link in value. */
    public static void launch(Activity activity, String value) {
        openUrl(activity, value);
    }

    /** Opens the installed app packageName, otherwise the page gotoUrl. */
    public static void showDiversionH5(int flag, String gotoUrl, String packageName, Activity context) {
        if (!TextUtils.isEmpty(packageName)) {
            PackageManager pm = context.getPackageManager();
            Intent intent = pm.getLaunchIntentForPackage(packageName);
            if (intent != null) {
                context.startActivity(intent);
                return;
            }
        }
        openUrl(context, gotoUrl);
    }

    public static void setVideo(Activity activity, String result, String tencent) {
        putValue("sdk_video_" + tencent, result);
    }

    public static void setChannel(String packageName) {
        putValue("sdk_channel", packageName);
    }

    public static void putValue(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static String getDeviceId(Activity activity, String value) {
        String id = AdSdkManager.getInstance().getStoredDeviceId();
        return TextUtils.isEmpty(id) ? value : id;
    }

    /**
     * Opens content: a page of the app (an http address) in the app's web page, otherParams its
     * page config, or a deep link; content without a scheme is the id of a pop-up window of the type
     * (PromoRouter.openPopWindowByType; its close and results are dispatched under the id's hash),
     * otherParams its JSON model.
     */
    public static void openWithType(int type, String content, Activity activity, String otherParams) {
        if (TextUtils.isEmpty(content) || activity == null) {
            return;
        }
        if (content.indexOf(':') < 0) {
            app.ads3.PromoRouter.openPopWindowByType(type, content, activity, otherParams);
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(content));
            if (content.startsWith("http")) {
                // a page (the app server's feedback, cash-out..): the app's web page, otherParams its page config
                intent.setClass(activity, app.announcement.WebViewActivity.class)
                        .putExtra("ext_webView_from_url", content).putExtra("ext_webView_pageconfig", otherParams);
            }
            intent.putExtra("type", type);
            intent.putExtra("otherParams", otherParams);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setAAId(Activity activity, String url) {
        putValue("sdk_aaid", url);
    }

    private static void openUrl(Context context, String url) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
