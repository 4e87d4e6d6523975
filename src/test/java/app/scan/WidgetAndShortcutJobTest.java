/*
 * Checks that both ways into the app from outside, a home-screen widget tile and a dynamic
 * shortcut published by the start, go through LaunchRedirectActivity, which finishes at once and
 * starts HomeActivity. The redirect helper runs that activity and returns the intent it started.
 * Each test then reads the intent's source and data, and the shortcut test also opens the home
 * screen with it.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.scan.trumpscan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.count.crop.CountCameraActivity;
import app.history.LaunchRedirectActivity;
import app.home.HomeActivity;
import app.start.StartDriver;
import app.start.StartRunner;
import widget.ScanAppWidget;

/** Home-screen widget tiles and app shortcuts open the app through LaunchRedirectActivity, which hands their data to the launcher screen. */
@RunWith(StartRunner.class) // the shortcuts come with the start
public class WidgetAndShortcutJobTest {

    /**
     * Builds LaunchRedirectActivity with the launch intent and returns the one intent it started.
     * It fails unless the activity is already finishing and that intent names HomeActivity.
     */
    private static Intent redirect(Intent launch) {
        LaunchRedirectActivity activity = Robolectric.buildActivity(LaunchRedirectActivity.class, launch).setup().get();
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void widgetTileOpensTheHomeScreenWithItsIdentifyType() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the widget with this layout and gives its id; its view is fetched by
        // that id below.
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(ScanAppWidget.class, R.layout.pub_identify_4_widget);
        assertTrue(ScanAppWidget.isWidgetAdded(app));
        View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
        // Clicking the plant tile makes the widget start an activity through the application, so
        // the next started activity is read from the app, not from an activity.
        widget.findViewById(R.id.ll_plant).performClick();
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(LaunchRedirectActivity.class.getName(), launch.getComponent().getClassName());

        Intent home = redirect(launch);
        assertEquals("appWidget", home.getStringExtra("source"));
        Bundle data = home.getBundleExtra("dataBundle");
        // The tile's data travels in the dataBundle extra; only these two keys are checked here.
        assertEquals(2, data.getInt("jumpType"));
        assertEquals(4, data.getInt("IDENTIFY_TYPE"));
    }

    @Test
    public void afterTheStartTheCountShortcutOpensTheCountCameraThroughTheHomeScreen() {
        Application app = RuntimeEnvironment.getApplication();
        StartDriver driver = new StartDriver();
        // The shortcuts are published during the start, so the app is first brought to the main
        // screen with the privacy notice agreed to.
        driver.toMainScreen();
        // Opens, one by one, every activity the start launches, until next returns null.
        while (driver.next() != null) {
            // the windows the start opens by itself
        }
        ShortcutInfo count = null;
        for (ShortcutInfo shortcut : app.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            if (shortcut.getId().equals("COUNT_DYNAMIC_SHORTCUT_ID")) {
                count = shortcut;
            }
        }
        // Exactly three dynamic shortcuts are expected, the count shortcut among them.
        assertEquals(3, app.getSystemService(ShortcutManager.class).getDynamicShortcuts().size());
        Intent home = redirect(count.getIntent());
        assertEquals("shortcut", home.getStringExtra("source"));
        assertEquals("COUNT_DYNAMIC_SHORTCUT_ID", home.getStringExtra("shortcutId"));
        // HomeActivity must run with the redirected intent to act on its shortcut id.
        Robolectric.buildActivity(HomeActivity.class, home).setup();
        List<String> opened = new ArrayList<>(); // the home screen's own splash and the shortcut's screen
        // Collects every activity started since, in order, because the count camera is not the
        // first one opened.
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            opened.add(next.getComponent().getClassName());
        }
        assertTrue(opened.toString(), opened.contains(CountCameraActivity.class.getName()));
    }
}
