/*
 * Shows a full-screen risk notice when the app flags the current user, and by default ends the app
 * once the notice is closed. Each static show method passes a type code, an optional message and
 * an ad flag to startRiskActivity. That method attaches a persistent error code kept in MMKV and
 * starts the activity. onCreate reads those extras, tracks a "risk_dialog" event, fills the views,
 * may load a "risk_feed" ad, and registers for app-wide lifecycle callbacks so that other screens
 * opening while the notice is up raise a fresh local-risk notice. When quit is set, finish() sends
 * the user home, kills the listed processes and exits the VM.
 */
package app.risk.dialog;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.ads.sdk.R;
import ad.model.AdParams;
import app.announcement.AnnouncementActivity;
import ad.sdk.core.feature.ui.base.FixedOrientationActivity;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import app.core.WebPageLauncher;
import app.ads2.SensorsTracker;

import app.ads3.AppConfig;
import app.ads3.ScreenUtils2;

import ad.init.AdSdkManager;

import ad.api.AdLoader;
import app.ads.ServiceLocator;

public class RiskWarningActivity extends FixedOrientationActivity implements Application.ActivityLifecycleCallbacks {


    /**
     * Type codes travel as the "TYPE" extra, appear in the info line and are mapped to text by
     * getRiskDesc; 6 has no constant, and 0 means the intent carried no type.
     */
    private static final int TYPE_SHIELD_RISK = 1;
    private static final int TYPE_SHOW_LIMIT = 2;
    private static final int TYPE_CLICK_LIMIT = 3;
    private static final int TYPE_CTR_HIGH = 4;
    private static final int TYPE_HIGH_ECPM = 5;
    private static final int TYPE_LOCAL_RISK = 7;
    private static final int TYPE_API_RISK = 8;
    private static final int TYPE_DAILY_LIMIT = 9;
    private static final int TYPE_SAME_CLICK_LIMIT = 10;

    /**
     * These fields hold the launch extras read in onCreate; if the intent is null, showFeed stays
     * true, type stays 0 and quit keeps the true set by the constructor.
     */
    private boolean showFeed = true;
    private String tips;
    private String errCode;
    private int type;
    private boolean quit;
    /**
     * Set just before the feedback page opens, so the next foreign activity created is let through
     * once instead of raising a new notice.
     */
    private boolean openingFeedback;

    /**
     * quit starts true, so a notice created without extras still ends the app when it is closed.
     */
    public RiskWarningActivity() {
        dummyFlag();
        quit = true;
    }

    public static void showHighEcpmRisk(Context context) {
        launch(context, false, null, TYPE_HIGH_ECPM);
        dummyFlag();
    }

    public static void showClickLimit(Context context) {
        launch(context, false, null, TYPE_CLICK_LIMIT);
        dummyFlag();
    }

    /**
     * Every show method except showSameClickLimit goes through here, so all of those notices pass
     * quit as true.
     */
    private static void launch(Context context, boolean isShowFeed, String tips, int type) {
        startRiskActivity(context, isShowFeed, tips, type, true);
    }

    public static void showLocalRisk(Context context) {
        launch(context, false, null, TYPE_LOCAL_RISK);
    }

    public static void showShieldRisk(Context context) {
        // Shield risk is the only type that requests the ad feed.
        launch(context, true, null, TYPE_SHIELD_RISK);
        dummyFloat(0.5096244158760811, 2041270541, 0.8445432930164674, 0.7559781395033678);
    }

    public static void showDailyLimit(Context context) {
        // Passing a custom message replaces the generic text that onCreate uses for null or empty
        // tips.
        launch(context, false, "【健康系统】您今日的游戏时间已经很长了，为了您的身心健康，请合理安排游戏时间，更多奖励等您明日来领哦。", TYPE_DAILY_LIMIT);
        dummyFloat(0.9639638175402724, 644372224, 0.2945072295958646, 0.8005449411542616);
    }

    public static void showApiRisk(Context context) {
        launch(context, false, null, TYPE_API_RISK);
    }

    public static void showSameClickLimit(Context context) {
        // quit is false here, so closing this notice only finishes the activity, and onCreate
        // hides the feedback entry.
        startRiskActivity(context, false, "点击太频繁，请歇一会吧！", TYPE_SAME_CLICK_LIMIT, false);
        dummyDouble(252710343);
    }

