/*
 * Checks the speed-up page's DRQFQ bridge both ways under Robolectric: bridge calls must start the
 * right screens, and an event posted on the app's bus must come back to the page as a JavaScript
 * URL. The main looper is idled after each call or post, so whatever that step queued on the main
 * thread runs before the check. The bridge object is read from the WebView's registered
 * interfaces, so the page must register it under that name when it is set up.
 */
package app.redpacket.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import app.usersetting.UserSettingActivity;
import bus.EventBusManager;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;
import event.SpeedupEvent;
import framework.library.sdk.ui.activity.WebViewActivity;
import jsapi.ActivityUtils2;

/**
 * Job 8, the speed-up red packet page: what the page calls on its DRQFQ bridge (app.webjs.
 * AbstractAppBridge) reaches the app, and the app's answers reach the page as JavaScript.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedupPageBridgeTest {

    @Test
    public void pageCallsReachTheAppAndAnswersReachThePage() {
        // The page is built without a starting Intent.
        SpeedupWebActivity page = Robolectric.buildActivity(SpeedupWebActivity.class).setup().get();
        ShadowWebView web = shadowOf(page.getWebView());
        ActivityUtils2 bridge = (ActivityUtils2) web.getJavascriptInterface("DRQFQ");
        // The redemption dialog is started through the application, so its Intent is read from the
        // application's shadow.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

        // the red packet is redeemed once at a time; its result goes back to the page
        bridge.openSpeedupRoundRedpacket();
        ShadowLooper.idleMainLooper();
        Intent redeem = app.getNextStartedActivity();
        assertEquals(RoundRedpacketRewardDialog.class.getName(), redeem.getComponent().getClassName());
        assertTrue(redeem.getBooleanExtra("speedup", false));
        // A second call while the first redemption is still open must start nothing.
        bridge.openSpeedupRoundRedpacket();
        ShadowLooper.idleMainLooper();
        assertNull(app.getNextStartedActivity());
        // The redemption outcome arrives as a SpeedupEvent on the bus; the page hears it as a call
        // to its result function with 1.
        EventBusManager.getInstance().post(new SpeedupEvent(true, true, true));
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:openSpeedupRoundRedpacketResult(1)", web.getLastLoadedUrl());

        // settings and inner pages open over the page
        bridge.switchTab("QFQ_SETTING");
        ShadowLooper.idleMainLooper();
        // The settings screen is started by the page, so its Intent comes from the page's shadow.
        assertEquals(UserSettingActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        bridge.openInnerWeb("http://127.0.0.1/page/account/cashoutlist", "提现明细");
        ShadowLooper.idleMainLooper();
        Intent inner = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), inner.getComponent().getClassName());
        // The inner page's address is passed on unchanged in EXTRA_URL.
        assertEquals("http://127.0.0.1/page/account/cashoutlist", inner.getStringExtra(WebViewActivity.EXTRA_URL));
    }
}
