/*
 * Answers whether an app has been used since a given time: it checks the usage-access app op, then
 * reads the system usage statistics. Both queryAppRunning overloads share one flow. Without access
 * they open the settings screen and stop, so no answer reaches the page for that query. With
 * access, answer computes the boolean and calls the page's JavaScript function in the first
 * WebView found under the given root view. Nothing is kept between calls.
 */
package app.ads3;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.smtt.sdk.WebView;

import java.util.List;

import app.ad.model.CallbackParams;

/**
 * Usage-access permission helper of the web pages: a page asks whether the app it promoted
 * (pkgName) has run since its timestamp. Without usage access the settings screen opens
 * (request code 17; the page hosts query again on its result), with it the answer goes to the
 * page's callback.
 */
public class UsageAccessHelper {

    public static final int REQUEST_USAGE_ACCESS = 17;

    public static void queryAppRunning(CallbackParams model, Activity activity) {
        if (model == null || activity == null || activity.isFinishing()) {
            return;
        }
        if (!hasUsageAccess(activity)) {
            // Opening the settings screen can fail when no activity handles the intent. The
            // exception is swallowed and the query just ends.
            try {
                activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS);
            } catch (Exception ignored) {
            }
            return;
        }
        answer(activity, model, activity.getWindow().getDecorView());
    }

    /** The same for a page shown in a fragment; the settings result comes back to the fragment. */
    public static void queryAppRunning(CallbackParams model, Fragment fragment) {
        Activity activity = fragment == null ? null : fragment.getActivity();
        if (model == null || activity == null || activity.isFinishing()) {
            return;
        }
        if (!hasUsageAccess(activity)) {
            try {
                fragment.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS);
            } catch (Exception ignored) {
            }
            return;
        }
        // getView() is null before the fragment's view exists. findWebView then returns null and
        // no callback runs.
        answer(activity, model, fragment.getView());
    }

    private static void answer(Context context, CallbackParams model, View root) {
        // timestamp is in seconds and is scaled to the milliseconds the usage query takes, e.g. 5
        // becomes 5000.
        boolean running = hasRunSince(context, model.pkgName, model.timestamp * 1000L);
        WebView webView = findWebView(root);
        // A missing or empty callback name, or a page without a WebView, means the result is
        // computed but not delivered.
        if (webView != null && model.callback != null && !model.callback.isEmpty()) {
            // The boolean prints as true or false, so a callback named onRun is loaded as
            // javascript:onRun(true).
            webView.loadUrl("javascript:" + model.callback + "(" + running + ")");
        }
    }

    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts. A missing AppOpsManager or any other mode reads as no access.
        return appOps != null && appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    private static boolean hasRunSince(Context context, String pkgName, long since) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null || pkgName == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        // Returned buckets may reach back before since, so each entry's last use time is compared
        // with since again below.
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, since, now);
        if (stats != null) {
            for (UsageStats item : stats) {
                if (pkgName.equals(item.getPackageName()) && item.getLastTimeUsed() >= since) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Depth-first search in child order that returns the first WebView found. It returns null for
     * a null root or when none exists.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
