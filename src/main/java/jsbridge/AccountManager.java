package jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import framework.library.sdk.ui.activity.WebViewActivity;

import vch.qqf.common.bottom_tab.BottomTabManager;

/**
 * The app's page bridge, added to web pages under the name "DRQFQ". It holds the hosting activity
 * (and fragment) weakly; calls arrive on the WebView's thread and reach the UI thread through
 * runWithActivity.
 */
public class AccountManager {

    public interface ActivityTask {
        void run(Activity activity);
    }

    protected final WeakReference<Activity> activityRef;
    protected final WeakReference<Fragment> fragmentRef;

    public AccountManager(Activity activity) {
        this(activity, null);
    }

    public AccountManager(Activity activity, Fragment fragment) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * The fragment's activity while a fragment is held, else the activity.
     */
    public Activity getActivity() {
        Fragment fragment = fragmentRef.get();
        if (fragment != null && fragment.getActivity() != null) {
            return fragment.getActivity();
        }
        return activityRef.get();
    }

    public Context getContext() {
        Activity activity = getActivity();
        return activity == null ? null : activity.getApplicationContext();
    }

    /**
     * Runs the task on the UI thread, and only while the activity is alive.
     */
    public void runWithActivity(ActivityTask task) {
        Activity activity = getActivity();
        if (activity == null || task == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                task.run(activity);
            }
        });
    }

    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        openWebModuleWithType(0, url, title);
    }

    /**
     * Opens the URL in the app's web screen.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String webUri, String barText) {
        if (TextUtils.isEmpty(webUri)) {
            return;
        }
        runWithActivity(activity -> activity.startActivity(new Intent(activity, WebViewActivity.class)
                .putExtra(WebViewActivity.EXTRA_URL, webUri)));
    }

    /**
     * Opens the URL in the given web screen (one taking the URL as WebViewActivity.EXTRA_URL), with
     * the page title.
     */
    public void openWebModule(String webUri, String title, Class<? extends Activity> webScreen) {
        if (TextUtils.isEmpty(webUri)) {
            return;
        }
        runWithActivity(activity -> activity.startActivity(new Intent(activity, webScreen)
                .putExtra(WebViewActivity.EXTRA_URL, webUri).putExtra("title", title)));
    }

    /**
     * Selects a bottom tab by its name.
     */
    @JavascriptInterface
    public void switchTab(String index) {
        if (!TextUtils.isEmpty(index)) {
            runWithActivity(activity -> BottomTabManager.getInstance().putValue(index));
        }
    }
}
