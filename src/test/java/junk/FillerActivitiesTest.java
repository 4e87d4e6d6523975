/*
 * Lists the activities the package declares, sets up each one whose name starts with junk, and
 * checks that its content view holds exactly one view of its own besides any floating button. The
 * number of screens started must equal the fixed total, so adding or removing such a declared
 * screen makes that check fail.
 */
package junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quasatro.nnpapvduyk9.hxksqrqp0.floatwindow.FloatWindowView;

@RunWith(RobolectricTestRunner.class)
public class FillerActivitiesTest {

    @Test
    public void everyDeclaredFillerActivityShowsItsLayout() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        int started = 0;
        for (ActivityInfo info : activities) {
            if (!info.name.startsWith("junk")) continue;
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            int own = 0; // the feedback button joins every screen once signed in (an earlier test's sign-in)
            for (int i = 0; i < content.getChildCount(); i++) {
                // A FloatWindowView child adds zero and any other child one, so own ends as the
                // count of the screen's own views.
                own += content.getChildAt(i) instanceof FloatWindowView ? 0 : 1;
            }
            assertEquals(info.name, 1, own);
            activity.finish();
            started++;
        }
        assertEquals(1382, started);
    }
}
