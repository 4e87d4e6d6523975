/*
 * Drives the app from its start under StartRunner: ads are turned on, the start-up windows are
 * stepped through, and the thermometer dynamic shortcut is launched through
 * LaunchRedirectActivity. Ad shows are counted by scanning the StubServer event log from a line
 * index taken before the action being checked. The measure, result and city search screens are
 * each built from the Intent the previous screen started, with results handed back by hand.
 * Separate tests cover the weather fallback when GPS gives no fix, and the pressure and humidity
 * fragments.
 */
package app.citysearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ads.AdsOn;
import app.history.LaunchRedirectActivity;
import app.identify.fragment.AirPressureFragment;
import app.identify.fragment.HumidityFragment;
import app.reward.checkin.CheckInJobTest;
import app.identify.module.R;
import app.start.StartDriver;
import app.start.StartRunner;
import cache.AdCacheHelper;
import stubserver.StubServer;

/**
 * Thermometer from the app's start with ads on (its launcher shortcut): the screen shows the ads its show
 * calls name and only caches its reward video and the tab's interstitial; the measure plays the video,
 * then the weather of the place; another city picked from the hot cities.
 */
@RunWith(StartRunner.class)
public class ThermometerJobTest {

    /**
     * Runs after every test, so a test that turned ads on does not leave them on for the next one.
     */
    @org.junit.After
    public void adsOff() throws Exception {
        ads.AdsOn.off();
    }

