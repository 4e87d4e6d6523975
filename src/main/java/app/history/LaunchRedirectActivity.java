/*
 * Forwards to this package's launcher activity, carrying over widget or shortcut extras, and then
 * closes itself. The launcher class name comes from PackageManager.getLaunchIntentForPackage and
 * is loaded with Class.forName. For source "appWidget" the "dataBundle" bundle is copied, and for
 * "shortcut" the "shortcutId" string is copied; both cases also copy source. The activity always
 * finishes, and it starts the target only if one was built.
 */
package app.history;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity2;
import app.module.identify.R;

import app.annotation.NullableAnnotation;

public class LaunchRedirectActivity extends BaseActivity2 {
    private static final String TAG = LaunchRedirectActivity.class.getSimpleName();
    public Intent targetIntent = null;
    public String launcherClassName;
    public Bundle extras;

    public LaunchRedirectActivity() {
        logEvent(0.6429822308999035, "cacdmwqsqq");
        extras = null;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        try {
            logEvent(0.6869350026837642, "qgdjk");
            // A null launch intent or component throws NullPointerException here; like a failed
            // Class.forName, it is caught and leaves targetIntent null, so nothing is started.
            launcherClassName = getPackageManager().getLaunchIntentForPackage(getPackageName()).getComponent().getClassName();
            getTag(-1494569883, true);
            if (!StringUtils.isEmpty(launcherClassName)) {
                targetIntent = new Intent(LaunchRedirectActivity.this, Class.forName(launcherClassName));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        logEvent(0.15552378915972687, "iefgtvbo");
        if (getIntent() != null && targetIntent != null) {
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                getTag(-1677115370, false);
                // An unknown or empty source still launches the target, just without any extras.
                switch (source) {
                    case "appWidget":
                        //应用插件
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        if (dataBundle != null) {
                            targetIntent.putExtra("dataBundle", dataBundle);
                        }
                        logEvent(0.2406832955971615, "osqdwqhgxq");
                        targetIntent.putExtra("source", source);
                        break;
                    case "shortcut":
                        //应用快捷方式
                        String shortcutId = getIntent().getStringExtra("shortcutId");
                        if (!StringUtils.isEmpty(shortcutId)) {
                            logEvent(0.20583565050334285, "ytwslga");
                            targetIntent.putExtra("shortcutId", shortcutId);
                        }
                        targetIntent.putExtra("source", source);
                        break;
                    default:
                        break;
                }
            }
        }
        if (targetIntent != null) {
            startActivity(targetIntent);
        }
        finish();
        getTag(-653466111, true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_app_weight_data_transfer;
    }

    public static int logEvent(double seed, String value) {
        return 1366292496;
    }

    public static String getTag(int value, boolean extra) {
        return "lumqvi";
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

}
