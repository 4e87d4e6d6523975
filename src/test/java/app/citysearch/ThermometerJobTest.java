package app.citysearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ads.AdsOn;
import app.identify.module.R;
import stubserver.StubServer;

/** Thermometer: scan, then the weather of the place; another city picked from the hot cities. */
@RunWith(RobolectricTestRunner.class)
public class ThermometerJobTest {

    @org.junit.After
    public void adsOff() throws Exception {
        ads.AdsOn.off();
    }

    static void settle(TextView view, String expected) throws InterruptedException {
        for (int i = 0; i < 100 && !view.getText().toString().contains(expected); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aScanShowsTheWeatherAndAHotCityReplacesIt() throws Exception {
        StubServer.start();
        // started with ads on: the server's ad config names the screen's reward and full-screen codes
        AdsOn.on();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.startActivity(new Intent(host, TemperatureMeasureActivity.class));
        TemperatureMeasureActivity measure = Robolectric.buildActivity(TemperatureMeasureActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        measure.findViewById(R.id.tv_temprature_measure).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent resultIntent = shadowOf(measure).getNextStartedActivity();
        TemperatureResultActivity result = Robolectric.buildActivity(TemperatureResultActivity.class, resultIntent).setup().get();
        TextView area = result.findViewById(R.id.tv_area);
        settle(area, "广州");
        assertEquals("广州", area.getText().toString());

        result.findViewById(R.id.tv_change).performClick();
        Intent searchIntent = shadowOf(result).getNextStartedActivity();
        CitySearchActivity search = Robolectric.buildActivity(CitySearchActivity.class, searchIntent).setup().get();
        RecyclerView hot = search.findViewById(R.id.rv_hot_city);
        for (int i = 0; i < 100 && (hot.getAdapter() == null || hot.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        hot.measure(0, 0);
        hot.layout(0, 0, 1080, 1920);
        hot.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(search.isFinishing());
        shadowOf(result).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        String picked = shadowOf(search).getResultIntent().getStringExtra("locationName");
        settle(area, picked);
        assertEquals(picked, area.getText().toString());
    }

}
