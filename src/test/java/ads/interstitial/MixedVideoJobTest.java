package ads.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ads.AdsOn;
import app.citysearch.TemperatureMeasureActivity;
import app.citysearch.TemperatureResultActivity;
import app.citysearch.ThermometerJobTest;
import app.identify.module.R;
import cache.AdCacheHelper;
import stubserver.StubServer;

/**
 * The thermometer's measure ends in a mixed video: the reward and the full-screen video of the
 * screen both load (MixAdLoader through CacheAdLoader; the reward video the screen cached at its
 * opening is taken from the cache), the better one plays, and its close opens the result. Measuring
 * again from the result opens the screen with its interstitial, which its first opening cached.
 */
@RunWith(RobolectricTestRunner.class)
public class MixedVideoJobTest {

    @After
    public void adsOff() throws Exception {
        AdsOn.off();
    }

    @Test
    public void measureEndsInTheMixedVideoThenTheResult() throws Exception {
        AdsOn.on();
        TemperatureMeasureActivity measure = Robolectric.buildActivity(TemperatureMeasureActivity.class).setup().get();
        measure.findViewById(R.id.tv_temprature_measure).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertTrue(AdsOn.runUntilCovered(measure));
        assertNull(shadowOf(measure).getNextStartedActivity());

        AdsOn.idle();
        Intent result = shadowOf(measure).getNextStartedActivity();
        assertEquals(TemperatureResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(measure.isFinishing());

        assertTrue(AdCacheHelper.isType3Cached(measure, "clickTab_interaction"));
        TemperatureResultActivity shown = Robolectric.buildActivity(TemperatureResultActivity.class, result).setup().get();
        shown.findViewById(R.id.tv_remeasure).performClick();
        Intent again = shadowOf(shown).getNextStartedActivity();
        assertTrue(again.getBooleanExtra("loadInterAd", false));
        int mark = StubServer.events().split("\n").length;
        Robolectric.buildActivity(TemperatureMeasureActivity.class, again).setup();
        for (int i = 0; i < 100 && ThermometerJobTest.shown("clickTab_interaction", mark) == 0; i++) {
            Thread.sleep(20); // the ad layer's show report reaches the server
            AdsOn.idle();
        }
        assertEquals(1, ThermometerJobTest.shown("clickTab_interaction", mark));
    }
}
