/*
 * Drives the mine tab against the stub server. It clears the cached user, fetches the account,
 * earns 3000 coins and waits for the user info to arrive. It then hosts the fragment in a bare
 * activity and checks its labels, its menu rows and the two server task rows. Each click is
 * checked through the intent Robolectric records, taken one at a time in click order.
 * AppState.await waits on a condition so that asynchronous server replies land before the
 * assertions.
 */
package app.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.web.ui.PolicyDeleteActivity;
import app.sdk.main.ui.PermissionActivity;
import app.user.UserCenterFragment;
import app.user.UserCenterViewModel;
import com.scan.trumpscan.R;
import sdk.account.AppLifecycleManager;
import stubserver.StubServer;
import usertest.AppState;

/**
 * The mine tab (FeedModule's UserCenterFragment): the signed-in account's name, its coins and
 * cash from the server, and menu rows and the server's task rows that open their pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp") // tall enough to lay out every row
public class UserCenterJobTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = AppState.start();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabShowsAccountAndCoinsAndRowsOpenTheirPages() throws Exception {
        // Clearing the user info first makes the later await wait for this fetch rather than for a
        // value left by an earlier test.
        UserCenterViewModel.getInstance().setUserInfo(null);
        AppLifecycleManager.getInstance().fetchUser(app);
        // earn returns the coin total as a string, which is checked below to be "3000".
        String earned = AppState.earn(3000);
        AppState.await(() -> UserCenterViewModel.getInstance().getUserInfo() != null);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserCenterFragment tab = UserCenterFragment.newInstance(new Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View root = tab.getView();
        // The coin label reads "金币 0" until the server's balance reaches it. Waiting for it to
        // change keeps the text assertions from racing the reply.
        AppState.await(() -> !"金币 0".equals(text(root, R.id.coinTv)));

        assertEquals("3000", earned);
        assertEquals("", UserCenterViewModel.getInstance().getUserInfo().nickname);
        assertEquals("游客", text(root, R.id.nicknameTv)); // a new account has no name yet
        assertEquals("金币 3000", text(root, R.id.coinTv));
        // The 3000 coins earned above are expected to show as 0.30 cash.
        assertEquals("现金 0.30元", text(root, R.id.cashTv));

        RecyclerView rows = root.findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        // Only rows the RecyclerView has laid out are its children. The tall qualifier on the
        // class lets all seven fit.
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(text(rows.getChildAt(i), R.id.titleTv));
        }
        assertEquals(List.of("联系客服", "个人资料", "提现明细", "隐私权限管理", "隐私政策", "用户协议", "当前版本"), titles);
        assertEquals("V1.0.0", text(rows.getChildAt(6), R.id.moreTv)); // the manifest's versionName

        // Row index 2 is the third title in the list above. Each click's intent is taken off the
        // queue with getNextStartedActivity, so the next click's check sees only its own intent.
        rows.getChildAt(2).performClick();
        Intent cashout = shadowOf(host).getNextStartedActivity();
        // The cash-out page opens by URL on the stub server's base. Only the URL's start is
        // checked, not the value of its query parameter.
        assertTrue(cashout.getDataString(), cashout.getDataString().startsWith(System.getProperty(StubServer.PROPERTY) + "page/account/cashout?_av="));
        rows.getChildAt(3).performClick();
        assertEquals(PermissionActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        rows.getChildAt(4).performClick();
        Intent privacy = shadowOf(host).getNextStartedActivity();
        assertEquals(PolicyDeleteActivity.class.getName(), privacy.getComponent().getClassName());
        assertTrue(privacy.getStringExtra("ext_webView_from_url").contains("page/help/privacy_protocol?r="));

        // the server's task rows (v1/OtherTabs), two at most, open their pages
        LinearLayout tasks = root.findViewById(R.id.taskPnl);
        // The task rows come from a separate server reply, so the panel is awaited until it holds
        // exactly two rows.
        AppState.await(() -> tasks.getChildCount() == 2);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < tasks.getChildCount(); i++) {
            tasks.getChildAt(i).performClick();
            Intent page = shadowOf(host).getNextStartedActivity();
            // A row that starts nothing records "null", so the final list comparison shows which
            // row failed to open a page.
            opened.add(text(tasks.getChildAt(i), R.id.titleTv) + " " + (page == null ? null : page.getDataString()));
        }
        String base = System.getProperty(StubServer.PROPERTY);
        assertEquals(List.of("每日签到 " + base + "page/help/checkin", "提现记录 " + base + "page/account/cashoutlist"), opened);
    }
}