    /**
     * Polls up to 100 rounds of 20 ms, about two seconds, idling the main looper each round; it
     * returns quietly on timeout, so the assertion that follows reports the failure.
     */
    static void settle(TextView view, String expected) throws InterruptedException {
        for (int i = 0; i < 100 && !view.getText().toString().contains(expected); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** How many times the ad of the code was shown (the ad layer's onAdShow reports to the server) since the mark. */
    public static int shown(String code, int mark) {
        int n = 0;
        // The mark is a line index in this split log: only lines at or after it are counted.
        String[] events = StubServer.events().split("\n");
        for (int i = mark; i < events.length; i++) {
            // The code is matched with its delimiters on both sides, so "measureTemp_reward" does
            // not also count a line whose code is "measureTemp_reward2".
            if (events[i].startsWith("ad/actionreport") && events[i].contains("methodName=onAdShow,")
                    && events[i].contains(", code=" + code + ",")) {
                n++;
            }
        }
        return n;
    }

    /** The app started with ads on, then its thermometer shortcut; the thermometer screen. */
    static TemperatureMeasureActivity openFromTheStart(StartDriver driver, int[] mark) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdsOn.on();
        driver.toMainScreen();
        // The loop body is empty: next() is called until it returns null, consuming every window
        // the start opened.
        while (driver.next() != null) {
            // the windows the start opens by itself
        }
        Intent shortcut = null;
        for (ShortcutInfo info : app.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            // If no dynamic shortcut has this id, shortcut stays null.
            if (info.getId().equals("TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID")) {
                shortcut = info.getIntent();
            }
        }
        // Marking here makes the counts skip every ad shown during start-up.
        mark[0] = StubServer.events().split("\n").length;
        Robolectric.buildActivity(LaunchRedirectActivity.class, shortcut).setup();
        // Steps through the activities the shortcut leads to and returns the first thermometer;
        // running out of activities fails the test.
        for (Activity next = driver.next(); next != null; next = driver.next()) {
            if (next instanceof TemperatureMeasureActivity) {
                return (TemperatureMeasureActivity) next;
            }
        }
        throw new AssertionError("the shortcut opened no thermometer");
    }

    @Test
    public void opensCachingItsVideoThenMeasurePlaysItAndShowsTheWeatherAndAHotCityReplacesIt() throws Exception {
        StartDriver driver = new StartDriver();
        // A one-element array lets openFromTheStart hand the mark back to the caller.
        int[] mark = new int[1];
        TemperatureMeasureActivity measure = openFromTheStart(driver, mark);
        // shown: IdentifyManager.showAd's reward video and cacheMixVideo's showFeed full-screen video, once each;
        // the cache step's reward video and the tab's interstitial are in the ad cache, not shown
        assertEquals(1, shown("measureTemp_reward", mark[0]));
        assertEquals(1, shown("measureTemp_fullscreen", mark[0]));
        assertEquals(0, shown("clickTab_interaction", mark[0]));
        assertTrue(AdCacheHelper.isType4Cached(measure, "measureTemp_reward"));
        assertTrue(AdCacheHelper.isType3Cached(measure, "clickTab_interaction"));
        // Re-marking makes the counts below cover only what the measure click shows.
        mark[0] = StubServer.events().split("\n").length;

        measure.findViewById(R.id.tv_temprature_measure).performClick();
        // Advances the main looper clock by 999 ms and runs every post due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertTrue(AdsOn.runUntilCovered(measure)); // the mixed video: the cached reward video or the full-screen one
        // The result screen must not have been started while the video covers the measure screen.
        assertNull(shadowOf(measure).getNextStartedActivity());
        // the report reaches the server from the network thread
        CheckInJobTest.await(() -> shown("measureTemp_reward", mark[0]) + shown("measureTemp_fullscreen", mark[0]) > 0);
        // Exactly one of the two videos is shown: the counts sum to 1, never 2.
        assertEquals(1, shown("measureTemp_reward", mark[0]) + shown("measureTemp_fullscreen", mark[0]));
        Intent resultIntent = shadowOf(measure).getNextStartedActivity();
        TemperatureResultActivity result = Robolectric.buildActivity(TemperatureResultActivity.class, resultIntent).setup().get();
        TextView area = result.findViewById(R.id.tv_area);
        // The first place shown is the expected default city.
        settle(area, "广州");
        assertEquals("广州", area.getText().toString());

        result.findViewById(R.id.tv_change).performClick();
        Intent searchIntent = shadowOf(result).getNextStartedActivity();
        CitySearchActivity search = Robolectric.buildActivity(CitySearchActivity.class, searchIntent).setup().get();
        RecyclerView hot = search.findViewById(R.id.rv_hot_city);
        // Waits for at least two hot cities because position 1 is clicked below.
        for (int i = 0; i < 100 && (hot.getAdapter() == null || hot.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        hot.measure(0, 0);
        // The RecyclerView creates no view holders until measured and laid out; without this
        // findViewHolderForAdapterPosition returns null.
        hot.layout(0, 0, 1080, 1920);
        hot.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(search.isFinishing());
        // Robolectric does not deliver activity results by itself, so the search screen's code and
        // Intent are passed to the result screen here.
        shadowOf(result).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The expected name is read from the result Intent, so the test holds whichever city sits
        // at position 1.
        String picked = shadowOf(search).getResultIntent().getStringExtra("locationName");
        settle(area, picked);
        assertEquals(picked, area.getText().toString());
        driver.destroyAll();
    }

    @Test
    public void withGpsOnButNoFixTheWeatherOfTheDefaultPlaceIsShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the location permission asked for and granted
        PackageInfo self = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // requestedPermissions may be null; it is copied into a mutable list so the location
        // permission can be appended and the array rebuilt.
        List<String> asked = new ArrayList<>(self.requestedPermissions == null ? Collections.emptyList() : Arrays.asList(self.requestedPermissions));
        asked.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        self.requestedPermissions = asked.toArray(new String[0]);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setLocationEnabled(true);
        // With location and GPS on but no fix or last known place set, the screen has only the
        // default place to fall back to.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // no fix and no last known place: indoors
        TemperatureResultActivity result = Robolectric.buildActivity(TemperatureResultActivity.class,
                new Intent(app, TemperatureResultActivity.class)).setup().get();
        // Exactly one location update listener shows the screen asked for updates once.
        assertEquals(1, shadowOf(locations).getLocationUpdateListeners().size());
        TextView area = result.findViewById(R.id.tv_area);
        settle(area, "广州");
        assertEquals("广州", area.getText().toString());
        // The loading fragment is gone once the fallback weather is shown.
        assertNull(result.getSupportFragmentManager().findFragmentByTag("loading"));
        result.finish();
    }

    @Test
    public void pressureAndHumidityAddedShownShowTheirData() {
        AirPressureFragment pressure = new AirPressureFragment();
        HumidityFragment humidity = new HumidityFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view exists when setData runs.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pressure).commitNow();
        pressure.setData("1013.2 hPa");
        assertEquals("1013.2 hPa", ((TextView) pressure.getView().findViewById(R.id.tv_air_pressure_value)).getText().toString());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, humidity).commitNow();
        humidity.updateHumidity("65%");
        // The expected text is formatted from the same string resource, so the test holds under
        // any wording of that resource.
        assertEquals(host.getString(R.string.pub_identify_humidity_percent, "65%"),
                ((TextView) humidity.getView().findViewById(R.id.tv_humidity_value)).getText().toString());
    }

}
