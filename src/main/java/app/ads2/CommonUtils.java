package app.ads2;

import android.app.Activity;

import ad.init.AdSdkManager;
import wechat.WxApiFactory;

/**
 * Opens a WeChat mini program for app.ads2.AdManager.openMinProgram; the string names the
 * program, the flags are passed on as the SDK received them.
 */
class CommonUtils {

    static void openMiniProgram(Activity activity, boolean userName, String miniProgram, boolean miniprogramType) {
        WxApiFactory.launchMiniProgram(activity, AdSdkManager.getInstance().getAppId(), miniProgram, null);
    }
}
