package app.redpacket.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import com.blankj.utilcode.util.ActivityUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import ad.feed.TabPagerLayout;
import app.announcement.WebViewActivity;
import app.home.HomeActivity;
import app.sdk.ad.splash.SplashActivity;
import app.start.StartDriver;
import app.start.StartRunner;
import app.webjs.AbstractAppBridge;
import app.webjs.PhoneInfoBridge;
import sdk.account.AppLifecycleManager;
import stubserver.StubServer;

/**
 * The red-packet web tab (QFQ_REDPACKET_WEB) from the app's start: the tab shows the red-packet
 * page, selecting it (action 1) opens the page's own screen, whose DRQFQ bridge binds WeChat and
 * signs out and whose QFQ_SYSTEM bridge tells the battery; a page's switchTab names a route that
 * runs the round red packet library's action (withdraw, clock card pages).
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.tencent.mm.opensdk") // its classes carry no stack maps: rewritten for the JVM
public class RedpacketTabTest {
    private final StartDriver driver = new StartDriver();
    private final Application app = RuntimeEnvironment.getApplication();
    private String page;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        StubServer.reset();
        // the device's battery, as the system's sticky broadcast tells it
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 300).putExtra(BatteryManager.EXTRA_VOLTAGE, 4000));
        StartDriver.serveTabs("QFQ_MINE,QFQ_REDPACKET_WEB");
        page = System.getProperty(StubServer.PROPERTY) + "page/redpacket/speedup";
        home = (HomeActivity) driver.toMainScreen();
        while (shadowOf(app).getNextStartedActivity() != null) { // the start's own windows (newcomer gift)
        }
    }

    @After
    public void tearDown() throws Exception {
        driver.destroyAll();
        StartDriver.serveTabs(null);
    }

    /** Selects the red-packet tab; its page is shown in the tab. */
    private RedpacketWebFragment selectTab() {
        TabPagerLayout pager = home.tabPager;
        pager.getBottomTabView().getChildAt(1).performClick();
        driver.settle();
        RedpacketWebFragment tab = (RedpacketWebFragment) pager.getModule(1).getFragment();
        assertTrue(tab.isVisible());
        assertEquals(page, shadowOf(tab.getWebView()).getLastLoadedUrl());
        return tab;
    }

    /** The web page the app opened last: its address. */
    private String openedPage() {
        driver.settle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        return opened.getStringExtra("ext_webView_from_url");
    }

    @Test
    public void tabOpensTheSpeedupScreenWhosePageBindsWeChatHearsTheBatteryAndSignsOut() {
        selectTab();
        SpeedupWebActivity screen = (SpeedupWebActivity) driver.next();
        assertEquals(page, screen.getIntent().getStringExtra("ext_webView_from_url"));
        ShadowWebView web = shadowOf(screen.getWebView());
        assertEquals(page, web.getLastLoadedUrl());
        AbstractAppBridge bridge = (AbstractAppBridge) web.getJavascriptInterface("DRQFQ");

        // WeChat bind: the open SDK finds no WeChat installed; the page hears the failed bind
        bridge.bindAuthPlatform("wechat");
        driver.settle();
        assertEquals("绑定微信取消,没有微信", ShadowToast.getTextOfLatestToast());
        assertEquals("javascript:afterBindAuthPlatform(\"0\",\"\")", web.getLastLoadedUrl());

        ((PhoneInfoBridge) web.getJavascriptInterface("QFQ_SYSTEM")).registerBatteryCallback("onBattery");
        driver.settle();
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:onBattery(2,300,4000,80.0"));

        assertTrue(AppLifecycleManager.getInstance().isInitSuccess());
        bridge.logout("1");
        driver.settle();
        assertFalse(AppLifecycleManager.getInstance().isInitSuccess());
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The page in the tab names the withdraw and clock-card routes; each opens its page over the main screen on top. */
    private void routesOpenTheirPages() {
        RedpacketWebFragment tab = selectTab();
        shadowOf(app).getNextStartedActivity(); // the tab's own screen, left unopened: the page in the tab calls
        AbstractAppBridge bridge = (AbstractAppBridge) shadowOf(tab.getWebView()).getJavascriptInterface("DRQFQ");
        String base = System.getProperty(StubServer.PROPERTY);
        assertSame(home, ActivityUtils.getTopActivity());

        bridge.switchTab("qfq_video_withdraw");
        assertEquals(base + "luckybrush/account/withdraw", openedPage());
        bridge.switchTab("QFQ_PUNCH_CARD");
        assertEquals(base + "luckybrush/clockcard/card", openedPage());
    }

    @Test
    public void pageRoutesRunTheRoundRedPacketActionsAlsoOnceTheAppIsOpenedAgain() {
        routesOpenTheirPages();
        home.tabPager.getBottomTabView().getChildAt(0).performClick(); // leaving for 我的 opens nothing
        driver.settle();
        assertNull(shadowOf(app).getNextStartedActivity());

        // the user backs out of the main screen, then opens the app again from the launcher (same process)
        home.finish();
        driver.controller(home).pause().stop().destroy();
        app.startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        home = (HomeActivity) driver.next();
        assertTrue(driver.next() instanceof SplashActivity); // it finishes
        while (shadowOf(app).getNextStartedActivity() != null) { // the start's own windows, as at the first start
        }
        routesOpenTheirPages();
    }
}
