/*
 * Routes promo actions coming from web or ad content to Android screens: web pages in full-screen
 * or dialog activities, pop-up activities chosen by a numeric type, and opening or downloading a
 * partner app. Page configs arrive as JSON strings and parsePageModel turns them into WebPageInfo.
 * Pop-up payloads are parsed into AdDetailInfo or AdDialogInfo and sent as the
 * "ext_popwindow_model" extra. Several actions report through reportAction, which does nothing
 * when the action data is empty. Configs and the token come from the AdSdkManager singleton,
 * key-value storage goes through the AppUtils2 cache, and an expiry time is read from MMKV.
 */
package app.ads3;

import net.JsonUtils;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.tencent.mmkv.MMKV;

import ad.model.WebPageInfo;
import app.ad.model.AdDetailInfo;
import app.ad.model.AdDialogInfo;
import app.ad.model.PackageInfo2;
import ad.model.ReportBuilder;
import ad.model.AdConfigs;
import sdk.promo.lib.core.download.AppDownloader;
import ad.popup.activity.PopWindowActivity;
import app.announcement.RewardPopWindowActivity;
import app.announcement.WebPageActivity;
import app.announcement.WebViewActivity;
import sdk.promo.lib.core.ui.WebDialogActivity;
import ad.popup.activity.PackPopActivity;
import sdk.promo.lib.core.ui.popup.OpenPopActivity;
import ad.popup.activity.TakePopActivity;

import org.json.JSONException;
import org.json.JSONObject;

import ad.init.AdSdkManager;
import app.ads.ServiceLocator;
import app.ads.NotificationManager2;

/**添加token
 * 打开网页
 * 打开app
 * 下载app
 * 打开窗口
 */
public class PromoRouter {

    /**
     * Returns null when no server config or no model is loaded, so callers must handle a missing
     * id.
     */
    public static String getCurrentModelId() {
        if (AdSdkManager.getInstance().getServerConfig() == null || AdSdkManager.getInstance().getServerConfig().getModel() == null)
            return null;

        return AdSdkManager.getInstance().getServerConfig().getModel().getId();
    }


