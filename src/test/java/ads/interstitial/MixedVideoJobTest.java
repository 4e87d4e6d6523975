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
import app.identify.module.R;

/**
 * The thermometer's measure ends in a mixed video: the reward and the full-screen video of the
 * screen both load (MixAdLoader through CacheAdLoader), the better one plays, and its close opens
 * the result.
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
    }
}