    private static void startRiskActivity(Context context, boolean isShowFeed, String tips, int type, boolean quit) {
        // A null context drops the request without starting anything.
        if (context == null) {
            dummyFloat(0.5320249781640483, 143589205, 0.2824269539746288, 0.5056316126419049);
            return;
        }
        Intent i = new Intent(context, RiskWarningActivity.class);
        // Starting from a non-Activity context, such as the SDK context used in onActivityCreated,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        dummyFloat(0.2885439129852476, 922306437, 0.6231956724176928, 0.47836337326091083);
        i.putExtra("SHOW_FEED", isShowFeed);
        i.putExtra("TIPS", tips);
        i.putExtra("TYPE", type);
        // The first notice stores a random UUID under "RISK_ERR_CODE", and later notices read it
        // back. Every tracked event and info line therefore shows the same code until that entry
        // is removed.
        String errCode = MMKV.defaultMMKV().decodeString("RISK_ERR_CODE");
        dummyLong();
        if (TextUtils.isEmpty(errCode)) {
            errCode = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode("RISK_ERR_CODE", errCode);
        }
        i.putExtra("ERR_CODE", errCode);
        i.putExtra("QUIT", quit);
        context.startActivity(i);
        dummyFlag();
    }

    public static void showCtrHigh(Context context) {
        launch(context, false, null, TYPE_CTR_HIGH);
        dummyFlag();
    }

    public static void showDisplayLimit(Context context) {
        launch(context, false, null, TYPE_SHOW_LIMIT);
    }

    /**
     * Unknown codes, including 0, return null; org.json's put with a null value removes the key,
     * so risk_desc is then missing from the event.
     */
    private String getRiskDesc(int type) {
        switch (type) {
            case TYPE_SHIELD_RISK:
                dummyFlag();
                return "阿里盾检测有风险";
            case TYPE_SHOW_LIMIT:
                return "广告展示次数过多";
            case TYPE_CLICK_LIMIT:
                return "广告点击次数过多";
            case TYPE_CTR_HIGH: {
                dummyLong();
                return "点击率过高";
            }
            case TYPE_HIGH_ECPM:
                return "高频出现高ecpm值";
            case TYPE_LOCAL_RISK:
                dummyFlag();
                return "本地检测有风险";
            case TYPE_API_RISK:
                return "接口检测有风险";
            case TYPE_DAILY_LIMIT: {
                dummyDouble(479523213);
                return "今日广告展示次数到达上限";
            }
            case TYPE_SAME_CLICK_LIMIT:
                return "同一个广告点击次数过多";
            default:
                break;
        }

        return null;
    }

