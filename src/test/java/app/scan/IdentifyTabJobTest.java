package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.start.StartDriver.drawn;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.scan.trumpscan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.history.IdentifyCameraActivity;
import app.history.IdentifyJobs;
import app.home.HomeActivity;
import app.scan.result.ScanResultActivity;
import app.start.StartDriver;
import app.start.StartRunner;

/**
 * The 识别 tab as the server's tab config sets it up: its red-envelope tile opens the photo red-envelope scan;
 * the identify camera shows its crop controls (Confirm) only once it has a picture; its buttons are drawn.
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
    public void identifyCameraShowsConfirmOnlyOnceItHasAPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        StartDriver driver = new StartDriver();
        HomeActivity home = (HomeActivity) driver.toMainScreen();
        Fragment tab = home.tabPager.getModule(0).getFragment();
        IdentifyJobs.clickRow(tab.getView().findViewById(R.id.rv_content), tab.getString(R.string.pub_identify_word_identify));
        IdentifyCameraActivity camera = (IdentifyCameraActivity) driver.next();
        View confirm = camera.findViewById(R.id.crop_container).findViewById(R.id.tv_confirm);
        assertFalse(confirm.isShown());
        assertTrue(drawn(camera.findViewById(R.id.take_photo_button)) && drawn(camera.findViewById(R.id.album_button)));

        camera.findViewById(R.id.album_button).performClick();
        Intent pick = shadowOf(app).getNextStartedActivity();
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(IdentifyJobs.drawn(app.getCacheDir(), "p.png", "OCR"))));
        driver.settle();
        assertTrue(confirm.isShown());
        assertTrue(drawn(camera.findViewById(R.id.ll_cancel)) && drawn(camera.findViewById(R.id.ll_rotate)));
    }
}
