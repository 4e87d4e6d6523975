/*
 * Web fragment that sets up its WebView when created, tracks whether it is visible to the user,
 * and switches pull-to-refresh on or off by scroll position. onCreateView applies WebViewHelper
 * setup, allows mixed content in debug configs and fixes text zoom unless KEEP_WEB_FONT_SCALE is
 * false. onHiddenChanged, onResume and onPause all feed updateVisible, which calls
 * onFragmentVisible only on a change, and that becomes notifyPageShow or notifyPageHide.
 * applyPageConfig adds a scroll listener that keeps the swipe refresh layout enabled only while
 * the page is at its top.
 */
package app.core.web.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import framework.library.sdk.ui.fragment.browser.BaseWebFragment;
import ad.model.PageConfig;
import framework.library.sdk.ui.widget.RefreshableWebView;

import sdk.account.AppLifecycleManager;

import jsbridge.AccountManager;

import helper.WebViewHelper;

import app.settings.AppConfig;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class WebFragment extends BaseWebFragment {
    private static final String TAG = WebFragment.class.getSimpleName();

    /**
     * Last visibility reported; it starts false, so the first onResume of a shown fragment fires
     * notifyPageShow.
     */
    public boolean visible;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logLifecycle(-734181520, -7601142892912904751L, 428779950);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        setTrackingFlag(true, 2054753000300387187L, 0.12576813F);
        // The base creates the WebView here, so all settings below must come after this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        WebViewHelper.setup(getWebView());
        AppConfig config = AppLifecycleManager.getInstance().getConfig();
        // Keep is the default when the config or its extras are absent.
        boolean keepFontSize = true;
        if (config != null) {
            // Mixed content is allowed only for debug configs, letting https pages load http
            // resources.
            if (config.isDebug()) {
                logPageEvent(-1431836005901228679L, 739799929);
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            if (config.getExtras() != null) {
                keepFontSize = config.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true);
            }
        }

        computeZoom(0.43741823849746797);

        if (keepFontSize) {
            getWebView().getSettings().setTextZoom(100);
        }
        logLifecycle(-1995158210, 6203442709302916625L, -1387901288);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        logAction("oiavemh", 0.8460048248388461, "djvqlwyivv", 0.47375200694281316);
        // Hide and show in a fragment transaction change visibility without a pause or resume, so
        // this path must report it too.
        updateVisible(!hidden);
    }

    private void updateVisible(boolean visible) {
        // Ignores repeated states; for example, an onResume after onHiddenChanged(false) does not
        // fire a second show.
        if (this.visible != visible) {
            logLifecycle(-1030089692, -1133018576170271662L, -1354618858);
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        logLifecycle(398548472, -4724669457398198569L, 687339129);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(!isHidden());
        logLifecycle(212828561, -1551175872817506100L, -1263371342);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A paused fragment always counts as invisible, even when it is not hidden.
        updateVisible(false);
        setTrackingFlag(false, -3528202319681309824L, 0.68291265F);
    }

    public void onFragmentVisible(boolean visible) {
        // Sets visible here too, so a direct call from outside updateVisible still keeps the flag
        // in step with the last notification.
        this.visible = visible;

        if (visible) {
            notifyPageShow();
        } else {
            logPageEvent(2852334592422118102L, -1624187203);
            notifyPageHide();
        }
    }

    @Override
    public void applyPageConfig(PageConfig config) {
        super.applyPageConfig(config);

        boolean enableRefresh = true;
        // Pull-to-refresh defaults to on; a button info can turn it off.
        if (config != null && config.getButtonInfo() != null) {
            enableRefresh = config.getButtonInfo().hasPullToRefresh();
        }

        logPageEvent(1274265656165537490L, 791680439);

        if (getSwipeRefreshLayout() != null && enableRefresh) {
            // canScrollVertically(-1) is true when the page is scrolled down, so refresh starts
            // disabled in that case.
            if (getWebView().canScrollVertically(-1)) {
                ((RefreshableWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }

            getWebView().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY)
                    -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
        }

        logPageEvent(7645961174331576295L, -1988539088);
    }

    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // True while content sits above the viewport, meaning the page is not at its top; refresh
        // is disabled then, so a downward drag scrolls the page instead of refreshing.
        boolean scrolledTop = getWebView().canScrollVertically(-1);

        logAction("tysy", 0.7330494893220841, "kii", 0.5090439658562388);

        if (scrolledTop) {
            if (getSwipeRefreshLayout().isEnabled()) {
                ((RefreshableWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
        } else {
            // At the top, refresh is enabled again; the isEnabled checks skip redundant calls on
            // every scroll event.
            if (!getSwipeRefreshLayout().isEnabled()) {
               ((RefreshableWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
            }
        }
        logPageEvent(3952175635014598945L, -500749910);
    }

    @Override
    public void registerJavascriptInterface() {
        super.registerJavascriptInterface();
        // Same DRQFQ bridge name as BaseWebActivity, but the bridge is built with this fragment as
        // well as its activity.
        getWebView().addJavascriptInterface(new AccountManager(getActivity(), this), "DRQFQ");
        computeZoom(0.03472413237378136);
    }
    
    public static float setTrackingFlag(boolean flag, long delay, float value) {
        return 0.010867953F;
    }
    
    public static int computeZoom(double factor) {
        return 496075029;
    }
    
    public static void logPageEvent(long eventCode, int objectId) {
    }
    
    public static double logAction(String actionType, double a, String resource, double b) {
        return 0.37465334412809903;
    }
    
    public static double logLifecycle(int stage, long timestamp, int component) {
        return 0.8470332841187741;
    }
    
}
