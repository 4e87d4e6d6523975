package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.newcomer.service.NewcomerService;
import app.newcomer.reward.NewcomerCheckinDialog;
import app.reward.checkin.CheckInDialog;
import app.reward.checkin.CheckInJobTest;

/**
 * The check-in alarm wakes NewcomerService, which opens the check-in window of where the check-in
 * was started from: the home screen's window, or the newcomer one when started elsewhere.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInAlarmTest {

    @Before
    public void setUp() {
        CheckInJobTest.startState();
    }

    private static String windowOpenedByAlarm(Activity home) throws InterruptedException {
        NewcomerCheckInManager manager = NewcomerCheckInManager.getInstance();
        for (int i = 0; i < 250 && manager.getCheckInSetting() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Robolectric.buildService(NewcomerService.class, new Intent("NewcomerService_check_in")).create().startCommand(0, 1);
        Intent window = shadowOf(home).getNextStartedActivity();
        return window.getComponent().getClassName();
    }

    @Test
    public void alarmOpensTheWindowOfTheEntry() throws Exception {
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        NewcomerCheckInManager.getInstance().startFromOther(other);
        assertEquals(NewcomerCheckinDialog.class.getName(), windowOpenedByAlarm(other));

        // home last: the manager (one per process) keeps the entry for the tests after this one
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NewcomerCheckInManager.getInstance().startFromHome(home);
        assertEquals(CheckInDialog.class.getName(), windowOpenedByAlarm(home));
    }
}
