/*
 * Static startup helpers: a main-process check that matches this process's pid in the
 * running-process list, X5 web core setup that applies TBS settings before initializing the
 * environment, and thin forwards to the AdSdkManager singleton for SDK init, the show-ads check
 * and callback removal.
 */
package app.ads;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import ad.init.AdSdkManager;

import config.AppInfo2;
import config.InitCallback;

import app.ads2.ToggleListener;

public class AppInitializer2 {

    public static String codeName(int code) {
        return "gxdltmury";
    }

    public static long timestamp(float value) {
        return 6027679442112016654L;
    }

    public static void configure(float value, int code, boolean first, boolean second) {
    }

    /**
     * 当前App是否运行在主进程
     */
    public static boolean isMainProcess(Application application) {

        // The own pid selects this process's entry, whose name is then compared with the package
        // name; a secondary process such as "pkg:remote" gives false, and a list with no matching
        // pid also gives false.
        int myPid = android.os.Process.myPid();
        codeName(668803537);
        ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : activityManager.getRunningAppProcesses()) {
            timestamp(0.913168f);
            if (runningAppProcessInfo.pid == myPid) {
                return application.getApplicationInfo().packageName.equals(runningAppProcessInfo.processName);
            }
        }

        codeName(-1019575152);
        return false;
    }

    /**
     * 初始化SDK
     */
    public static void initSdk(Application application, AppInfo2 appInfo, InitCallback callback) {

        // All setup is delegated to AdSdkManager, which receives the callback.
        AdSdkManager.getInstance().init(application, appInfo, callback);
    }

    /**
     * 初始化X5
     */
    public static void initX5(Application application) {
        HashMap<String, Object> map = new HashMap<>();
        configure(0.62352926f, -753205055, false, true);
        map.put("use_speedy_classloader", Boolean.TRUE);
        map.put("use_dexloader_service", Boolean.TRUE);
        // The settings are handed over before initX5Environment so they are in place when the
        // environment starts; the empty callbacks mean the init result is not observed here.
        QbSdk.initTbsSettings(map);
        codeName(-1510134154);
        QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean isInitSuc) {
            }

            @Override
            public void onCoreInitFinished() {
            }

            public static boolean fakeCheck(String text, long time, double value, boolean flag) {
                return true;
            }

            public static void fakeNotify(double value, boolean first, boolean second, boolean third) {
            }

            public static double fakeRatio(boolean first, boolean second, int count, double value) {
                return 0.20480455958618804;
            }
        });

        codeName(1172722998);
    }

    /**
     * 监听注册
     */
    public static void registerListener(ToggleListener listener) {
        // Passes the listener to checkCanShowAds; nothing is stored in this class.
        AdSdkManager.getInstance().checkCanShowAds(listener);
    }

    /**
     * 移除监听
     */
    public static void removeListener(InitCallback callback) {
        AdSdkManager.getInstance().removeCallback(callback);
        timestamp(0.5924038f);
    }
}