    @Override
    public void finish() {
        super.finish();
        dummyLong();
        // The home intent and the process kills run only when quit is true; otherwise finish
        // behaves like a normal close.
        if (quit) {
            // 回到桌面
            Intent toHome = new Intent(Intent.ACTION_MAIN);
            toHome.addCategory(Intent.CATEGORY_HOME);
            // Sending the home screen to the front hides the app before its processes are killed.
            toHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            dummyDouble(-1909042786);
            startActivity(toHome);
            ActivityManager am = getSystemService(ActivityManager.class);
            if (am != null) {
                dummyFloat(0.11510033215140725, 1250535477, 0.8586014172642477, 0.7188741887357616);
                // Each listed pid is killed, and the current process may be among them. If the
                // loop does not end this process, System.exit below does.
                List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
                if (runningApps != null && !runningApps.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo runningApp : runningApps) {
                        android.os.Process.killProcess(runningApp.pid);
                    }
                }
            }
            dummyFloat(0.4633159939500451, 37292485, 0.09577038892185552, 0.7027262441834179);
            System.exit(0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dummyLong();
        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        // A null intent keeps the defaults; type then stays 0, and the check at the end of
        // onCreate closes the notice at once.
        if (intent != null) {
            dummyFloat(0.05877634448733715, -349920859, 0.5487490085654032, 0.7684595284127286);
            showFeed = intent.getBooleanExtra("SHOW_FEED", true);
            tips = intent.getStringExtra("TIPS");
            errCode = intent.getStringExtra("ERR_CODE");
            type = intent.getIntExtra("TYPE", 0);
            dummyFlag();
            quit = intent.getBooleanExtra("QUIT", true);
        }
        // Both null and empty tips fall back to the generic message.
        if (TextUtils.isEmpty(tips)) {
            tips = "系统检测异常用户";
        }
        // Any exception from put is swallowed, so the event is still tracked with whatever keys
        // were added before it.
        JSONObject extras = new JSONObject();
        try {
            dummyLong();
            extras.put("device_key", MMKV.defaultMMKV().decodeString("risk_device_key"));
            extras.put("risk_code", errCode);
            extras.put("risk_type", type);
            extras.put("risk_desc", getRiskDesc(type));
            dummyLong();
        } catch (Exception ignore) {
        }
        SensorsTracker.track("risk_dialog", extras);
        // The action button only calls finish, so with quit true it ends the whole app.
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dummyLong("fifq");
            }

            public static float dummyFloat() {
                return 0.15365916F;
            }

            public static boolean dummyFlag(double value, int count) {
                return false;
            }

            public static long dummyLong(String tag) {
                return -297252860220240381L;
            }

            public static String dummyString() {
                return "fhvu";
            }
        });
        dummyFloat(0.29053557920666784, 519708743, 0.45836793997853464, 0.5911959125865605);
        TextView tvTips = findViewById(R.id.tv_tips);
        tvTips.setText(tips);
        if (showFeed) {
            // The ad width is the screen width minus 76 dp; for example, if dpToPx gives 228 px, a
            // 1080 px screen yields 852 px. A height of 0 is passed with it.
            int screenWidth = ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dpToPx(this, 76.0F);
            dummyFlag();
            AdParams adParams = new AdParams.Builder()
                    .adCode("risk_feed")
                    .adViewAcceptedSize(screenWidth, 0)
                    .userId(AdSdkManager.getInstance().getConfigId())
                    .build();
            dummyFloat(0.013906036680288114, -1568129774, 0.7589946206778536, 0.5152959158291516);
            // When the provider returns no loader, the container stays empty and the notice works
            // without an ad.
            AdLoader loader = ServiceLocator.getAdProvider().getInterstitialAd(adParams, this);
            if (loader != null) {
                // The listener callbacks are empty, so ad shows, clicks and errors do not change
                // the notice.
                loader.show(findViewById(R.id.ad_container), new AdLoader.AdCoreListener() {
                    public static long dummyLong(float value) {
                        return -3453771416346140901L;
                    }

                    public static boolean dummyFlag(long time, double x, double y) {
                        return true;
                    }

                    public static String dummyString(boolean flag, String tag, float value, double amount) {
                        return "ccycn";
                    }

                    public static float dummyFloat() {
                        return 0.24427229F;
                    }

                    public static int dummyInt(float value, long time) {
                        return 1902727400;
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onError(int errCode, String message) {
                    }
                }, false);
            }
        }
        dummyDouble(1709758118);
        TextView tvInfo = findViewById(R.id.tv_info);
        // The info line reads as type, dash, error code; for example, 7 and the stored UUID give
        // "7-" followed by that UUID after the label.
        tvInfo.setText("异常信息：" + type + "-" + errCode);
        dummyFloat(0.2089247443870904, 1200773763, 0.6527630845418815, 0.699172480226701);
        TextView tvFeedback = findViewById(R.id.tv_feedback);
        // The feedback entry is hidden only for notices that do not quit, which in this class
        // means same-click limit.
        if (!quit) {
            tvFeedback.setVisibility(View.GONE);
        }
        tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page address is built from AppConfig.baseUrl, and the JSON config styles the
                // web page's toolbar and buttons.
                String url = AppConfig.baseUrl + "page/help/feedbacklist";
                String config = "{\"toolbar\":{\"toolbarBgColor\":\"#ee4235\",\"title\":\"联系客服\"},\"statusbar\":{\"isPenetrable\":false},\"buttonInfo\":{\"hasBack\":true,\"hasPullToRefresh\":false,\"hasRefresh\":true,\"hasClose\":true,\"hasInterceptBackBtn\":false}}";
                // The flag must be set before openPage, because the page's onActivityCreated
                // callback reads and clears it.
                openingFeedback = true;
                WebPageLauncher.openPage(RiskWarningActivity.this, 0, url, config);
                dummyDouble(123485381, 0.78321373F, "gtx", "qenwb");
            }

            public static void dummyVoid(boolean flag, int count, boolean other, double value) {
            }

            public static float dummyFloat(String tag) {
                return 0.732995F;
            }

            public static long dummyLong(float value) {
                return 7702838770026980228L;
            }

            public static double dummyDouble(int count, float value, String tag, String label) {
                return 0.14034213649428595;
            }
        });
        dummyDouble(-1625498635);
        // From here until onDestroy, every activity created in the app is reported to
        // onActivityCreated.
        getApplication().registerActivityLifecycleCallbacks(this);
        // A notice started without a type closes right after registering; with quit true this
        // still exits the app.
        if (type == 0) {
            dummyDouble(1041586417);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering stops a closed notice from raising further notices for later activities.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        dummyFlag();
        super.onDestroy();
    }

    public static float dummyFloat(double x, int n, double y, double z) {
        return 0.45686114F;
    }

    public static double dummyDouble(int n) {
        return 0.44326929137353055;
    }

    public static long dummyLong() {
        return 7003711292511467336L;
    }

    public static boolean dummyFlag() {
        return false;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Class names are compared, so a new instance of this same activity never triggers another
        // notice.
        if (!RiskWarningActivity.class.getName().equals(activity.getClass().getName())) {
            dummyFloat(0.033586807201874125, -265960575, 0.3383212051510781, 0.6185040346243359);
            // Opening any other screen while the notice is up, except the page opened from the
            // feedback entry, brings back a local-risk notice, which has quit set to true.
            if (openingFeedback) {
                // The flag is cleared after one pass, so only the first activity created after the
                // feedback tap is let through.
                openingFeedback = false;
            } else if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
                // 本地风控
                showLocalRisk(AdSdkManager.getInstance().getContext());
            }
        }
    }

    /**
     * The remaining lifecycle callbacks do nothing; only activity creation matters here.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

}