    /**
     * Any exception from the PackageManager lookup, such as an unknown package, leaves packageInfo
     * null and counts as not installed. The result is reported as 1 or 0, but only when actionData
     * is non-empty; openAppOrDownload passes "", so its check is not reported.
     */
    public static boolean isAppInstalled(Activity activity,String packageName,String actionData){
        PackageInfo packageInfo = null;
        try {
            packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean installed = packageInfo != null;
        //上报
        reportAction(actionData,"hasInstall",packageName,installed?1:0);
        return installed;
    }

    /**
     * Maps a fixed id to a built-in page. "1001", "1002" and "1003" each give a path under the
     * server base plus a config that differs only in status bar colour. Any other id, and null or
     * empty input, yields null, so openPageByKey then opens nothing.
     */
    private static WebPageInfo createPageModel(String modelId){
        if (AppUtils2.isEmptyString(modelId)){
            return null;
        }

        if (modelId.equals("1001")){
            // The base comes from a JVM system property, with a default, and the path is appended
            // directly, so the base must end with a slash.
            String url = System.getProperty("trumpscan.server", "https://games.example/") + "page/game/turntable";
            String config = "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#f1402c\"}";
            return parsePageModel(url,config);
        } else if (modelId.equals("1002")){
            String url = System.getProperty("trumpscan.server", "https://games.example/") + "page/game/scratchcard";
            String config = "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#fa8b25\"}";
            return parsePageModel(url,config);
        } else if (modelId.equals("1003")){
            String url = System.getProperty("trumpscan.server", "https://games.example/") + "page/game/idiom";
            String config = "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#4e01d3\"}";
            return parsePageModel(url,config);
        }
        return null;
    }

    private static void openAppOrDownload(Activity activity, String targetPackageName, String targetVersion,String pkgUrl, String downloadName,
                                   String packageId,String actionData) {

        //已安装app的版本
        String currentVersion = VersionHelper.getVersionName(activity, targetPackageName);

        //未安装或版本过低时下载
        if (!isAppInstalled(activity,targetPackageName,"") || AppUtils2.compareVersionNames(targetVersion, currentVersion) > 0) {
            //下载
            downloadApp(activity, pkgUrl, downloadName, packageId, actionData);
            // Without this return, the code would also try to launch an app that may not be
            // installed.
            return;
        }

        Intent intent = new Intent();
        // Assumes the target's entry activity is named <package>.activity.MainActivity.
        // startActivity is not wrapped in a try here, so if no such activity exists, the exception
        // reaches the caller.
        ComponentName componentName = new ComponentName(targetPackageName, targetPackageName + ".activity.MainActivity");
        intent.setComponent(componentName);
        intent.setData(Uri.parse(targetPackageName + ".activity.MainActivity"));
        activity.startActivity(intent);

    }

    /**
     * 打开网页等页面
     */
    public static void openPageByType(int pageType, String from_url, String pageconfig, Activity activity) {

        // pageType 1 opens the full-screen WebPageActivity and 0 opens the dialog-style
        // WebDialogActivity; any other value does nothing. The config extra is only added when
        // non-empty, so the receiver sees it as absent rather than empty.
        if (pageType == 1) {
            Intent intent = new Intent();
            intent.putExtra("ext_webView_from_url", from_url);
            if (!AppUtils2.isEmptyString(pageconfig)) {
                intent.putExtra("ext_webView_pageconfig", pageconfig);
            }
            intent.setClass(activity, WebPageActivity.class);
            activity.startActivity(intent);

        } else if (pageType == 0) {
            //dialog
            Intent intent = new Intent();
            intent.putExtra("ext_webView_from_url", from_url);
            if (!AppUtils2.isEmptyString(pageconfig)) {
                intent.putExtra("ext_webView_pageconfig", pageconfig);
            }
            intent.setClass(activity, WebDialogActivity.class);
            activity.startActivity(intent);

        }
    }

    /**
     * 处理Url
     */
    public static String readValue(Activity activity, String key) {
        // Reads from the same AppUtils2 cache that storeValue writes and removeValue clears.
        return AppUtils2.getCache(key);
    }

    /**
     * 下载app
     */
    public static void downloadApp(Activity activity, String file, String fileName,
                                   String packageId,String actionData) {

        // Passes -1 as the return value, which reportAction turns into an empty string, because
        // starting a download has no yes-or-no outcome.
        reportAction(actionData,"downloadApp",file,-1);

        PackageInfo2 info = new PackageInfo2(file, fileName, packageId,null,0);
        AppDownloader.start(activity, info);
        // The toast follows the start call directly and does not wait for any download result.
        ToastUtils2.showToast(activity, "已开始下载");
    }

    /**
     * 获取备份字段
     */
    public static String getBackupField() {
        // Null when the ad config has not been loaded.
        AdConfigs.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null)
            return adConfig.getBackupField();

        return null;
    }

