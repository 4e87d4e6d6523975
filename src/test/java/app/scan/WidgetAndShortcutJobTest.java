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

import com.scan.trumpscan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.counting.ShortcutHelper;
import app.history.LaunchRedirectActivity;
import app.home.HomeActivity;
import widget.ScanAppWidget;

/** Home-screen widget tiles and app shortcuts open the app through LaunchRedirectActivity, which hands their data to the launcher screen. */
@RunWith(RobolectricTestRunner.class)
public class WidgetAndShortcutJobTest {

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
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(ScanAppWidget.class, R.layout.pub_identify_4_widget);
        assertTrue(ScanAppWidget.isWidgetAdded(app));
        View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
        widget.findViewById(R.id.ll_plant).performClick();
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(LaunchRedirectActivity.class.getName(), launch.getComponent().getClassName());

        Intent home = redirect(launch);
        assertEquals("appWidget", home.getStringExtra("source"));
        Bundle data = home.getBundleExtra("dataBundle");
        assertEquals(2, data.getInt("jumpType"));
        assertEquals(4, data.getInt("IDENTIFY_TYPE"));
    }

    @Test
    public void countShortcutOpensTheHomeScreenWithItsId() {
        Application app = RuntimeEnvironment.getApplication();
        ShortcutHelper.getInstance().pushDynamicShortcuts(app);
        ShortcutInfo count = null;
        for (ShortcutInfo shortcut : app.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            if (shortcut.getId().equals("COUNT_DYNAMIC_SHORTCUT_ID")) {
                count = shortcut;
            }
        }
        assertEquals(3, app.getSystemService(ShortcutManager.class).getDynamicShortcuts().size());
        Intent home = redirect(count.getIntent());
        assertEquals("shortcut", home.getStringExtra("source"));
        assertEquals("COUNT_DYNAMIC_SHORTCUT_ID", home.getStringExtra("shortcutId"));
    }
}
