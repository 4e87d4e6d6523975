package clib.core.video.round_redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import ad.feed.BottomTabView;
import app.config.AppJsonConfig;
import app.home.HomeActivity;
import app.start.StartDriver;
import app.start.StartRunner;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;
import stubserver.StubServer;

/**
 * The round red packet on the show tab's video page, from the app's start: each lap of watching is
 * paid by the server, and once the round's laps are done the packet opens its reward window, which
 * claims the reward.
 */
@RunWith(StartRunner.class)
public class RoundRedpacketTest {
    private static final String NEWCOMER_SKIP_USED = "round_redpacket_first_skip_last_round";

    private static int testsRun;

    private final StartDriver driver = new StartDriver();

    @Before
    public void setUp() throws Exception {
        // the clock starts over in each test, but the view's lap throttle keeps the last lap's
        // time: each test starts an hour past the one before
        ShadowSystemClock.advanceBy(Duration.ofHours(++testsRun));
        StubServer.reset();
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        driver.destroyAll();
        StartDriver.serveTabs(null);
    }

    /** Watches the page for the given seconds, the app's calls to the server answered meanwhile. */
    private static void watch(long seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            step();
        }
    }

    private static void step() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(10);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            step();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String count(Activity page) {
        return ((TextView) page.findViewById(R.id.tv_round_count)).getText().toString();
    }

    /** The reward window the packet opened, once it has claimed the reward it shows. */
    private static void rewardWindowClaims(Activity page, String reward) throws InterruptedException {
        // the main screen's other windows (the newcomer's reward, ..) are passed by
        Intent[] window = {null};
        waitFor(() -> {
            for (Intent next; (next = shadowOf(page).getNextStartedActivity()) != null; ) {
                window[0] = RoundRedpacketRewardDialog.class.getName().equals(next.getComponent().getClassName()) ? next : window[0];
            }
            return window[0] != null;
        });
        RoundRedpacketRewardDialog dialog = Robolectric.buildActivity(RoundRedpacketRewardDialog.class, window[0]).setup().get();
        waitFor(() -> reward.equals(((TextView) dialog.findViewById(R.id.tv_coin)).getText().toString()));
        dialog.findViewById(R.id.tv_close).performClick();
    }

    /** Whether the app started the packet's reward window since last asked (other windows passed by). */
    private static boolean rewardWindowOpened(Activity page) {
        boolean opened = false;
        for (Intent next; (next = shadowOf(page).getNextStartedActivity()) != null; ) {
            opened |= RoundRedpacketRewardDialog.class.getName().equals(next.getComponent().getClassName());
        }
        return opened;
    }

    /** The coins of the account, as the server's wallet reports them; n laps paid first when asked. */
    private static int serverCoins(int lapsFirst) throws Exception {
        for (int i = 0; i < lapsFirst; i++) {
            new URL(System.getProperty(StubServer.PROPERTY) + "video/award-coin?type=2").openStream().close();
        }
        URL user = new URL(System.getProperty(StubServer.PROPERTY) + "v1/getuser");
        try (InputStream in = user.openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("ext").getInt("coin");
        }
    }

    @Test
    public void watchedLapsArePaidAndTheLastOpensTheRewardWindow() throws Exception {
        MMKV.defaultMMKV().encode(NEWCOMER_SKIP_USED, true);
        StartDriver.serveTabs("native_cjs_show");
        Activity home = driver.toMainScreen();

        // the round's five laps run while the tab is shown, the first four paid as they end; ten
        // seconds after the last the packet opens its window
        rewardWindowClaims(home, "+50金币");
        assertEquals(250, serverCoins(0));
    }

    /**
     * The day's laps run out during a round: the refused lap is run again, and after the fourth
     * refusal in a row the packet asks for fresh round data, which has no laps left: it stays hidden.
     */
    @Test
    public void lapsRunOutThenRefusedLapsAreRetriedBeforeTheFreshRoundHidesThePacket() throws Exception {
        MMKV.defaultMMKV().encode(NEWCOMER_SKIP_USED, true);
        assertEquals(400, serverCoins(8));
        StartDriver.serveTabs("native_cjs_show");
        Activity home = driver.toMainScreen();
        // a round of the two laps left: one paid, the last claimed in the window
        rewardWindowClaims(home, "+50金币");
        assertEquals(500, serverCoins(0));

        // the next round's laps are refused, run again, and after the fourth refusal the fresh
        // round has no laps: the packet stays hidden
        waitFor(() -> !home.findViewById(R.id.tv_round_count).isShown());
        watch(10);
        assertFalse(home.findViewById(R.id.tv_round_count).isShown());
        assertEquals(500, serverCoins(0));
    }

    /** Laps the server's app config makes shorter than five seconds are each paid as they end too. */
    @Test
    public void shortLapsArePaidAndTheLastOpensTheRewardWindow() throws Exception {
        MMKV.defaultMMKV().encode(NEWCOMER_SKIP_USED, true);
        StartDriver.serveTabs("QFQ_MINE,native_cjs_show");
        HomeActivity home = (HomeActivity) driver.toMainScreen();
        // the app config the main screen loaded names two-second laps
        boolean[] twoSecondLaps = {false};
        AppJsonConfig.getInstance().fetch(config -> {
            try {
                config.put("circleInterval", 2);
                twoSecondLaps[0] = true;
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
        waitFor(() -> twoSecondLaps[0]);
        home.tabPager.getBottomTabView().getChildAt(1).performClick();

        rewardWindowClaims(home, "+50金币");
        assertEquals(250, serverCoins(0));
    }

    /** Leaving the show tab for 我的 stops its laps: none run or paid, no reward window; coming back resumes them. */
    @Test
    public void aShowTabLeftForMineRunsNoLapsUntilShownAgain() throws Exception {
        MMKV.defaultMMKV().encode(NEWCOMER_SKIP_USED, true);
        StartDriver.serveTabs("QFQ_MINE,native_cjs_show");
        HomeActivity home = (HomeActivity) driver.toMainScreen();
        BottomTabView tabs = home.tabPager.getBottomTabView();
        tabs.getChildAt(1).performClick();
        // the packet shows once its round is loaded, and its first lap runs at once
        waitFor(() -> home.findViewById(R.id.tv_round_count) != null && home.findViewById(R.id.tv_round_count).isShown());
        tabs.getChildAt(0).performClick();
        watch(1);
        int coins = serverCoins(0);
        String lap = count(home);
        rewardWindowOpened(home);

        watch(40);
        assertEquals(coins, serverCoins(0));
        assertEquals(lap, count(home));
        assertFalse(rewardWindowOpened(home));

        tabs.getChildAt(1).performClick();
        rewardWindowClaims(home, "+50金币");
        assertEquals(250, serverCoins(0));
    }

    /** A newcomer starts at the last lap; a paused page does not count its lap. */
    @Test
    public void newcomerStartsAtTheLastLapAndAPausedPageDoesNotCount() throws Exception {
        MMKV.defaultMMKV().encode(NEWCOMER_SKIP_USED, false);
        StartDriver.serveTabs("TT_NOVEL_LIST,native_cjs_show");
        HomeActivity home = (HomeActivity) driver.toMainScreen();
        ActivityController<? extends Activity> page = driver.controller(home).pause();
        home.tabPager.getBottomTabView().getChildAt(1).performClick();
        step();
        waitFor(() -> "4/5".equals(count(home)));

        watch(6);
        assertEquals("4/5", count(home));

        page.resume();
        watch(5);
        assertEquals("5/5", count(home));
    }
}
