package clib.core.video.round_redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.auth.ApiRequester;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketView;
import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import net.AdManager;
import stubserver.StubServer;

/**
 * The round red packet on a video page: each lap of watching is paid by the server, and once the
 * round's laps are done the packet opens its reward window, which claims the reward.
 */
@RunWith(RobolectricTestRunner.class)
public class RoundRedpacketTest {
    private static final String NEWCOMER_SKIP_USED = "round_redpacket_first_skip_last_round";

    private static int testsRun;

    private ActivityController<DrawVideoFullScreenActivity> page;

    @Before
    public void setUp() {
        // the clock starts over in each test, but the view's lap throttle keeps the last lap's
        // time: each test starts an hour past the one before
        ShadowSystemClock.advanceBy(Duration.ofHours(++testsRun));
        StubServer.start();
        StubServer.reset();
        // the request service the Application registers
        AdManager.getInstance().register(new ApiRequester());
        page = Robolectric.buildActivity(DrawVideoFullScreenActivity.class).setup();
    }

    private RoundRedpacketView packetOnPage(int totalRounds) {
        RoundRedpacketView packet = new RoundRedpacketView(page.get());
        ((ViewGroup) page.get().findViewById(android.R.id.content)).addView(packet);
        packet.bindLifecycle(page.get());
        packet.setData(0, totalRounds);
        return packet;
    }

    private static void watch(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 + 100));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The coins of the account, as the server's wallet reports them. */
    private static int serverCoins() throws Exception {
        URL user = new URL(System.getProperty(StubServer.PROPERTY) + "v1/getuser");
        try (InputStream in = user.openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("ext").getInt("coin");
        }
    }

    @Test
    public void watchedLapsArePaidAndTheLastOpensTheRewardWindow() throws Exception {
        MMKV.defaultMMKV().encode(NEWCOMER_SKIP_USED, true);
        RoundRedpacketView packet = packetOnPage(2);

        // each lap runs while the page is shown; the next starts once the server paid the last
        waitFor(() -> "2/2".equals(text(packet, R.id.tv_round_count)));
        assertEquals(50, serverCoins());

        // ten seconds after the last lap the packet opens itself
        watch(10);
        Intent window = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(RoundRedpacketRewardDialog.class.getName(), window.getComponent().getClassName());
        RoundRedpacketRewardDialog dialog = Robolectric.buildActivity(RoundRedpacketRewardDialog.class, window).setup().get();
        waitFor(() -> "+50金币".equals(text(dialog.getWindow().getDecorView(), R.id.tv_coin)));
        assertEquals(100, serverCoins());
    }

    /**
     * The day's laps run out: the server's last paid lap says no more follow and the packet hides;
     * a packet shown after that is refused, runs its lap again, and after the fourth refusal in a
     * row asks its owner for fresh round data.
     */
    @Test
    public void lapsRunOutThenRefusedLapsAreRetriedBeforeAskingForFreshData() throws Exception {
        MMKV.defaultMMKV().encode(NEWCOMER_SKIP_USED, true);
        RoundRedpacketView packet = packetOnPage(20);
        waitFor(() -> packet.getVisibility() == View.GONE);
        assertEquals(500, serverCoins());

        RoundRedpacketView next = packetOnPage(20);
        boolean[] refreshed = {false};
        next.setDataListener(() -> refreshed[0] = true);
        waitFor(() -> refreshed[0]);
        // each refused lap was taken back
        assertEquals("0/20", text(next, R.id.tv_round_count));
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(500, serverCoins());
    }

    /** A newcomer starts at the last lap; a paused page does not count its lap. */
    @Test
    public void newcomerStartsAtTheLastLapAndAPausedPageDoesNotCount() {
        MMKV.defaultMMKV().encode(NEWCOMER_SKIP_USED, false);
        RoundRedpacketView packet = packetOnPage(5);
        assertEquals("4/5", text(packet, R.id.tv_round_count));

        page.pause();
        watch(6);
        assertEquals("4/5", text(packet, R.id.tv_round_count));

        page.resume();
        watch(5);
        assertEquals("5/5", text(packet, R.id.tv_round_count));
    }
}
