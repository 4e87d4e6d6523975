/*
 * Drives the wallet bind through the LoginProvider service from a bare activity. Each bind adds
 * its callback outcome to results as "ok message". For Alipay, the started WithdrawDialogActivity
 * is rebuilt from the recorded intent and its buttons are clicked. WeChat's bind answers before
 * returning, without a dialog. The last test earns coins, requests the withdraw list and reads the
 * tiers from the view model's wallet, and the config's enabled flag is reset after every test.
 */
package app.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import java.time.Duration;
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

import api.LoginProvider;
import app.R;
import app.core.common.model.WithdrawInfo;
import app.core.common.model.WithdrawResult;
import app.user.UserCenterViewModel;
import net.AdManager;
import sdk.account.AppLifecycleManager;
import usertest.AppState;

/**
 * Withdraw: a page asks to bind a wallet, the withdraw dialog asks for the platform and the
 * agreement, the platform's sign-in answers (Alipay binds the account; WeChat's open SDK finds no
 * WeChat installed); the withdraw list shows which tiers the account's coins reach.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.mm.opensdk") // its classes carry no stack maps: rewritten for the JVM
public class WithdrawJobTest {

    private Activity page;
    /**
     * Filled by the bind callback and read by the assertions. JUnit creates a new instance for
     * each test, so every test starts with an empty list.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppState.start();
        page = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // The config hangs off a singleton, so login mode would otherwise carry into later tests.
        AppLifecycleManager.getInstance().getConfig().setEnabled(false); // the app's default mode for later tests
    }

    /** The bind a page asks for: the config decides, the withdraw dialog opens. */
    private WithdrawDialogActivity openDialog(String type) throws Exception {
        return openDialogScreen(type).get();
    }

    private ActivityController<WithdrawDialogActivity> openDialogScreen(String type) throws Exception {
        AdManager.getInstance().getService(LoginProvider.class).bind(page, type, (ok, msg) -> results.add(ok + " " + msg));
        // peekNextStartedActivity waits for the dialog's intent without consuming it, leaving it
        // for getNextStartedActivity on the next line.
        AppState.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(WithdrawDialogActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WithdrawDialogActivity.class, intent).setup();
    }

    @Test
    public void alipayWithdrawNeedsTheAgreementThenReportsTheSignInOutcome() throws Exception {
        AppLifecycleManager.getInstance().getConfig().setEnabled(true); // login mode: the agreement box is required
        WithdrawDialogActivity dialog = openDialog("alipay");
        assertEquals("支付宝提现立马到账", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());

        dialog.findViewById(R.id.btn_positive).performClick();
        // With login mode on, the positive button only shows a toast until the agreement box is
        // ticked, and the dialog stays open.
        assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isFinishing());
        ((CheckBox) dialog.findViewById(R.id.cbx_privacy)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialog.findViewById(R.id.btn_positive).performClick();
        // The sign-in outcome arrives through the callback, so results is awaited before checking
        // that the dialog has closed.
        AppState.await(() -> !results.isEmpty());

        assertTrue(dialog.isFinishing());
        assertEquals(List.of("true 支付宝绑定成功"), results);
    }

    @Test
    public void weChatBindReachesTheOpenSdkWhichFindsNoWeChat() {
        AdManager.getInstance().getService(LoginProvider.class).bind(page, "wechat", (ok, msg) -> results.add(ok + " " + msg));
        // No await is needed because the callback has already run when bind returns, reporting
        // false with the no-WeChat message.
        assertEquals(List.of("false 绑定微信取消,没有微信"), results);
    }

    @Test
    public void cancellingTheDialogReportsTheCancel() throws Exception {
        WithdrawDialogActivity dialog = openDialog("alipay");
        dialog.findViewById(R.id.btn_negative).performClick();

        assertTrue(dialog.isFinishing());
        // Cancel finishes the dialog and reports false with the cancel message to the page's
        // callback.
        assertEquals(List.of("false 用户取消"), results);
    }

    @Test
    public void dialogRecreatedByRotationStillReportsTheCancel() throws Exception {
        ActivityController<WithdrawDialogActivity> dialog = openDialogScreen("alipay");
        dialog.recreate(); // e.g. the phone was turned while the dialog showed
        // The callback must survive recreation: the new instance's cancel button still reports
        // into the same results list.
        dialog.get().findViewById(R.id.btn_negative).performClick();

        assertTrue(dialog.get().isFinishing());
        assertEquals(List.of("false 用户取消"), results);
    }

    @Test
    public void withdrawListMarksTheTiersTheCoinsReach() throws Exception {
        AppState.earn(10000);
        // The current wallet model is kept so the await can wait for a new object to replace it.
        WithdrawResult before = UserCenterViewModel.getInstance().getOrCreateWallet().model;
        UserCenterViewModel.getInstance().requestWithdrawList();
        AppState.await(() -> UserCenterViewModel.getInstance().getOrCreateWallet().model != before);

        WithdrawResult wallet = UserCenterViewModel.getInstance().getOrCreateWallet().model;
        List<String> tiers = new ArrayList<>();
        for (WithdrawInfo tier : wallet.list) {
            tiers.add(tier.coin + ":" + tier.status + ":" + tier.remain);
        }
        // Each entry reads coin:status:remain. With 10000 coins the 3000 and 10000 tiers show
        // status 0 and remain 0. The 50000 and 100000 tiers show status 10001 and remain the
        // shortfall: 50000 − 10000 = 40000 and 100000 − 10000 = 90000.
        assertEquals(List.of("3000:0:0", "10000:0:0", "50000:10001:40000", "100000:10001:90000"), tiers);
        // The wallet reports alipay as 0, since this test binds no Alipay account.
        assertEquals(0, wallet.bind.alipay);
    }
}
