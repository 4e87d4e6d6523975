/*
 * Drives WXEntryActivity with hand-built SendAuth and mini-program replies in an app started
 * signed out, and checks the two outcomes that the enabled flag on AppLifecycleManager's config
 * selects. With the flag on, an authorized reply finishes the entry page, reports true to
 * registered ConfigListeners, stores an openid and marks init success. With it off, the reply
 * binds WeChat and posts true or false on the EventBus. The splash tests add the visible login
 * button, a failed launch without WeChat installed, and a destroyed splash that must not hear a
 * later sign-in. Each test sets the flag it needs, and tearDown turns it off and drops the bus
 * registration held under page.
 */
package app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.event.EventBus;
import app.sdk.ad.splash.SplashActivity;
import sdk.app.core.R;
import app.settings.ConfigListener;
import app.user.UserCenterViewModel;
import sdk.account.AppLifecycleManager;
import usertest.AppState;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * WeChat login and bind: the splash offers the login button; WeChat's reply (the SendAuth answer
 * the open SDK hands to WXEntryActivity) is exchanged at the server for the user's openid, then
 * either logs the account in (login flow) or binds the WeChat user to the account (bind flow,
 * result on the bind bus).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.mm.opensdk") // its classes carry no stack maps: rewritten for the JVM
public class WeChatLoginJobTest {

    /**
     * The application that AppState.startSignedOut returns, used as the context for reading and
     * writing QfqPreferencesUtil values.
     */
    private Application app;
    /**
     * Collects each Boolean the EventBus hands to page in the bind tests; it is cleared after
     * registration so that only results of the reply under test remain.
     */
    private final List<Boolean> binds = new ArrayList<>();
    /**
     * Used only as an identity for the EventBus registration: the same object goes to register in
     * the tests and to unregister in tearDown.
     */
    private final Object page = new Object();

    @Before
    public void setUp() throws Exception {
        app = AppState.startSignedOut();
        // Clears any user left by an earlier test, so the await conditions on getUserInfo() !=
        // null can only pass once this test's exchange has stored a user.
        UserCenterViewModel.getInstance().setUserInfo(null);
    }

    @After
    public void tearDown() {
        EventBus.getInstance().unregister(page);
        AppLifecycleManager.getInstance().getConfig().setEnabled(false); // the app's default mode for later tests
    }

    /**
     * Builds a successful SendAuth reply carrying the given code; an empty code, as in the last
     * test, makes the exchange fail and the bind report false.
     */
    private static SendAuth.Resp authorized(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        return resp;
    }

    @Test
    public void loginReplyLogsTheAccountInWithTheExchangedOpenId() throws Exception {
        AppLifecycleManager.getInstance().getConfig().setEnabled(true);
        List<Boolean> results = new ArrayList<>();
        // Records each flag AppLifecycleManager reports to its callbacks; a successful login is
        // expected to add exactly one true.
        AppLifecycleManager.getInstance().addCallback(new ConfigListener() {
            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onFlag(boolean flag) {
                results.add(flag);
            }
        });
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();

        // onResp is called directly instead of through the open SDK, which is what normally hands
        // replies to WXEntryActivity.
        entry.onResp(authorized("code-1"));
        // The exchange completes off the test thread, so both effects are polled for before
        // anything is asserted.
        AppState.await(() -> !results.isEmpty() && UserCenterViewModel.getInstance().getUserInfo() != null);

        assertTrue(entry.isFinishing());
        assertEquals(List.of(true), results);
        // The openid from the exchange is persisted under login_wx_openid; only its leading "o" is
        // checked.
        assertTrue(QfqPreferencesUtil.getString(app, "login_wx_openid", "").startsWith("o"));
        assertTrue(AppLifecycleManager.getInstance().isInitSuccess());
    }

