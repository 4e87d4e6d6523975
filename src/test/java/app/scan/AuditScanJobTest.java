/*
 * Drives the audit scan flow end to end under Robolectric against a locally started stub server.
 * The tab fragment is hosted in a bare activity, and its first row opens CameraScanActivity. A
 * generated picture is handed over as the album pick, and Confirm on the crop controls leads to
 * AuditScanResultActivity, whose name and category texts are checked. A second test points the
 * server property at an unreachable address while Confirm runs, then checks that the "loading"
 * fragment is removed and nothing starts. Hosting, layout, picking and waiting all come from the
 * static helpers in CertificateScanJobTest and IdentifyTabJobTest.
 */
package app.scan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.trumpscan.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fragment.module.PlaceholderFragmentModule;
import qsc1.uwfan7.osvn6.kkobweor5.osvn6.piw8.auditscan.AuditScanResultActivity;
import qsc1.uwfan7.osvn6.kkobweor5.osvn6.piw8.auditscan.CameraScanActivity;
import stubserver.StubServer;
import usertest.AppState;

/** Scan audit tab (QFQ_SCAN_AUDIT): a picture from the album is cropped, recognised and its best answer shown. */
@RunWith(RobolectricTestRunner.class)
public class AuditScanJobTest {

    @Test
    public void pictureIsRecognisedAndTheBestAnswerShown() throws Exception {
        // The stub server must be up before the tab is built, since the flow ends in a server
        // request. Both permissions are granted up front so the camera screen can reach its album
        // and crop controls directly.
        StubServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        Fragment tab = new PlaceholderFragmentModule().createFragment();
        FragmentActivity host = CertificateScanJobTest.host(tab);
        RecyclerView list = tab.getView().findViewById(R.id.rv_content);
        // row() is called here only for its side effect. It measures and lays out the list at
        // 1080x1920 so a view holder for position 0 exists; without it
        // findViewHolderForAdapterPosition would return null.
        CertificateScanJobTest.row(list, 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Under Robolectric the click launches nothing. The intent is recorded on the host's
        // shadow, read back here, and then used to build the camera activity.
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(CameraScanActivity.class.getName(), open.getComponent().getClassName());

        CameraScanActivity scan = Robolectric.buildActivity(CameraScanActivity.class, open).setup().get();
        // Colour 40,200,40 with noise gives a mostly green JPEG in the activity's cache dir, and
        // the result texts asserted below are the ones expected for it.
        File picture = CertificateScanJobTest.picture(scan.getCacheDir(), 40, 200, 40);
        scan.findViewById(R.id.album_button).performClick();
        // pick() answers the pending ACTION_PICK request, so the album button has to be clicked
        // first to create that request.
        CertificateScanJobTest.pick(scan, picture);
        View crop = scan.findViewById(R.id.crop_view), frame = scan.findViewById(R.id.overlay_view), shutter = scan.findViewById(R.id.take_photo_button);
        assertArrayEquals(IdentifyTabJobTest.area(crop), IdentifyTabJobTest.area(frame)); // the frame lies on the picture
        // With a picture loaded, the shutter must be hidden and the crop view must already have a
        // nonzero height.
        assertFalse(shutter.isShown() || crop.getHeight() == 0);
        scan.findViewById(R.id.crop_container).findViewById(R.id.ll_cancel).performClick();
        assertTrue(shutter.isShown()); // Cancel brings the shutter back; then the picture is picked again
        // Cancel consumed the earlier pick, so a fresh album request is started before pick() can
        // answer again.
        scan.findViewById(R.id.album_button).performClick();
        CertificateScanJobTest.pick(scan, picture);
        scan.findViewById(R.id.crop_container).findViewById(R.id.tv_confirm).performClick();
        // waitForStart polls 250 times at 20 ms while idling the main looper. That gives the
        // background recognition about five seconds to post the start of the result screen.
        Intent shown = CertificateScanJobTest.waitForStart(scan);
        assertNotNull("no result screen", shown);

        // The result screen is built from the recorded intent, so whatever the scan put into it
        // reaches the screen's texts.
        AuditScanResultActivity result = Robolectric.buildActivity(AuditScanResultActivity.class, shown).setup().get();
        assertEquals("绿色物体", ((TextView) result.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("颜色-绿色", ((TextView) result.findViewById(R.id.tv_category_value)).getText().toString());
    }

    @Test
    public void withTheServerOutOfReachTheLoadingGoesAwayAndNoResultOpens() throws Exception {
        StubServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        CameraScanActivity scan = Robolectric.buildActivity(CameraScanActivity.class).setup().get();
        scan.findViewById(R.id.album_button).performClick();
        CertificateScanJobTest.pick(scan, CertificateScanJobTest.picture(scan.getCacheDir(), 40, 200, 40));
        // The old value is saved so the finally block can restore it even when an assertion fails,
        // keeping later tests on the stub server.
        String server = System.getProperty(StubServer.PROPERTY);
        System.setProperty(StubServer.PROPERTY, "http://127.0.0.1:1/"); // nothing answers there: the token can't be fetched
        try {
            scan.findViewById(R.id.crop_container).findViewById(R.id.tv_confirm).performClick();
            // Right after Confirm the loading fragment must be attached under the tag "loading".
            // The await then waits for the failure path to remove it.
            assertNotNull(scan.getSupportFragmentManager().findFragmentByTag("loading"));
            AppState.await(() -> scan.getSupportFragmentManager().findFragmentByTag("loading") == null);
        } finally {
            System.setProperty(StubServer.PROPERTY, server);
        }
        assertNull("the loading stays over the screen", scan.getSupportFragmentManager().findFragmentByTag("loading"));
        // A failed request must leave the camera screen without starting any result activity.
        assertNull(shadowOf(scan).getNextStartedActivity());
    }
}
