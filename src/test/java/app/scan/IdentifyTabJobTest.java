package app.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.scan.trumpscan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.history.IdentifyJobs;
import app.home.HomeActivity;
import app.scan.result.ScanResultActivity;
import app.start.StartDriver;
import app.start.StartRunner;

/** The 识别 tab as the server's tab config sets it up: its red-envelope tile opens the photo red-envelope scan. */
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
}
