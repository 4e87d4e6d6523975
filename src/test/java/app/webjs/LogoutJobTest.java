package app.webjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.redpacket.web.SpeedupWebActivity;
import app.sdk.ad.splash.SplashActivity;
import sdk.account.AppLifecycleManager;
import usertest.AppState;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Logout (settings' sign-out, job 4): a web page calls logout("1") on its DRQFQ bridge; the account
 * is signed out, its WeChat openId blanked, the account marked closed, and the splash screen opens.
 * Before that, the page reads the account's age in days (made today: 0).
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutJobTest {

    @Test
    public void pageLogoutSignsOutClosesTheAccountAndOpensTheSplash() throws Exception {
        Application app = AppState.start();
        QfqPreferencesUtil.putString(app, "login_wx_openid", "openid1");
        assertTrue(AppLifecycleManager.getInstance().isInitSuccess());
        SpeedupWebActivity page = Robolectric.buildActivity(SpeedupWebActivity.class).setup().get();
        AbstractAppBridge bridge = (AbstractAppBridge) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");
        assertEquals(0, bridge.getUserRegisterDay()); // the account was made today

        bridge.logout("1");
        ShadowLooper.idleMainLooper();

        assertFalse(AppLifecycleManager.getInstance().isInitSuccess());
        assertEquals(0, AppLifecycleManager.getInstance().getLoginStatus());
        assertEquals("", QfqPreferencesUtil.getString(app, "login_wx_openid", null));
        assertTrue(QfqPreferencesUtil.getBoolean(app, "logout_close_account", false));
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
    }
}
