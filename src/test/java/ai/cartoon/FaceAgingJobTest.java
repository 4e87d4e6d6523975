/*
 * Picks the fourth age on the selection page, checks that it starts the change page with age 60,
 * and feeds that page a JPEG as if the camera had returned it. Tapping the result button sends the
 * photo to the stub server; the test waits for the result page to start and checks the returned
 * image URL and that the source path lies in the photo's folder.
 */
package ai.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import app.counting.ImagePicker;
import app.scan.identify.ui.face.age.AgeChangeActivity;
import com.identify.main.R;
import stubserver.StubServer;

/** Face aging: an age from the list, a photo sent to the cloud's ChangeAgePic, the aged face shown. */
@RunWith(RobolectricTestRunner.class)
public class FaceAgingJobTest {

    @Test
    public void aPickedAgeAgesThePhoto() throws Exception {
        StubServer.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Storage and media permissions are granted up front so the pages run without permission
        // prompts.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        host.startActivity(new Intent(host, AgeSelectActivity.class));
        AgeSelectActivity select = Robolectric.buildActivity(AgeSelectActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView ages = select.findViewById(R.id.rv_content);
        // The list is measured and laid out by hand at 1080 by 1920 so a view holder exists at
        // position 3 to click.
        ages.measure(0, 0);
        ages.layout(0, 0, 1080, 1920);
        ages.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent upload = shadowOf(select).getNextStartedActivity();
        // The row at position 3 passes 60 as the age extra.
        assertEquals(60L, upload.getLongExtra("age", 0));

        AgeChangeActivity change = Robolectric.buildActivity(AgeChangeActivity.class, upload).setup().get();
        Bitmap face = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.rgb(230, 180, 150));
        File photo = new File(change.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            face.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Setting the picker's temp file and calling onActivityResult with request code 4001 and
        // RESULT_OK takes the same path the page takes after a camera photo.
        ImagePicker.getInstance().setTempFile(photo);
        change.onActivityResult(4001, Activity.RESULT_OK, null);
        change.findViewById(R.id.ll_result).performClick();
        // Reuses the polling helper of the cartoon test; null means no result page started within
        // about 5 s.
        Intent aged = AiCartoonJobTest.waitForStart(change);
        assertNotNull("no aged face came back", aged);
        assertEquals(ChangeAgeResultActivity.class.getName(), aged.getComponent().getClassName());

        ChangeAgeResultActivity result = Robolectric.buildActivity(ChangeAgeResultActivity.class, aged).setup().get();
        assertTrue(aged.getStringExtra("resultImgUrl").contains("ft/result/"));
        assertEquals(photo.getParent(), new File(aged.getStringExtra("sourceFilePath")).getParent());
    }
}
