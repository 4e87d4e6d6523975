package usertest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import app.checkin.ui.NewcomerCheckInActivity;
import app.common.lib.download.ApkDownloadService;
import app.newcomer.reward.NewcomerRewardActivity;
import app.reward.checkin.CheckInDialog;
import app.start.StartDriver;
import app.start.StartRunner;
import app.ui.update.UpdateDialog;
import com.scan.trumpscan.R;
import splash.ads.FirstLaunchChecker;
import stubserver.StubServer;

/** The user part's jobs as the app's start reaches them: the day's check-in window, the update check. */
@RunWith(StartRunner.class)
public class UserStartTest {

    private final StartDriver driver = new StartDriver();

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true); // the check-in window's buttons pulse for ever: frames run as the clock moves
        StubServer.reset();
        NewcomerCheckInActivity.sActive = false; // an earlier test's check-in window, never closed, is not this app's
    }

    @After
    public void tearDown() {
        System.clearProperty("trumpscan.latestVersion");
    }

    /**
     * Starts from the launcher to the main screen, agreeing to the privacy notice when asked, and
     * opens each window the start opens; the first one of the given type, or null.
     */
    private Activity start(Class<?> type) {
        driver.launch();
        Activity splash = driver.next();
        Activity found = null;
        for (Activity next = driver.next(); next != null; next = driver.next()) {
            if (next instanceof FirstLaunchChecker) {
                next.findViewById(R.id.tv_positive).performClick();
                driver.deliverResult(splash, next);
            } else if (found == null && type.isInstance(next)) {
                found = next;
            }
        }
        return found;
    }

    @Test
    public void secondStartOfTheDayOpensTheCheckInWindowUntilTheDayIsCheckedIn() {
        Activity gift = start(NewcomerRewardActivity.class); // a new account's first start: the newcomer gift
        gift.findViewById(R.id.ll_countdown).performClick();
        while (driver.next() != null) {
        }

        Activity window = start(CheckInDialog.class);
        assertNotNull(window);
        window.findViewById(R.id.btn_normal).performClick();
        while (driver.next() != null) {
        }

        NewcomerCheckInActivity.sActive = false; // a new process starts with the flag clear: the server's answer decides
        assertNull(start(CheckInDialog.class));
    }

    @Test
    public void olderAppVersionGetsTheUpdateDialogAndItsDownload() {
        System.setProperty("trumpscan.latestVersion", "1.0.1"); // the manifest's versionName is 1.0.0
        start(Activity.class);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof UpdateDialog);
        assertEquals("检测到新版本", ((TextView) dialog.findViewById(R.id.titleTv)).getText().toString());
        dialog.findViewById(R.id.positiveButton).performClick();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ApkDownloadService.class.getName(), download.getComponent().getClassName());
        assertEquals(System.getProperty(StubServer.PROPERTY) + "download/trumpscan-1.0.1.apk", download.getStringExtra("appurl"));
    }
}
