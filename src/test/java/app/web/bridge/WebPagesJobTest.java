/*
 * Builds each web screen or fragment with a URL extra pointing at the stub server. It then reads
 * Robolectric's ShadowWebView to see what was loaded and which bridge objects were added under
 * each name. Bridge methods are called directly from Java, and their replies show up as the last
 * loaded javascript: URL or the last evaluated script. Most tests therefore await or idle the main
 * looper before asserting. setUp sends a sticky battery broadcast and initialises ToolkitManager
 * so the battery callbacks have facts to report.
 */
package app.web.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import ad.init.AdSdkManager;
import app.R;
import app.ads.ServiceLocator;
import app.battery.BatteryListener;
import app.battery.BatteryMonitor;
import app.ads3.PromoRouter;
import app.announcement.WebPageActivity;
import app.announcement.WebViewActivity;
import ad.model.WebPageInfo;
import app.event.EventBus;
import app.promo.ToolkitManager;
import app.webjs.PhoneInfoBridge;
import js.AdJsBridge;
import jsbridge.AccountManager;
import stubserver.StubServer;
import usertest.AppState;

/**
 * Web pages: each web screen loads its page from the server and answers the page's bridge calls
 * (QFQ_SYSTEM device and battery facts, the QFQ video ad, the bind result) by calling back into
 * the page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesJobTest {

    /**
     * Runs after every test, so the tests that call AdsOn.on leave no ads enabled for the others.
     */
    @org.junit.After
    public void adsOff() throws Exception {
        ads.AdsOn.off();
    }

    private Application app;
    private String base;

    @Before
    public void setUp() throws Exception {
        app = AppState.start();
        base = System.getProperty(StubServer.PROPERTY);
        // the device's battery, as the system's sticky broadcast tells it
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 300).putExtra(BatteryManager.EXTRA_VOLTAGE, 4000)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
        // A sticky broadcast stays available to receivers registered later. This is how the
        // battery callbacks below can report these values without a new broadcast.
        app.sendStickyBroadcast(battery);
        // ToolkitManager owns the battery monitor whose listener list batteryListeners reads.
        ToolkitManager.getInstance().init(app);
    }

    private static Intent page(Class<?> screen, String url) {
        // Sets the package explicitly and puts the URL under the extra key the web screens read.
        return new Intent().setClassName("com.scan.trumpscan", screen.getName()).putExtra("ext_webView_from_url", url);
    }

    @Test
    public void adWebPageGetsDeviceFactsAndItsBatteryCallback() throws Exception {
        AdWebActivity screen = Robolectric.buildActivity(AdWebActivity.class, page(AdWebActivity.class, base + "page/help/about")).setup().get();
        ShadowWebView web = shadowOf(screen.getWebView());
        assertEquals(base + "page/help/about", web.getLastLoadedUrl());
        // DRQFQ is only checked for presence here. QFQ_SYSTEM is cast to PhoneInfoBridge and
        // called directly.
        assertNotNull(web.getJavascriptInterface("DRQFQ"));

        PhoneInfoBridge system = (PhoneInfoBridge) web.getJavascriptInterface("QFQ_SYSTEM");
        JSONObject phone = new JSONObject(system.getPhoneInfo());
        // The phone facts only need to be a non-empty JSON object. The assertion message prints
        // the whole object on failure.
        assertTrue(phone.toString(), phone.length() > 0);
        system.registerBatteryCallback("app.onBattery");
        AppState.await(() -> String.valueOf(web.getLastLoadedUrl()).startsWith("javascript:app.onBattery("));

        // The expected arguments trace back to setUp's broadcast. 2 is BATTERY_STATUS_CHARGING,
        // 300 the temperature and 4000 the voltage, and 80.0 matches level 80 out of scale 100.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:app.onBattery(2,300,4000,80.0"));
    }

    @Test
    public void adWebPageHoldsOneBatteryListenerAndDropsItWhenClosed() throws Exception {
        // This is the monitor's own list, so reading its size again after the screen changes shows
        // listeners added or removed.
        List<BatteryListener> listeners = batteryListeners();
        int before = listeners.size();
        ActivityController<AdWebActivity> screen = Robolectric.buildActivity(AdWebActivity.class, page(AdWebActivity.class, base + "page/help/about")).setup();
        PhoneInfoBridge system = (PhoneInfoBridge) shadowOf(screen.get().getWebView()).getJavascriptInterface("QFQ_SYSTEM");
        system.registerBatteryCallback("app.onBattery");
        system.registerBatteryCallback("app.onPower"); // the page names another function
        shadowOf(Looper.getMainLooper()).idle();
        // Two registrations from one screen, under different function names, are expected to add
        // only one listener.
        assertEquals(before + 1, listeners.size());

        screen.pause().stop().destroy();
        // Destroying the screen removes its listener, bringing the count back to where it started.
        assertEquals(before, listeners.size());
    }

    /** The battery listeners ToolkitManager's monitor holds. */
    private static List<BatteryListener> batteryListeners() throws Exception {
        // The monitor is a private field reached by reflection, so renaming it in ToolkitManager
        // breaks this helper.
        Field monitor = ToolkitManager.class.getDeclaredField("batteryMonitor");
        monitor.setAccessible(true);
        return ((BatteryMonitor) monitor.get(ToolkitManager.getInstance())).listeners;
    }

    @Test
    public void sdkWebPageLoadsWhenItsUserCannotBeFetched() throws Exception {
        ServiceLocator.getRewardApi().logout();
        // Even with the ready flag false, the page must still load its URL. The finally block
        // restores the flag because later tests share it.
        AdSdkManager.getReadyFlag().set(false); // the ad SDK's start failed: fetching the user fails
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            com.adsdk.core.module.web.fragment.WebViewFragment sdkPage = new com.adsdk.core.module.web.fragment.WebViewFragment();
            Bundle args = new Bundle();
            args.putString("ext_webView_from_url", base + "page/notice");
            sdkPage.setArguments(args);
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, sdkPage).commitNow();
            shadowOf(Looper.getMainLooper()).idle();

            // The SDK fragment's web view is wrapped, so getView() is cast to the system WebView
            // whose shadow records the load.
            assertEquals(base + "page/notice", shadowOf((WebView) sdkPage.getWebView().getView()).getLastLoadedUrl());
        } finally {
            AdSdkManager.getReadyFlag().set(true);
        }
    }

    /** The web tab (QFQ_WEB) in a plain host, as the main screen holds it. */
    private WebViewFragment openTab(FragmentActivity host) {
        WebViewFragment tab = new WebViewFragment();
        Bundle args = new Bundle();
        // Every tab test opens this welfare page, so their assertions compare against this URL.
        args.putString("ext_webView_from_url", base + "page/welfare");
        tab.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    @Test
    public void tabWebPageGetsBatteryAndHearsItsBindResult() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment tab = openTab(host);
        ShadowWebView web = shadowOf(tab.getWebView());
        assertEquals(base + "page/welfare", web.getLastLoadedUrl());

        ((PhoneInfoBridge) web.getJavascriptInterface("QFQ_SYSTEM")).registerBatteryCallback("onBattery");
        AppState.await(() -> String.valueOf(web.getLastLoadedUrl()).startsWith("javascript:onBattery("));
        assertTrue(web.getLastLoadedUrl().startsWith("javascript:onBattery("));

        // The bind request names the page's callback, and notifyBindResult(true) is expected to
        // reach it through EventBus. The expected call passes "1" for success and an empty second
        // argument.
        tab.requestWechatBind("afterBindAuthPlatform");
        EventBus.getInstance().notifyBindResult(true);
        AppState.await(() -> "javascript:afterBindAuthPlatform(\"1\",\"\")".equals(web.getLastLoadedUrl()));
        assertEquals("javascript:afterBindAuthPlatform(\"1\",\"\")", web.getLastLoadedUrl());
    }

    @Test
    public void bridgeRunsOnlyPlainCallbackNamesAndHoldsTheStateWhileThePageIsHidden() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment tab = openTab(host);
        ShadowWebView web = shadowOf(tab.getWebView());
        PhoneInfoBridge system = (PhoneInfoBridge) web.getJavascriptInterface("QFQ_SYSTEM");

        // A callback given as an expression rather than a plain function name is not run, so the
        // last loaded URL stays the page itself.
        system.registerBatteryCallback("alert(document.cookie)");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(base + "page/welfare", web.getLastLoadedUrl());

        // While the tab is hidden, a valid registration sends nothing. Showing the tab again
        // delivers the battery call, so the registration is held until the page is shown.
        host.getSupportFragmentManager().beginTransaction().hide(tab).commitNow();
        system.registerBatteryCallback("onBattery");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(base + "page/welfare", web.getLastLoadedUrl());
        host.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:onBattery("));
    }

    @Test
    public void hiddenTabIsNotShownAgainWhenItsScreenResumes() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        WebViewFragment tab = openTab(host.get());
        host.get().getSupportFragmentManager().beginTransaction().hide(tab).commitNow();

        // Pausing and resuming the host must not mark the hidden tab visible, and the last script
        // it ran stays the page-hide hook.
        host.pause().resume();
        assertFalse(tab.visible);
        assertEquals("window.onPageHide&&window.onPageHide()", shadowOf(tab.getWebView()).getLastEvaluatedJavascript());
    }

    @Test
    public void pageOpenedByTypeShowsItsConfiguredToolbar() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        String config = "{\"toolbar\":{\"toolbarBgColor\":\"#ee4235\",\"title\":\"提现明细\"},"
                + "\"buttonInfo\":{\"hasBack\":true,\"hasClose\":false,\"hasRefresh\":true}}";
        PromoRouter.openPageByType(1, base + "page/account/cashoutlist", config, from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The intent started by openPageByType is replayed into WebPageActivity. The asserts check
        // the title from the config, the back button shown for hasBack true and the close button
        // left invisible for hasClose false.
        WebPageActivity screen = Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();

        assertEquals(base + "page/account/cashoutlist", shadowOf((WebView) screen.findViewById(R.id.tbsWebview)).getLastLoadedUrl());
        assertEquals("提现明细", ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.back_iv).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.close_iv).getVisibility());
        screen.findViewById(R.id.back_iv).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void announcementPageAsksForAVideoAdAndHearsItsOutcome() throws Exception {
        ads.AdsOn.on();
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, page(WebViewActivity.class, base + "page/notice")).setup().get();
        // an X5 view: offline it runs the page in the system WebView it holds
        ShadowWebView web = shadowOf((WebView) screen.getWebView().getView());
        assertEquals(base + "page/notice", web.getLastLoadedUrl());

        ((AdJsBridge) web.getJavascriptInterface("QFQ")).showVideoAd(1, "notice_video");
        // The video ad's outcome comes back later as a javascript: URL. The next assertion's
        // pattern accepts either the error handler or the close callback.
        AppState.await(() -> String.valueOf(web.getLastLoadedUrl()).startsWith("javascript:"));

        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().matches("javascript:(QFQ\\.onVideoAdError\\(\\)|rewardVideoClose\\(\\))"));
    }

    @Test
    public void announcementPageStaysOpenOnItsPageWhenRecreated() throws Exception {
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, page(WebViewActivity.class, base + "page/notice")).setup();
        // recreate destroys the activity and builds a new instance, so controller.get() returns
        // the rebuilt screen checked below.
        controller.recreate(); // e.g. the system's dark mode switched
        WebViewActivity screen = controller.get();
        assertFalse(screen.isFinishing());
        assertEquals(base + "page/notice", shadowOf((WebView) screen.getWebView().getView()).getLastLoadedUrl());
        controller.pause().stop().destroy();
    }

    @Test
    public void announcementPageOpenedThroughItsHelperShowsItsToolbar() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.startActivity(from, new WebPageInfo.Builder().url(base + "page/notice").title("公告").build());
        // startActivity turns the WebPageInfo into an intent, which is replayed here to build the
        // screen whose title comes from the builder.
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();

        assertEquals("公告", ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.close_iv).getVisibility());
    }
}
