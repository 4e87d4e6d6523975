/*
 * Calls the AccountManager bridge the way a page would and drains the main looper before checking,
 * as the bridge's effects land there. The first test catches the tab switch through a
 * BottomTabManager observer and reads the started intent for the web screen; the second finishes
 * the host first and expects nothing started. The observer is removed after each test so none
 * carries into the next.
 */
package jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import framework.library.sdk.ui.activity.WebViewActivity;
import vch.qqf.common.bottom_tab.BottomTabManager;

import static org.robolectric.Shadows.shadowOf;

/** The DRQFQ page bridge: a page's calls reach the tab bar and the web screen, never a closed host. */
@RunWith(RobolectricTestRunner.class)
public class PageBridgeTest {

    @After
    public void tearDown() {
        BottomTabManager.getInstance().removeObserver();
    }

    @Test
    public void pageCallsReachTabsAndWebScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AccountManager bridge = new AccountManager(host);
        String[] tab = new String[1];
        // The one-slot array lets the lambda keep the switched tab name for the assertion below.
        BottomTabManager.getInstance().observer(value -> tab[0] = value);

        bridge.switchTab("QFQ_MINE");
        bridge.openInnerWeb("http://127.0.0.1/page/account/cashoutlist", "提现明细");
        ShadowLooper.idleMainLooper();

        assertEquals("QFQ_MINE", tab[0]);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1/page/account/cashoutlist", started.getStringExtra(WebViewActivity.EXTRA_URL));
    }

    @Test
    public void callsAfterTheHostClosedAreDropped() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity host = controller.get();
        AccountManager bridge = new AccountManager(host);
        // Finishing the host before the call is what must make the bridge drop it.
        host.finish();

        bridge.openInnerWeb("http://127.0.0.1/page/x", "");
        ShadowLooper.idleMainLooper();

        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
