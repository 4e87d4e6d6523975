/*
 * Runs the object-count flow from the identify tab under Robolectric. A synthetic picture of four
 * light discs is answered to the count camera's album pick, and with ads on the crop screen first
 * passes through the ad tip screen; the count must read 4. A result opened with isError is checked
 * for its recount dialog and reason link, and saving the real count puts one entry in the count
 * history. The @After turns ads off again so the flag does not carry over. The second test opens
 * the result screen directly with isError and a null cached box list, and expects 0.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.start.StartDriver.drawn;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.trumpscan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.count.crop.CountAdTipActivity;
import app.count.crop.CountCameraActivity;
import app.count.crop.CountCropActivity;
import app.count.crop.HistoryCountActivity;
import app.counter.identify.module.identify.count.view.CountResultActivity;
import stubserver.StubServer;

/** Object counting from the identify tab: a picked picture is cropped and counted, and a saved count is in the count history. */
@RunWith(RobolectricTestRunner.class)
public class CountingJobTest {

    @org.junit.After
    public void adsOff() throws Exception {
        // As an @After it runs even when the test fails, so AdsOn never stays on for other tests.
        ads.AdsOn.off();
    }

    @Test
    public void pickedPictureIsCountedAndTheSavedCountListed() throws Exception {
        StubServer.start();
        // With ads on, counting passes through CountAdTipActivity below.
        ads.AdsOn.on();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        Fragment tab = RedEnvelopeJobTest.identifyTab("2", "12");
        FragmentActivity host = CertificateScanJobTest.host(tab);
        RecyclerView grid = tab.getView().findViewById(R.id.rv_content);
        // Lays out the grid so a view holder for tile 0 exists before it is inspected and clicked.
        CertificateScanJobTest.row(grid, 0);
        assertEquals("only the thermometer tile is marked new", View.GONE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_new_label).getVisibility());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tile's intent is recorded on the host's shadow and is used to build the count
        // camera.
        CountCameraActivity camera = Robolectric.buildActivity(CountCameraActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        // Four light coins on a dark table.
        Bitmap picture = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 400; x++) {
                // Folding around 200 and subtracting 80 measures from the nearest of four centres:
                // (120,120), (280,120), (120,280) and (280,280). Radius 40 (1600 squared) makes
                // each one a disc. For example, (130,125) gives dx=-10, dy=-5, 125<1600, so it is
                // white, while (200,200) gives -80,-80, 12800, so it is dark.
                int dx = Math.abs(x - 200) - 80, dy = Math.abs(y - 200) - 80;
                picture.setPixel(x, y, dx * dx + dy * dy < 1600 ? Color.WHITE : Color.rgb(30, 30, 30));
            }
        }
        File file = new File(camera.getCacheDir(), "coins.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        assertTrue("album button not drawn", drawn(camera.findViewById(R.id.ll_album)));
        camera.findViewById(R.id.ll_album).performClick();
        CertificateScanJobTest.pick(camera, file);
        // After the pick the camera goes straight to the crop screen, and countTypeId 1201 is
        // carried over.
        Intent crop = shadowOf(camera).getNextStartedActivity();
        assertEquals(1201, crop.getIntExtra("countTypeId", 0));

        CountCropActivity cropScreen = Robolectric.buildActivity(CountCropActivity.class, crop).setup().get();
        // With ads on, counting first goes through the tip screen and its reward video.
        cropScreen.findViewById(R.id.iv_start_count).performClick();
        // Start count opens the tip screen first rather than counting straight away.
        Intent tip = shadowOf(cropScreen).getNextStartedActivity();
        CountAdTipActivity tipScreen = Robolectric.buildActivity(CountAdTipActivity.class, tip).setup().get();
        tipScreen.findViewById(R.id.cl_operation).performClick();
        // RedEnvelopeJobTest.waitUntil polls until the tip screen finishes, and 701 is the result
        // code it set.
        RedEnvelopeJobTest.waitUntil(tipScreen::isFinishing);
        assertEquals(701, shadowOf(tipScreen).getResultCode());
        // Robolectric does not route the tip's result back, so the code 701 is handed to the crop
        // screen by hand; only then does it start the result screen.
        shadowOf(cropScreen).receiveResult(tip, 701, null);
        Intent shown = CertificateScanJobTest.waitForStart(cropScreen);
        assertNotNull("no count result", shown);
        CountResultActivity result = Robolectric.buildActivity(CountResultActivity.class, shown).setup().get();
        assertEquals("4", ((TextView) result.findViewById(R.id.tv_count_number)).getText().toString());
        // A failed count asks to recount: the tip's last four characters are the link that shows why a count fails.
        CountResultActivity failed = Robolectric.buildActivity(CountResultActivity.class, new Intent(shown).putExtra("isError", true)).setup().get();
        // Advances the main looper's clock by a second so delayed work posted by the screen runs
        // before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView tipText = ((DialogFragment) failed.getSupportFragmentManager().findFragmentByTag("reCountDialogFragment")).getView().findViewById(R.id.tv_content);
        Spanned text = (Spanned) tipText.getText();
        // The first ClickableSpan in the tip text; the next asserts place it over the last four
        // characters.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals(text.length() - 4, text.getSpanStart(link));
        assertEquals("查看原因", text.subSequence(text.length() - 4, text.length()).toString());
        // The span's onClick is called directly instead of by touch, and it must attach the
        // "countErrorReason" dialog.
        link.onClick(tipText);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(failed.getSupportFragmentManager().findFragmentByTag("countErrorReason"));

        // Save is pressed on the real count's result, not the error one. The history is then
        // opened from the same count camera.
        result.findViewById(R.id.ll_save).performClick();
        camera.findViewById(R.id.ll_history).performClick();
        HistoryCountActivity history = Robolectric.buildActivity(HistoryCountActivity.class, shadowOf(camera).getNextStartedActivity()).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_content);
        // The history list fills asynchronously, so the test waits for any row before asserting
        // exactly one saved count.
        RedEnvelopeJobTest.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void failedCountShowsNoCount() {
        // A failed count opens the result with isError and no boxes (CountCropActivity.openResultPage).
        net.CacheManager.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST", null);
        Intent failed = new Intent(RuntimeEnvironment.getApplication(), CountResultActivity.class).putExtra("countTypeId", 1201).putExtra("isError", true);
        CountResultActivity result = Robolectric.buildActivity(CountResultActivity.class, failed).setup().get();
        // With no boxes, the count shown is 0.
        assertEquals("0", ((TextView) result.findViewById(R.id.tv_count_number)).getText().toString());
    }
}