    @Test
    public void splashLoginButtonWithoutWeChatFailsThenWeChatsReplySignsInAndTheSplashGoesOn() throws Exception {
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true); // the privacy notice was agreed to
        AppLifecycleManager.getInstance().getConfig().setEnabled(true); // WeChat login mode
        // setup() runs create, start and resume, so the splash begins its automatic login at once.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View login = splash.findViewById(R.id.btn_wx_login);
        // no openid stored: the automatic login fails and the login button is offered
        AppState.await(() -> AppLifecycleManager.getInstance().getLoginStatus() == 1);
        assertEquals(View.VISIBLE, login.getVisibility());

        login.performClick();
        // The click posts work to the main looper; idling it runs the launch attempt before the
        // assertions read status and toast.
        shadowOf(Looper.getMainLooper()).idle();
        // the server names the WeChat app: the open SDK is asked and finds no WeChat installed
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(3, AppLifecycleManager.getInstance().getLoginStatus());
        assertEquals("微信登录失败, 点击重试", ((TextView) splash.findViewById(R.id.tv_status)).getText().toString());

        // A reply that arrives after the failed launch still completes the sign-in, and the splash
        // that is still running reacts by finishing itself.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(authorized("code-3"));
        AppState.await(splash::isFinishing);
        assertTrue(AppLifecycleManager.getInstance().isInitSuccess());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void closedSplashHearsNoLaterSignIn() throws Exception {
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true); // the privacy notice was agreed to
        AppLifecycleManager.getInstance().getConfig().setEnabled(true); // WeChat login mode
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // no openid stored: the automatic login fails and the splash waits for the user
        AppState.await(() -> AppLifecycleManager.getInstance().getLoginStatus() == 1);
        // The splash is torn down before any reply arrives, so the sign-in that follows must not
        // reach it.
        splash.pause().stop().destroy();

        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(authorized("code-4"));
        AppState.await(AppLifecycleManager.getInstance()::isInitSuccess);
        assertTrue(AppLifecycleManager.getInstance().isInitSuccess());
        // The account did sign in, yet the destroyed splash records no completed login.
        assertFalse(SplashActivity.isLoginCompleted(splash.get()));
    }

    @Test
    public void bindReplyBindsWeChatAndTheReturnConfirmsItFromTheServer() throws Exception {
        AppLifecycleManager.getInstance().getConfig().setEnabled(false);
        EventBus.getInstance().register(page, binds::add);
        // Idling the main looper flushes anything handed over on registration, and clear() drops
        // it, so binds only collects the results of the reply below.
        shadowOf(Looper.getMainLooper()).idle();
        binds.clear();
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();

        entry.onResp(authorized("code-2"));
        AppState.await(() -> !binds.isEmpty() && UserCenterViewModel.getInstance().getUserInfo() != null);
        assertEquals(List.of(true), binds);
        assertTrue(UserCenterViewModel.getInstance().getUserInfo().isWeChatBound());
        assertTrue(UserCenterViewModel.getInstance().getUserInfo().nickname.startsWith("微信用户"));

        WXEntryActivity back = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // A second entry page that receives an empty mini-program reply checks the binding at the
        // server again, which posts a second true and finishes that page.
        back.onResp(new WXLaunchMiniProgram.Resp());
        AppState.await(() -> binds.size() > 1);
        assertEquals(List.of(true, true), binds);
        assertTrue(back.isFinishing());
    }

    @Test
    public void cancelledLoginFailsTheLoginAndAFailedExchangeFailsTheBind() throws Exception {
        AppLifecycleManager.getInstance().getConfig().setEnabled(true);
        SendAuth.Resp cancel = new SendAuth.Resp();
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(cancel);
        // The cancelled reply is asserted on immediately after onResp, with no await, so its
        // failure is handled on the calling thread.
        assertEquals(3, AppLifecycleManager.getInstance().getLoginStatus());
        assertFalse(AppLifecycleManager.getInstance().isInitSuccess());

        AppLifecycleManager.getInstance().getConfig().setEnabled(false);
        EventBus.getInstance().register(page, binds::add);
        shadowOf(Looper.getMainLooper()).idle();
        binds.clear();
        // An empty code makes the server exchange fail, so the bind result posted is false.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(authorized(""));
        AppState.await(() -> !binds.isEmpty());
        assertEquals(List.of(false), binds);
    }
}
