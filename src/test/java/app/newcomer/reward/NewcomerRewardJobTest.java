package app.newcomer.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import ads.AdsOn;
import app.checkin.NewcomerCheckInManager;
import app.citysearch.ThermometerJobTest;
import app.reward.checkin.RewardResultDialogV1;
import app.reward.checkin.CheckInJobTest;
import app.start.StartDriver;

/**
 * Job 6, the newcomer reward series: the check-in manager opens the newcomer gift for a new
 * account, claiming it shows the reward result; then the newcomer check-in window checks in and
 * opens its reward window, whose doubled reward needs a watched video (no ad here: no reward; with ads
 * on, the video preloaded for it plays only when its button is tapped).
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardJobTest {

    @Before
    public void setUp() {
        CheckInJobTest.startState();
    }

    @After
    public void adsOff() throws Exception {
        AdsOn.off();
    }

    private static Intent awaitStarted(Activity from) throws InterruptedException {
        CheckInJobTest.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void newcomerGiftThenNewcomerCheckInAndItsReward() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NewcomerCheckInManager.getInstance().loadAndShow(home, null);
        Intent gift = awaitStarted(home);
        assertEquals(NewcomerRewardActivity.class.getName(), gift.getComponent().getClassName());

        NewcomerRewardActivity giftWindow = Robolectric.buildActivity(NewcomerRewardActivity.class, gift).setup().get();
        assertEquals("3000", text(giftWindow, R.id.tv_money));
        View claim = giftWindow.findViewById(R.id.ll_countdown);
        CheckInJobTest.await(() -> StartDriver.drawn(claim)); // laid out: the claim button has a size to tap
        assertTrue(StartDriver.drawn(claim));
        claim.performClick();
        Intent result = awaitStarted(giftWindow);
        assertEquals(RewardResultDialogV1.class.getName(), result.getComponent().getClassName());
        assertEquals("3000.0", result.getStringExtra("coin"));
        assertTrue(giftWindow.isFinishing());
        RewardResultDialogV1 resultWindow = Robolectric.buildActivity(RewardResultDialogV1.class, result).setup().get();
        assertEquals("3000.0", text(resultWindow, R.id.tv_money));

        NewcomerCheckinDialog.launch(home, false);
        NewcomerCheckinDialog checkIn = Robolectric.buildActivity(NewcomerCheckinDialog.class, shadowOf(home).getNextStartedActivity()).setup().get();
        CheckInJobTest.await(() -> checkIn.mCheckInInfo != null);
        assertEquals("金币x100", ((TextView) checkIn.findViewById(R.id.ll_day1).findViewById(R.id.tv_day_desc)).getText().toString());
        checkIn.findViewById(R.id.ll_action).performClick();
        Intent rewardIntent = awaitStarted(checkIn);
        assertEquals(CheckinRewardDialog.class.getName(), rewardIntent.getComponent().getClassName());
        assertEquals(100, rewardIntent.getIntExtra("rewardCount", 0));

        CheckinRewardDialog reward = Robolectric.buildActivity(CheckinRewardDialog.class, rewardIntent).setup().get();
        assertEquals("x3倍", text(reward, R.id.tv_multiple));
        reward.findViewById(R.id.btn_action).performClick();
        CheckInJobTest.await(() -> latestToast() != null);
        assertEquals("无效视频, 请稍后再试", latestToast());
    }

    /** With ads on: the reward window preloads its doubling video into the ad cache; only the tap plays it. */
    @Test
    public void doubledRewardVideoPlaysOnlyWhenTapped() throws Exception {
        AdsOn.on();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NewcomerCheckinDialog.launch(home, false);
        NewcomerCheckinDialog checkIn = Robolectric.buildActivity(NewcomerCheckinDialog.class, shadowOf(home).getNextStartedActivity()).setup().get();
        CheckInJobTest.await(() -> checkIn.mCheckInInfo != null);
        checkIn.findViewById(R.id.ll_action).performClick();
        CheckinRewardDialog reward = Robolectric.buildActivity(CheckinRewardDialog.class, awaitStarted(checkIn)).setup().get();
        CheckInJobTest.await(() -> ThermometerJobTest.shown("checkin_multiple_reward", 0) > 0); // the preload's time
        assertEquals(0, ThermometerJobTest.shown("checkin_multiple_reward", 0));

        reward.findViewById(R.id.btn_action).performClick();
        CheckInJobTest.await(() -> ThermometerJobTest.shown("checkin_multiple_reward", 0) > 0);
        assertEquals(1, ThermometerJobTest.shown("checkin_multiple_reward", 0));
        CheckInJobTest.await(reward::isFinishing); // watched: the doubled reward is claimed and the window closes
        assertTrue(reward.isFinishing());
    }

    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView message = toast == null ? null : toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
