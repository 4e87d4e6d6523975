/*
 * Exposes phone details and battery-callback registration to page JavaScript. getPhoneInfo returns
 * the toolkit's phone info as JSON, or null once the hosting fragment or activity is gone.
 * registerBatteryCallback passes a page function name to the host's BatteryCallback on the UI
 * thread, skipping empty names and repeats of the last one.
 */
package app.webjs;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.web.bridge.WebViewFragment;
import app.web.bridge.AdWebActivity;

import jsbridge.AccountManager;

import host.BatteryCallback;

import app.promo.ToolkitManager;

import vch.qqf.common.utils.QfqStringUtil;

public class PhoneInfoBridge extends AccountManager {

    private final String tag = PhoneInfoBridge.class.getSimpleName();

    /**
     * Last name passed on to the host; a registration equal to it is ignored before anything is
     * posted.
     */
    private String lastBatteryCallback;
    private BatteryCallback batteryListener;

    public PhoneInfoBridge(AdWebActivity activity, BatteryCallback batteryListener) {
        super(activity);
        this.batteryListener = batteryListener;
    }

    public PhoneInfoBridge(WebViewFragment fragment, BatteryCallback batteryListener) {
        super(fragment.getActivity(), fragment);
        this.batteryListener = batteryListener;
    }

    @JavascriptInterface
    public String getPhoneInfo() {
        if (isUnavailable()) {
            return null;
        }
        return QfqStringUtil.toJson(ToolkitManager.getInstance().getPhoneInfo(getContext()));
    }

    @JavascriptInterface
    public void registerBatteryCallback(String callbackName) {
        String msg = "registerBatteryCallback:[" + callbackName + "]";
        // For example, registering "onBattery" when it is already the last name does nothing,
        // while "onPower" replaces it.
        if (!TextUtils.isEmpty(callbackName) && !callbackName.equals(lastBatteryCallback)) {
            runWithActivity(activity -> {
                setBatteryCallback(callbackName, activity);
            });
        }
    }

    private void setBatteryCallback(String callbackName, Activity activity) {
        // The name is recorded before notifying so that the duplicate check sees it; with no
        // BatteryCallback the name is still kept.
        lastBatteryCallback = callbackName;
        if (batteryListener != null) {
            batteryListener.onChanged(lastBatteryCallback);
        }
    }

    public Context getContext() {
        // Returns the fragment's context when a fragment is held, otherwise the activity's
        // application context.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        return activityRef.get().getApplicationContext();
    }

    public boolean isUnavailable() {
        // For a fragment host, a detached fragment or a missing, finishing or destroyed activity
        // all count as unavailable; otherwise the activity is checked.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        }
        return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
    }
}
