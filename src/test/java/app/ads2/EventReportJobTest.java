package app.ads2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ads.AdsOn;
import app.citysearch.TemperatureMeasureActivity;
import app.identify.module.R;
import stubserver.StubServer;

/**
 * Event reports of a started ad SDK: the ad's own events go to Ad/ActionReport (ads/report/model),
 * the analytics events (SensorsTracker) to sa, here for the thermometer's mixed video.
 */
@RunWith(RobolectricTestRunner.class)
public class EventReportJobTest {

    @After
    public void adsOff() throws Exception {
        AdsOn.off();
    }

    @Test
    public void mixedVideoReportsItsEventsToTheServer() throws Exception {
        AdsOn.on(); // the app started with ads on, with a fresh server log

        TemperatureMeasureActivity measure = Robolectric.buildActivity(TemperatureMeasureActivity.class).setup().get();
        measure.findViewById(R.id.tv_temprature_measure).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        String events = "";
        for (int i = 0; i < 100 && !(events.contains("mix_ad_load") && events.contains("methodName=onAdShow")); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            events = StubServer.events();
        }
        assertTrue(events, events.contains("sa {") && events.contains("eventName=mix_ad_load"));
        // the video that played (equal eCPMs: either one) reported its show
        assertTrue(events, events.contains("ad/actionreport {") && events.contains("methodName=onAdShow"));
    }
}
