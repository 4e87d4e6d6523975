/*
 * Opens the settings screen with Robolectric and reads each row's title and right-hand text. It
 * then clicks rows by index and reads the intents and toasts they produce. The row order asserted
 * first fixes the indices the clicks use: 0 feedback, 1 version, 2 permissions, 3 privacy. The
 * permission screen is then built from the intent the settings row started, with its items set
 * beforehand through a static setter.
 */
package app.usersetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.R;
import app.core.AdAdapterBase;
import app.core.common.model.ShareInfo;
import app.sdk.main.ui.PermissionActivity;
import stubserver.StubServer;
import usertest.AppState;

/**
 * Settings: the rows show the version (a tap asks the server for an update), open the permission
 * list (each entry leads to the app's system settings page) and the help pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp") // tall enough to lay out every row
public class UserSettingsJobTest {

    @Before
    public void setUp() throws Exception {
        AppState.start();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsShowTheVersionCheckForUpdatesAndOpenTheirPages() throws Exception {
        UserSettingActivity screen = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Joining title and right-hand text with "|" lets one list comparison check both. Rows
            // without extra text end with an empty part.
            shown.add(text(rows.getChildAt(i), R.id.titleTv) + "|" + text(rows.getChildAt(i), R.id.moreTv));
        }
        // The expected version is built from the same helper the screen reads, so the check holds
        // for any versionName.
        String version = "V" + AdAdapterBase.getVersionName(screen);
        assertEquals(List.of("联系客服|", "当前版本|" + version, "隐私权限管理|", "隐私政策|", "用户协议|"), shown);

        rows.getChildAt(1).performClick();
        // The update check answers through the stub server, so its toast arrives later and is
        // awaited.
        AppState.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        rows.getChildAt(0).performClick();
        Intent feedback = shadowOf(screen).getNextStartedActivity();
        assertEquals(System.getProperty(StubServer.PROPERTY) + "page/help/feedbacklist", feedback.getDataString());
        rows.getChildAt(3).performClick();
        assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().contains("page/help/privacy_protocol?r="));

        rows.getChildAt(2).performClick();
        Intent permissions = shadowOf(screen).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), permissions.getComponent().getClassName());
        // The items are set before the activity is built, so the list created during setup has
        // these two entries.
        PermissionActivity.setItems(List.of(new ShareInfo("手机电话权限", ""), new ShareInfo("日历权限", "")));
        PermissionActivity list = Robolectric.buildActivity(PermissionActivity.class, permissions).setup().get();
        RecyclerView entries = list.findViewById(R.id.rv_list);
        assertEquals(2, entries.getChildCount());
        assertEquals("日历权限", text(entries.getChildAt(1), R.id.tv_title));
        entries.getChildAt(1).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The second entry opens the system's application details page for this app, addressed as
        // "package:" followed by the package name.
        assertEquals("package:" + list.getPackageName(), details.getDataString());
    }
}
