package app.scan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static app.start.StartDriver.drawn;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.scan.trumpscan.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.counting.IdentifyManager;
import app.history.IdentifyCameraActivity;
import app.history.IdentifyJobs;
import app.history.WordResultActivity;
import app.home.HomeActivity;
import app.scan.result.ScanResultActivity;
import app.start.StartDriver;
import app.start.StartRunner;

/**
 * The 识别 tab as the server's tab config sets it up: its red-envelope tile opens the photo red-envelope scan;
 * the identify camera shows its crop controls (Confirm) only once it has a picture, and no watch-ad tip with ads off;
 * its buttons are drawn, the crop frame lies on the picture and the shutter hides, and a finger's tap on Confirm,
 * on a phone's screen, reads the picture's words; its category strip, at the screen's top, shows the tab's categories
 * only and takes a finger's tap.
 */
@RunWith(StartRunner.class)
public class IdentifyTabJobTest {

    @Test
    public void redEnvelopeTileOpensItsScan() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        HomeActivity home = (HomeActivity) new StartDriver().toMainScreen();
        Fragment tab = home.tabPager.getModule(0).getFragment();
        IdentifyJobs.clickRow(tab.getView().findViewById(R.id.rv_content), tab.getString(R.string.pub_identify_take_photos_brought_a_red_envelope));
        assertEquals(ScanResultActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi") // a phone's screen, as the reach run's
    public void identifyCameraShowsConfirmOnlyOnceItHasAPictureAndATapOnItReadsItsWords() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        StartDriver driver = new StartDriver();
        HomeActivity home = (HomeActivity) driver.toMainScreen();
        Fragment tab = home.tabPager.getModule(0).getFragment();
        IdentifyJobs.clickRow(tab.getView().findViewById(R.id.rv_content), tab.getString(R.string.pub_identify_word_identify));
        IdentifyCameraActivity camera = (IdentifyCameraActivity) driver.next();
        View confirm = camera.findViewById(R.id.crop_container).findViewById(R.id.tv_confirm);
        assertFalse(confirm.isShown());
        assertFalse(camera.findViewById(R.id.tv_watch_ad_tip).isShown()); // ads off: no ad gate, so no watch-ad tip
        assertTrue(drawn(camera.findViewById(R.id.take_photo_button)) && drawn(camera.findViewById(R.id.album_button)));

        camera.findViewById(R.id.album_button).performClick();
        Intent pick = shadowOf(app).getNextStartedActivity();
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(IdentifyJobs.drawn(app.getCacheDir(), "p.png", "OCR"))));
        driver.settle();
        assertTrue(confirm.isShown());
        assertTrue(drawn(camera.findViewById(R.id.ll_cancel)) && drawn(camera.findViewById(R.id.ll_rotate)));
        assertArrayEquals(area(camera.findViewById(R.id.crop_view)), area(camera.findViewById(R.id.overlay_view))); // the frame lies on the picture
        assertFalse(camera.findViewById(R.id.take_photo_button).isShown() || camera.findViewById(R.id.album_button).isShown());

        shadowOf(app).clearNextStartedActivities(); // the main screen's newcomer gift, opened meanwhile
        tap(camera, confirm);
        assertEquals(WordResultActivity.class.getName(), IdentifyJobs.nextStarted(camera).getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void identifyCamerasCategoryStripAtTheScreensTopTakesAFinger() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        StartDriver driver = new StartDriver();
        Fragment tab = ((HomeActivity) driver.toMainScreen()).tabPager.getModule(0).getFragment();
        IdentifyManager.getInstance().setSelectedTypes("2,4,5"); // a tab's typeIds with no fruit or car
        IdentifyJobs.clickRow(tab.getView().findViewById(R.id.rv_content), tab.getString(R.string.pub_identify_word_identify));
        Activity camera = driver.next();
        RadioGroup categories = camera.findViewById(R.id.rg_parent);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < categories.getChildCount(); i++) {
            if (categories.getChildAt(i).isShown()) shown.add(camera.getResources().getResourceEntryName(categories.getChildAt(i).getId()));
        }
        assertEquals(Arrays.asList("rb_word", "rb_plant", "rb_animal"), shown);
        for (int i = 0; i < categories.getChildCount(); i++) {
            RadioButton category = (RadioButton) categories.getChildAt(i);
            if (category.isShown() && !category.isChecked()) {
                tap(camera, category); // no action bar over the screen's top
                assertTrue(category.isChecked());
                return;
            }
        }
        fail("no other category shown");
    }

    /** Where a view lies in its window: left, top, width, height. */
    static int[] area(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[] {at[0], at[1], view.getWidth(), view.getHeight()};
    }

    /** A finger's tap: a touch dispatched to the window at the view's centre. */
    private static void tap(Activity screen, View view) {
        int[] at = area(view);
        float x = at[0] + at[2] / 2f, y = at[1] + at[3] / 2f;
        long now = SystemClock.uptimeMillis();
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle(); // the view posts its click
    }
}
