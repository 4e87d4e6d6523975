package app.reward.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import ads.loader.adapter.AdLoaderAdapter;
import app.auth.ApiRequester;
import app.auth.UserStatusRepository;
import app.checkin.ui.NewcomerCheckInActivity;
import app.newcomer.reward.R;
import net.AdManager;
import stubserver.StubServer;

/**
 * Job 5, the daily check-in: the check-in window shows the week from the server's setting, a tap
 * checks in and opens the reward popup with the day's coins (doubling them needs a watched video);
 * a window still showing the state before the check-in cannot check in a second time the same day
 * (the server refuses it).
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInJobTest {

    /** The check-in windows' start state, shared with the newcomer reward test. */
    @Before
    public void setUp() {
        startState();
    }

    public static void startState() {
        // the windows' buttons pulse for ever: frames run only as await moves the clock
        ShadowChoreographer.setPaused(true);
        StubServer.start();
        StubServer.reset();
        NewcomerCheckInActivity.sActive = false;
        AdManager.getInstance().reset();
        AdManager.getInstance().register(new ApiRequester());
        AdManager.getInstance().register(new UserStatusRepository());
        AdManager.getInstance().register(new AdLoaderAdapter());
    }

    /**
     * Lets the main thread run, one screen frame (16 ms) at a time, until the condition holds or
     * about 5 s have passed.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(20);
        }
    }

    private static CheckInDialog open(Activity host, boolean latest) {
        CheckInDialog.start(host, latest);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CheckInDialog.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(CheckInDialog.class, started).setup().get();
    }

    @Test
    public void checkInOpensRewardPopupAndSecondCheckInIsRefused() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckInDialog first = open(host, false);
        await(() -> first.mCheckInInfo != null);
        assertEquals("100", dayText(first, R.id.ll_day1, R.id.tv_day_coin));
        assertEquals("200", dayText(first, R.id.ll_day2, R.id.tv_day_coin));
        assertEquals("可领1次", dayText(first, R.id.ll_day1, R.id.tv_day_title));

        first.findViewById(R.id.btn_normal).performClick();
        await(() -> shadowOf(first).peekNextStartedActivity() != null);
        Intent popup = shadowOf(first).getNextStartedActivity();
        assertEquals(CheckinResultDialog.class.getName(), popup.getComponent().getClassName());
        assertEquals(100, new JSONObject(popup.getStringExtra("ext_popwindow_model")).optInt("rewardCount"));

        // the popup's doubling needs a watched video: no ad here, so no doubled reward
        CheckinResultDialog result = Robolectric.buildActivity(CheckinResultDialog.class, popup).setup().get();
        assertEquals("X3倍", ((TextView) result.findViewById(R.id.tv_multiple)).getText().toString());
        result.findViewById(R.id.btn_positive).performClick();
        await(first::isFinishing);
        assertTrue(result.isFinishing());
        assertTrue(first.isFinishing());
        assertEquals("无效视频, 请稍后再试", latestToast());

        // a window opened again from the setting kept before the check-in still offers it
        CheckInDialog stale = open(host, true);

        stale.findViewById(R.id.btn_normal).performClick();
        await(stale::isFinishing);
        assertTrue(stale.isFinishing());
        assertNull(shadowOf(stale).getNextStartedActivity());
        assertEquals("今日已签到，明天再来", latestToast());

        // a window with the setting fetched now tells there is nothing left today
        CheckInDialog again = open(host, false);
        await(() -> again.mCheckInInfo != null);
        assertEquals("明日再来吧", ((TextView) again.findViewById(R.id.tv_check_in_info)).getText().toString());
    }

    /** The text of the last toast (the app's toasts carry it in their own view). */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView message = toast == null ? null : toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    private static String dayText(Activity window, int day, int text) {
        return ((TextView) window.findViewById(day).findViewById(text)).getText().toString();
    }
}
