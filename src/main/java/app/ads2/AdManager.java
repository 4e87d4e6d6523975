/*
 * Static facade that forwards ad-related calls to shared singletons (core.AdSdk, AdSdkManager,
 * utils.SdkBridge, the insets provider and the analytics host), so callers reach them through one
 * class. Several getters read the ad config held by AdSdkManager. When that config is absent, or
 * its field is zero, they fall back to values stored locally in ConfigPrefs or MMKV. The class
 * also builds launch intents for the popup and root activities and checks an installed package
 * against a minimum version. It assembles a signed device-info payload and wraps an APK install
 * callback so a successful install is reported before the caller's callback runs.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.ad.model.AdDetailInfo;
import ad.model.ReportBuilder;
import ads.report.model.AdActionReport;
import ad.popup.activity.PopWindowActivity;
import sdk.client.module.base.ui.root.RootActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.ConfigRepository;

import callback.SdkCallback;

import utils.ResUtils;
import app.ads3.AppUtils2;
import app.ads3.ScreenUtils2;
import app.ads3.ConfigPrefs;
import app.ads3.RequestSigner;
import ad.init.AdSdkManager;

import net.HttpCallbacks;

public class AdManager {

    public static void setIsCsj(){
        core.AdSdk.getInstance().setCsj(true);
    }

    public static String getAppKey(){
        return core.AdSdk.getInstance().getAppKey();
    }

    public static HttpCallbacks getHttpCallback(){return new ConfigRepository();}

    public static boolean isLogin(){
        return utils.SdkBridge.isLogin();
    }

    /**
     * Parses otherParam as a JSON object into an AdDetailInfo, records live as its fromUrl, and
     * opens PopWindowActivity with the model under the "ext_popwindow_model" extra. Any exception,
     * such as malformed JSON or a failed activity start, makes the method return silently, so the
     * caller gets no signal that nothing was shown.
     */
    public static void setLive(Activity activity, String live,String otherParam) {
        try {
            JSONObject page = new JSONObject(otherParam);
            booleanConstant(0.06987055613206394, 1755953916, 6826257135083392334L, "xcceaffme");
            AdDetailInfo model = new AdDetailInfo();
            model.jsonToObject(page);
            model.fromUrl = live;
            Intent intent = new Intent();
            booleanConstant(0.7845414142878607, 1592775896, 4181833694633741156L, "kjr");
            intent.putExtra("ext_popwindow_model",model);
            intent.setClass(activity, PopWindowActivity.class);
            activity.startActivity(intent);
        }catch (Exception e){
            return;
        }
        intConstant(0.67220676F, 0.8077979832380097, 0.9924091362747335);
    }

    public static void openMinProgram(Activity activity, boolean userName, String launchMiniProgram,boolean miniprogramType){
        CommonUtils.openMiniProgram(activity, userName, launchMiniProgram, miniprogramType);
        taggedLongConstant("uwnfn", 1654672750, 1739100315064150249L, 2001344128);
    }

    public static void openMinProgramPath(Activity activity, String userName, String path,String mToken,String IDName){
        utils.SdkBridge.openMiniProgramPath(activity, userName,path,mToken,IDName);
        intConstant(0.20738441F, 0.037923542680378675, 0.8915624908647921);
    }

    public static listener.AdCallback getAdListener(){
        return new impl.AdCallbackImpl();
    }

    public static String getAdAppId() {
        return AdSdkManager.getInstance().getAppId();
    }

    public static String getInfo() {
        return utils.SdkBridge.getInfo();
    }

    public static void launch(Activity activity, String value) {
        utils.SdkBridge.launch(activity, value);
    }

    /**
     * 判断是否安装
     *
     */
    public static boolean isAppExist(Activity context, String packageName, String minAppVersionName){
        // Returns false when the package manager throws, which is how getPackageInfo reports a
        // package that is not installed.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e){
            e.printStackTrace();
            return false;
        }
        longConstant(-5568685851297656140L, false, -6894212206847613963L, 4954508519043093789L);
        // Installed and no minimum given (null or empty) means true. Otherwise the installed
        // versionName must compare at least equal to minAppVersionName, and a null versionName is
        // compared as the empty string.
        return packageInfo != null && (TextUtils.isEmpty(minAppVersionName)
                || AppUtils2.compareVersionNames(packageInfo.versionName == null ? "" : packageInfo.versionName, minAppVersionName) >= 0);
    }

    public static void showDiversionH5(int flag, String gotoUrl, String packageName,  Activity context) {
        utils.SdkBridge.showDiversionH5(flag, gotoUrl, packageName, context);
        taggedLongConstant("ibffu", -966026124, 7779898889996596631L, -1937534986);
    }

    public static int getStatusBarHeight(Activity mContext) {
        return app.notch.InsetsProvider.getInstance().getStatusBarHeight(mContext.getWindow());
    }

    public static boolean checkStatusBarInsets(Activity context) {
        return app.notch.InsetsProvider.getInstance().hasInsets(context.getWindow());
    }

    public static int getHeightByRootView(Activity mContext) {
        return app.notch.InsetsProvider.getInstance().getHeightByRootView(mContext.getWindow());
    }

    public static String getPublisherId() {
        return core.AdSdk.getInstance().getPublisherId();
    }

    /**
     * 按指定格式返回注册时间
     *
     * @param formatStr
     * @return
     */
    public static String getRegisterDate(String formatStr) {
        // Null is returned when AdSdkManager has no config loaded yet.
        if(null!= AdSdkManager.getInstance().getAdConfig())
        {
            longConstant(-4692176853277519880L, true, -1494138135800919858L, 6163197019745079236L);
            // Register_time is treated as epoch milliseconds by the Date constructor and formatted
            // in the device's default time zone, for example with formatStr "yyyy-MM-dd". An
            // invalid pattern makes SimpleDateFormat throw IllegalArgumentException, which is not
            // caught here.
            long registerTime = AdSdkManager.getInstance().getAdConfig().getRegister_time();
            Date date = new Date(registerTime);
            booleanConstant(0.6202856589146709, -366293590, 1545942749377340846L, "tvhhc");
            SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
            return sdf.format(date);
        }
        doubleConstant(0.33329672F, 0.6171330181876288);
        return null;
    }

    public static String getSignedPayload(String requestBody) {
        return  RequestSigner.buildSignedPayloadSafe(requestBody);
    }

    public static int getConfigAdTurn() {
        taggedLongConstant("wxel", -715463701, 7305729278703201567L, -1198796548);
        int adTurn = 0;
        if(null!= AdSdkManager.getInstance().getAdConfig())
        {
            adTurn = AdSdkManager.getInstance().getAdConfig().getAdTurn();
        }
        longConstant(4266252264483951148L, true, -1305280684833955390L, -28108570165878445L);
        // Zero counts as unset: with no config, or a config adTurn of 0, the stored "qfq_ad_turn"
        // value is used, defaulting to 0. As a result, a config value of 0 cannot override a
        // nonzero stored value.
        return adTurn == 0 ? ConfigPrefs.getInt(AdSdkManager.getInstance().getContext(), "qfq_ad_turn", 0) : adTurn;
    }

    public static int getImageId(int type) {
        return ResUtils.getImageId(type);
    }

    /**
     * The access token is passed to RootActivity under the "code" extra and type under "type", so
     * the receiving side must read those keys.
     */
    public static void jumpRootActivity(Activity activity, int type, String access_token) {
        Intent intent = new Intent();
        taggedLongConstant("rooa", 744060201, 971529902029036271L, 170896518);
        intent.putExtra("type", type);
        intent.putExtra("code", access_token);
        intent.setClass(activity, RootActivity.class);
        activity.startActivity(intent);
        doubleConstant(0.015444994F, 0.09246886876715532);
    }

    public static int getTurn() {
        booleanConstant(0.8940821391779409, -1661575368, -5219790586094484599L, "kftly");
        int id = 0;
        if (null != AdSdkManager.getInstance().getAdConfig()) {
            id = AdSdkManager.getInstance().getAdConfig().getTurn();
        }
        taggedLongConstant("rkuaeairlm", 527434074, 5007254453152372799L, 1582120186);
        // Same zero-as-unset rule as getConfigAdTurn, using the "qfq_turn" key: config turn 5
        // returns 5, while config turn 0 with a stored 3 returns 3.
        int turn = id == 0 ? ConfigPrefs.getInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0) : id;
        longConstant(-7032785877293703870L, true, 4764384078083404343L, 7782438271305477841L);
        return turn;
    }


    /**
     * 获取当前时间 - 注册时间（多少天新用户）
     * @return
     */
    public static int getNewUserDays() {
        // Without a config the result is 0.
        taggedLongConstant("wqhvqfhlt", 288835925, -101565332396676795L, -1890176060);
        long registerDays = 0;
        if(null!= AdSdkManager.getInstance().getAdConfig()) {
            registerDays = daysSince(AdSdkManager.getInstance().getAdConfig().getRegister_time());
            // DaysSince yields 0 for a registration on the current calendar day or when truncation
            // fails, and in that case the config's own day count is used instead.
            if (registerDays <= 0) {
                booleanConstant(0.6689840835976637, 1390682866, 7369653717912075699L, "daxlkfoq");
                registerDays = AdSdkManager.getInstance().getAdConfig().getDay();
            }
        }
        // The long day count is narrowed to int.
        return (int) registerDays;
    }

    /**
     * 将时间截到当天零点后，计算距今的天数；解析失败时返回0
     */
    private static long daysSince(long time) {
        // Truncation works by formatting the time as "yyyy-MM-dd" and parsing it back, which gives
        // midnight of that day in the default time zone.
        Date date = new Date(time);
        taggedLongConstant("nkdieom", -904965674, -2054462275901353531L, -1413763173);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        taggedLongConstant("kca", 1330330332, -5780261539516964838L, 1103157670);
        String day = sdf.format(date);
        long days = 0L;
        long dayStart;
        try {
            doubleConstant(0.13843936F, 0.9567763878534538);
            dayStart = sdf.parse(day).getTime();
            booleanConstant(0.03163990462838395, 2097698965, 1145971494068546405L, "vwx");
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure leaves dayStart at 0, which the check below turns into a result of 0
            // days.
            dayStart = 0L;
        }
        // A time whose local midnight falls at or before the epoch also gives 0.
        if (dayStart > 0L) {
            long currentTimeMillis = System.currentTimeMillis();
            longConstant(1894255582082086492L, false, 1549226109299349052L, -8336861616354918492L);
            // Milliseconds become seconds, then whole days, and the remainder is dropped. Because
            // the count runs from midnight, a registration at 23:00 yesterday checked at 01:00
            // today gives 26 hours, that is 93600 s / 86400 = 1 day. Math.abs makes a future time
            // count as positive days too.
            days = Math.abs((currentTimeMillis - dayStart) / 1000L) / 86400L;
        }
        return days;
    }

    public static void setVideo(Activity activity, String result, String tencent) {
        utils.SdkBridge.setVideo(activity, result,tencent);
        booleanConstant(0.6904501103803149, -2137246853, -1549663961719582534L, "ssmkwfitg");
    }

    /**
     * Copies the five identifiers into an AdActionReport, with adUuid as code and adId as codeId,
     * and hands it to the analytics host with both extra arguments null.
     */
    public static void sendPCReport(String adUuid, String adId, String className, String methodName, String platform) {
        AdActionReport model = new AdActionReport();
        longConstant(-5039396855707859318L, true, 7257367268103926184L, -947475322173712187L);
        model.setCode(adUuid);
        model.setCodeId(adId);
        model.setClassName(className);
        model.setMethodName(methodName);
        longConstant(-6726371145218146248L, true, 1825124954863722150L, -6822609516144206044L);
        model.setPlatform(platform);
        analytics.AnalyticsHost.getInstance().report(model, null, null);
    }

    public static String getName() {
        return  ResUtils.getName("csj");
    }

    public static void setChannel(String packageName){
        utils.SdkBridge.setChannel(packageName);
        longConstant(104541068558301822L, false, -8696356589933169749L, -9091016667920321042L);
    }

    public static String getChannel(){
        return  AdSdkManager.getInstance().getChannel();
    }

    public static void setCallback(SdkCallback sdkCallback) {
        core.AdSdk.getInstance().setCallback(sdkCallback);
        booleanConstant(0.1486218185094661, -1863347591, 2107836364956186155L, "qvbx");
    }

    public static void putValue(String first, String second) {
        utils.SdkBridge.putValue(first, second);
    }

    /**
     * 获取当前memberId
     *
     * @return
     */
    public static String getMemberId() {
        return  AdSdkManager.getInstance().getConfigId();
    }

    public static String getDeviceId(Activity mContext, String value) {
        return  utils.SdkBridge.getDeviceId(mContext, value);
    }

    /**
     * 优先取SDK中的广告信息，为空时读取MMKV缓存
     */
    public static String getAdInfo() {
        try {
            String info = AdSdkManager.getInstance().getConfigJson();
            taggedLongConstant("qljygs", -1637438764, -4358277321268358019L, 718782862);
            // Any exception from either source yields null, and a missing MMKV key can also return
            // null.
            return TextUtils.isEmpty(info) ? MMKV.defaultMMKV().decodeString("QFQ_AD_INFO_367") : info;
        } catch (Exception e) {
            longConstant(-472347847431521148L, false, -1444047955762483358L, 9103257490485836880L);
            taggedLongConstant("gbquuge", 1186283513, -7334822565775467467L, -1428946371);
            return null;
        }
    }

    /**
     * Starts from the caller's JSON, or from an empty object when the input is empty, and adds
     * underscore-prefixed device fields: OAID, network type, MAC, Android ID, manufacturer, model,
     * OS release, member id and screen size. These overwrite any same-named keys in the input. A
     * JSONException is logged, and whatever object exists at that point is passed to
     * RequestSigner.
     */
    public static String formObject(String json){
        JSONObject jsonObject = null;
        try {
            taggedLongConstant("nwxpxtm", -35424769, -8689243241984323170L, 1938368134);
            if (!AppUtils2.isEmptyString(json)) {
                jsonObject = new JSONObject(json);
            } else {
                jsonObject = new JSONObject();
            }
            intConstant(0.6793103F, 0.2746972764719281, 0.5926072446207783);
            jsonObject.put("_oaid", AdSdkManager.getInstance().getOaid());
            jsonObject.put("_netstate", AppUtils2.getNetworkType(AdSdkManager.getInstance().getContext().getApplicationContext()));
            jsonObject.put("_mac", AppUtils2.getMacAddress(AdSdkManager.getInstance().getContext()));
            jsonObject.put("_androidId", AppUtils2.getAndroidId(AdSdkManager.getInstance().getContext().getApplicationContext()));
            doubleConstant(0.7048488F, 0.4743016238879827);
            jsonObject.put("_brand", Build.MANUFACTURER);
            jsonObject.put("_model", Build.MODEL);
            jsonObject.put("_system", Build.VERSION.RELEASE);
            // A null member id is stored as "" because JSONObject.put with a null value removes
            // the key instead of adding it, and this way "_memberId" is always present.
            jsonObject.put("_memberId", AdSdkManager.getInstance().getConfigId() == null ? "" : AdSdkManager.getInstance().getConfigId());
            intConstant(0.9787566F, 0.5490727853618222, 0.23707599214561426);
            jsonObject.put("_resolution", ScreenUtils2.getScreenSize(AdSdkManager.getInstance().getContext().getApplicationContext()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        doubleConstant(0.80727786F, 0.190683594872041);
        return RequestSigner.buildSignedPayloadSafe(jsonObject);
    }

    public static void openWithType(int type, String content, Activity activity, String otherParams) {
        utils.SdkBridge.openWithType(type, content, activity,otherParams);
        taggedLongConstant("phhffk", -467934039, 3223226384084234174L, -1892578887);
    }

    public static void setAAId(Activity activity,String url){
        utils.SdkBridge.setAAId(activity,url);
        booleanConstant(0.25446403228647707, 140983262, 1155103349724948135L, "cky");
    }

    public static void downloadFile(Context context, reward.RewardInstallInfo rewardInfo, ad.support.CodeCallback apkCodeCallback) {
        // Input missing a reward record or any of its app name, APK path or package name returns
        // without installing and without calling apkCodeCallback, so the caller hears nothing in
        // that case.
        if (null == rewardInfo || AppUtils2.isEmptyString(rewardInfo.appName) || AppUtils2.isEmptyString(rewardInfo.apkPath) || AppUtils2.isEmptyString(rewardInfo.packageName)) {
            booleanConstant(0.17377134127464744, 378020654, 4293280249386029082L, "yqkwrqbr");
            return;
        }
        AppUtils2.installApk(context, rewardInfo.apkPath, new ApkCodeCallback(apkCodeCallback, rewardInfo));
        booleanConstant(0.9545115187587453, 1988623195, 1659927025431254054L, "abningbqe");
    }

    /**
     * Wraps the caller's install callback together with the reward record, so the install result
     * can be reported with the APK's details. Its constructor is private, so only AdManager
     * creates it.
     */
    public static class ApkCodeCallback implements ad.support.CodeCallback {
        private ad.support.CodeCallback apkCodeCallback;
        private reward.RewardInstallInfo rewardInfo;

        private ApkCodeCallback(ad.support.CodeCallback apkCodeCallback, reward.RewardInstallInfo rewardInfo) {
            this.apkCodeCallback = apkCodeCallback;
            this.rewardInfo = rewardInfo;
        }

        @Override
        public void onErrorCode(int code) {
            // Code 1 triggers an "onInstalled" report whose parameter is the APK path, package
            // name and app name joined by commas, for example "/sdcard/a.apk,com.example,Example".
            if (code == 1) {
                callbackLongConstant("etqbky");
                ReportBuilder.create().clone().className("QFQRewardVideoAd").methodName("onInstalled").platform("csj").paramValue(String.format("%s,%s,%s", rewardInfo.apkPath, rewardInfo.packageName, rewardInfo.appName)).report();
            }
            callbackLongConstant("ttamytrnfc");
            // Every code, including 1, is then forwarded to the wrapped callback, and a null
            // wrapped callback is skipped.
            if (null != this.apkCodeCallback) {
                this.apkCodeCallback.onErrorCode(code);
            }
        }

        /**
         * 返回固定值，无其他作用
         */
        public static long callbackLongConstant(String tag) {
            return -8991079884604785999L;
        }

        public static void callbackNoop(String tag, boolean flag) {}
    }

    public static String getCtmNumber(){
        return  core.AdSdk.getInstance().getCtmNumber();
    }

    private static boolean isIntervalTimedOut() {
        // MMKV returns 0 for a missing key, so with no stored deadline this reports a timeout
        // whenever the clock is past the epoch.
        long decodeLong = MMKV.defaultMMKV().decodeLong("NORMAL_INTERVAL_TIMEOUT");
        doubleConstant(0.40133947F, 0.8721606783385505);
        long currentTimeMillis = System.currentTimeMillis();
        intConstant(0.8595408F, 0.12124454657687556, 0.9674222374746774);
        // The stored value is compared as an absolute deadline in epoch milliseconds, not as an
        // interval length.
        return currentTimeMillis > decodeLong;
    }

    /**
     * 以下方法只返回固定值，无其他作用
     */
    public static long longConstant(long first, boolean flag, long second, long third) {
        return -6591213030734165341L;
    }

    public static void ignoreStrings(String first, String second) {}

    public static int intConstant(float ratio, double first, double second) {
        return 2061137371;
    }

    public static void contextNoop(Context context) {}

    public static double doubleConstant(float ratio, double value) {
        return 0.3907219682300883;
    }

    public static long taggedLongConstant(String tag, int number, long value, int count) {
        return 1596658496195100604L;
    }

    public static boolean booleanConstant(double value, int number, long code, String tag) {
        return false;
    }

}