    /**
     * 通过key打开url
     */
    public static void openPageByKey(Activity activity, String key) {
        // The key is a model id for createPageModel, so unknown keys are silently ignored.
        WebPageInfo model = createPageModel(key);
        if (model != null){
            Intent intent = new Intent();
            intent.putExtra("ext_webView_model",model);
            intent.setClass(activity, WebDialogActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * 打开广告魔板窗口
     */
    public static void openPopWindow(Activity activity, String adJsonStr) {
        // Malformed JSON is logged and nothing opens. Unlike type 0 of openPopWindowByType,
        // fromUrl is left unset here.
        try {
            JSONObject adObj = new JSONObject(adJsonStr);
            AdDetailInfo adDetailInfo = new AdDetailInfo();
            adDetailInfo.jsonToObject(adObj);

            Intent intent = new Intent();
            intent.putExtra("ext_popwindow_model", adDetailInfo);
            intent.setClass(activity, PopWindowActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 存储key-value
     */
    public static void storeValue(Activity activity,String key, String value) {
        AppUtils2.putCache(key, value);
    }

    /**
     * 打开网页
     */
    public static void openWebUrl(Activity activity,String url, String pageConfig,String actionData) {
        // Full-screen WebViewActivity. openInnerWebPage uses the dialog activity, and
        // openWebUrlWith lets the caller pick the class.
        openInnerPage(url,pageConfig,actionData,activity,WebViewActivity.class);
    }

    /**
     * 用指定的界面打开网页
     */
    public static void openWebUrlWith(Activity activity, Class<?> cls,String url,String pageConfig,String actionData){
        openInnerPage(url,pageConfig,actionData,activity,cls);
    }

    /**
     * 获取Token
     */
    public static String getToken() {
        return AdSdkManager.getInstance().getServerToken();
    }

    /**
     * 操作后续流程
     */
    public static void handleAction(Activity activity, String actionJson) {
        // Acts only when the JSON has a "download" entry. It builds a content object holding the
        // type, this app's package and name, and the server token. It copies that object to the
        // clipboard for type 0, or for type 1 only when a "pay" object is present. It then opens
        // or downloads the partner app, whatever the type.
        try {
            //数据解析
            JSONObject actionObj = new JSONObject(actionJson);

            //type - 0,复制到剪贴板 / 1,支付
            int type = actionObj.optInt("type");

            //下载和安装信息
            if (actionObj.has("download")) {
                JSONObject download = (JSONObject) actionObj.opt("download");
                String pkgUrl = download.optString("pkgUrl");
                String pkgName = download.optString("pkgName");
                // callBack is passed on as the packageId of the download, and pkgName as its
                // display name.
                String callBack = download.optString("callBack");
                String versionName = download.optString("versionName");
                // Serialized for reporting. When "opt" is absent, "" is passed, which turns
                // reporting off.
                JSONObject actionData = actionObj.optJSONObject("opt");

                //内容 - 包名 应用名 token 支付参数
                JSONObject content = new JSONObject();
                content.put("type", type);
                content.put("beginPkg", activity.getPackageName());
                content.put("beginName", AppUtils2.getAppName(activity));
                // A blank token becomes "", so the "_token" key is always present in the copied
                // JSON.
                content.put("_token", JsonUtils.isBlank(AdSdkManager.getInstance().getServerToken()) ? "" : AdSdkManager.getInstance().getServerToken());

                if (type == 0) {
                    AppUtils2.copyToClipboard(activity, content.toString());
                } else if (type == 1) {
                    //如果是支付 存储订单参数
                    if (actionObj.has("pay")) {
                        JSONObject pay = (JSONObject) actionObj.opt("pay");
                        String _appid = pay.optString("_appid");
                        String productId = pay.optString("productId");
                        String productName = pay.optString("productName");
                        String money = pay.optString("money");

                        JSONObject payInfo = new JSONObject();
                        payInfo.put("appId", _appid);
                        payInfo.put("productId", productId);
                        payInfo.put("productName", productName);
                        payInfo.put("money", money);

                        // The payment fields are nested under "pay" with "_appid" renamed to
                        // "appId". Without a "pay" object, type 1 copies nothing but still reaches
                        // the open-or-download step.
                        content.put("pay", payInfo);

                        //复制数据到剪贴板
                        AppUtils2.copyToClipboard(activity, content.toString());
                    }
                }

                //打开或下载应用
                openAppOrDownload(activity, "com.example.partnerapp",versionName, pkgUrl, pkgName, callBack,actionData == null ? "" : actionData.toString());
            }
        } catch (JSONException e) {

        }
    }

    private static boolean isFreezeExpired() {
        // The stored value is an expiry time in milliseconds. The default 0 means the check is
        // expired whenever nothing has been stored.
        long expired = MMKV.defaultMMKV().decodeLong("FREEZE_EX_AD_EXPIRED", 0);
        return System.currentTimeMillis() > expired;
    }

    /**
     * 是否弹框确认广告
     */
    public static boolean shouldConfirmAdPop(){
        // True only when the ad config is loaded and its pop-up confirm flag equals exactly 1.
        return AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 1;
    }

    /**
     * 上报事件
     */
    public static void reportEvent(String event,String pkgName){
        // Does nothing when no reward API is registered.
        if (ServiceLocator.getRewardApi() != null)
            ServiceLocator.getRewardApi().notifyEvent(event,pkgName);
    }

    /**
     * 上报操作
     */
    private static void reportAction(String actionData,String methodName,String methodValue,int returnValue){

        // Empty action data means the caller wants no report, and it also avoids a parse failure
        // on "".
        if (AppUtils2.isEmptyString(actionData)){
            return;
        }

        try {
            JSONObject actionObject = new JSONObject(actionData);
            ReportBuilder builder = ReportBuilder.create()
                    .actionId(actionObject.optString("actionId") == null ? "" : actionObject.optString("actionId"))
                    .taskId(actionObject.optString("taskId") == null ? "" : actionObject.optString("taskId"))
                    .code(actionObject.optString("code") == null ? "" : actionObject.optString("code"))
                    .className("SDK2019")
                    .methodName(methodName)
                    .paramValue(methodValue)
                    .returnValue(returnValue >= 0 ? returnValue > 0 ? "1" : "0" : "");
            builder.report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知弹窗结束
     */
    public static void notifyPopWindowClose(String adId){
        // The event name ends with the MD5 hex of the ad id, so only listeners for that ad receive
        // "close". notifyPopWindowFinish dispatches the identical event.
        NotificationManager2.getInstance().dispatch("notification_popwindow_finish" + RequestSigner.md5Hex(adId),"close");
    }

    private static void openInnerPage(String url,String pageConfig,String actionData,Activity activity,Class<?> clss){
        // Reporting happens before parsing, so an action is reported even when an invalid config
        // means no page opens.
        reportAction(actionData,"openInnerUrl",url,-1);
        WebPageInfo model = parsePageModel(url, pageConfig);
        if (model != null){
            Intent intent = new Intent();
            intent.putExtra("ext_webView_model",model);
            // The URL is sent both inside the model and as its own extra, so receivers can read
            // either.
            intent.putExtra("ext_webView_from_url",url);
            intent.setClass(activity,clss);
            activity.startActivity(intent);
        }
    }

    /**
     * The URL is always set. Each other field is set only when its key is present, and otherwise
     * keeps the builder's default. For example, the built-in configs set hasBack true and hasClose
     * false. Invalid JSON returns null, and callers then open nothing.
     */
    private static WebPageInfo parsePageModel(String url,String config){
        try {
            WebPageInfo.Builder builder = new WebPageInfo.Builder();
            //解析参数
            JSONObject obj = new JSONObject(config);
            builder.url(url);
            if (obj.has("title")) {
                builder.title(obj.optString("title"));
            }
            if (obj.has("orientation")) {
                builder.orientation(obj.optInt("orientation"));
            }
            if (obj.has("hasRefresh")) {
                builder.hasRefresh(obj.optBoolean("hasRefresh"));
            }
            if (obj.has("hasBack")) {
                builder.hasBack(obj.optBoolean("hasBack"));
            }
            if (obj.has("hasClose")) {
                builder.hasClose(obj.optBoolean("hasClose"));
            }
            if (obj.has("hasInterceptBackBtn")) {
                builder.hasInterceptBackBtn(obj.optBoolean("hasInterceptBackBtn"));
            }
            if (obj.has("toolbarStatus")) {
                builder.toolbarStatus(obj.optInt("toolbarStatus"));
            }
            if (obj.has("statusBarColor")) {
                builder.statusBarColor(obj.optString("statusBarColor"));
            }
            return builder.build();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * 打开各种弹窗页面
     */
    public static void openPopWindowByType(int adType, String fromUrl, Activity activity, String adJsonStr) {
        // Type 0 opens PopWindowActivity and 1 opens RewardPopWindowActivity, both with
        // AdDetailInfo. Type 2 opens OpenPopActivity, 3 opens PackPopActivity, and 4 or 5 open
        // TakePopActivity, all with AdDialogInfo. Other values do nothing. Every branch uses the
        // same extra key, so each receiver must expect the matching model class.
        if (adType == 0) {
            //正常弹窗
            try {
                JSONObject adObj = new JSONObject(adJsonStr);
                AdDetailInfo adDetailInfo = new AdDetailInfo();
                adDetailInfo.jsonToObject(adObj);
                // Set after jsonToObject, so the caller's fromUrl replaces anything the parse put
                // there.
                adDetailInfo.fromUrl = fromUrl;
                Intent intent = new Intent();
                intent.putExtra("ext_popwindow_model", adDetailInfo);
                intent.setClass(activity, PopWindowActivity.class);
                activity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (adType == 1) {
            //打开领取弹框
            try {
                JSONObject adObj = new JSONObject(adJsonStr);
                AdDetailInfo adDetailInfo = new AdDetailInfo();
                adDetailInfo.jsonToObject(adObj);
                adDetailInfo.fromUrl = fromUrl;
                Intent intent = new Intent();
                intent.putExtra("ext_popwindow_model", adDetailInfo);
                intent.setClass(activity, RewardPopWindowActivity.class);
                activity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (adType == 2) {
            //打开app弹框
            try {
                JSONObject adObj = new JSONObject(adJsonStr);
                AdDialogInfo adDialogInfo = new AdDialogInfo();
                adDialogInfo.jsonToObject(adObj);
                adDialogInfo.fromUrl = fromUrl;
                Intent intent = new Intent();
                intent.putExtra("ext_popwindow_model", adDialogInfo);
                intent.setClass(activity, OpenPopActivity.class);
                activity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (adType == 3) {

            try {
                JSONObject adObj = new JSONObject(adJsonStr);
                AdDialogInfo adDialogInfo = new AdDialogInfo();
                adDialogInfo.jsonToObject(adObj);
                adDialogInfo.fromUrl = fromUrl;
                Intent intent = new Intent();
                intent.putExtra("ext_popwindow_model", adDialogInfo);
                intent.setClass(activity, PackPopActivity.class);
                activity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (adType == 4 || adType == 5) {
            try {
                JSONObject adObj = new JSONObject(adJsonStr);
                AdDialogInfo adDialogInfo = new AdDialogInfo();
                adDialogInfo.jsonToObject(adObj);
                adDialogInfo.fromUrl = fromUrl;
                Intent intent = new Intent();
                intent.putExtra("ext_popwindow_model", adDialogInfo);
                intent.setClass(activity, TakePopActivity.class);
                activity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 返回平台渠道
     */
    public static String getPlatform(){
        // Null when the ad config has not been loaded.
        if (AdSdkManager.getInstance().getAdConfig() != null)
            return AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        return null;
    }

    /**
     * 用Dialog打开页面
     */
    public static void openInnerWebPage(Activity activity,String url,String pageConfig,String actionData){
        openInnerPage(url,pageConfig,actionData,activity,WebDialogActivity.class);
    }

    /**
     * 清除缓存
     */
    public static void removeValue(Activity activity,String key){
        AppUtils2.removeCache(key);
    }

    /**
     * 通知弹窗结束
     */
    public static void notifyPopWindowFinish(String adId){
        // Same event name and payload as notifyPopWindowClose, so either can be called when a
        // pop-up ends.
        NotificationManager2.getInstance().dispatch("notification_popwindow_finish" + RequestSigner.md5Hex(adId),"close");
    }

    /**
     * 解析key
     */
    public static String sign(String payload) {
        // Returns whatever RequestSigner.buildSignedPayloadSafe produces for the payload.
        return RequestSigner.buildSignedPayloadSafe(payload);
    }
}
