/*
 * Drives the cartoon feature from the pick page through the camera, the upload page, the
 * reward-video gate and the result page, then checks that the history database and the history
 * list each hold one record until cleared. The camera is answered by writing a JPEG through the
 * app's FileProvider and delivering RESULT_OK. The shared waitForStart helper turns the
 * asynchronous starts into intents the test builds the next activity from.
 */
package ai.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.start.StartDriver.drawn;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.time.Duration;

import ads.AdsOn;
import app.counting.HistoryRepository;
import app.counting.ImagePicker;
import app.module.identify.ui.page.activity.ScanResultActivity;
import app.net.SdkFileProvider;
import app.scan.module.R;
import stubserver.StubServer;

/** AI cartoon: a photo goes to the cloud's FaceCartoonPic, the cartoon is shown and kept in the history. */
@RunWith(RobolectricTestRunner.class)
public class AiCartoonJobTest {

    @org.junit.After
    public void adsOff() throws Exception {
        ads.AdsOn.off();
    }

    /**
     * Polls up to 250 times, 20 ms apart (about 5 s), for an activity started from the given one.
     * The peek leaves the intent queued until one exists, and only then is it consumed with get.
     * Each round idles the main looper so work posted back from other threads can run. Returns
     * null on timeout, which the callers assert against.
     */
    static Intent waitForStart(Activity from) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            Intent next = shadowOf(from).peekNextStartedActivity();
            if (next != null) {
                return shadowOf(from).getNextStartedActivity();
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return null;
    }

    @Test
    public void aPhotoBecomesACartoonThatTheHistoryListsUntilCleared() throws Exception {
        // The stub server answers the cloud and ad requests of the flow.
        StubServer.start();
        // started with ads on: the server's ad config names the cartoon's reward code
        AdsOn.on();
        // The history database is opened before any page that saves to it or reads it.
        HistoryRepository.getInstance().initDatabase(org.robolectric.RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.startActivity(new Intent(host, AiCartoonActivity.class));
        AiCartoonActivity pick = Robolectric.buildActivity(AiCartoonActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        // take a photo: the camera gets a file URI of the app's FileProvider, writes the picture there and answers OK
        shadowOf(pick.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(drawn(pick.findViewById(R.id.ll_try)));
        // The sample row at adapter position 1 has its selection marker hidden, so the marked
        // sample is another row.
        assertEquals("only the chosen sample is marked", View.INVISIBLE, ((RecyclerView) pick.findViewById(R.id.rv_sample)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_selected).getVisibility());
        pick.findViewById(R.id.ll_try).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) pick.getSupportFragmentManager().findFragmentByTag("selectPicTip")).getView().findViewById(R.id.tv_camera).performClick();
        Intent camera = shadowOf(pick).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The expected URI joins the provider authority, the tmpImg folder and the picker's temp
        // file name, so the camera writes into the very file the picker later reads.
        assertEquals("content://com.scan.trumpscan.fileprovider/files/tmpImg/" + ImagePicker.getInstance().getTempFile().getName(), output.toString());
        // the manifest's provider, as the system creates it (Robolectric does not)
        Robolectric.buildContentProvider(SdkFileProvider.class)
                .create(pick.getPackageManager().resolveContentProvider(output.getAuthority(), PackageManager.GET_META_DATA));
        // A 120 by 160 bitmap filled with one skin-like colour is written as a JPEG at quality 90
        // into the camera's output URI, giving the app a real image to upload.
        Bitmap face = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.rgb(230, 180, 150));
        try (OutputStream out = pick.getContentResolver().openOutputStream(output)) {
            face.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Answering the camera intent with RESULT_OK is what moves the pick page on to the upload
        // page.
        shadowOf(pick).receiveResult(camera, Activity.RESULT_OK, null);

        CartoonResultActivity upload = Robolectric.buildActivity(CartoonResultActivity.class, waitForStart(pick)).setup().get();
        // The cartoon comes after a reward video: a play whose eCPM is under 8000 (the ad stand-in reports 0)
        // opens the scan result page to try again, and the third play lets the upload through.
        // (taps a second apart: the button ignores repeated taps within its click interval)
        for (int play = 1; play <= 2; play++) {
            upload.findViewById(R.id.tv_change).performClick();
            assertEquals(ScanResultActivity.class.getName(), waitForStart(upload).getComponent().getClassName());
            // The one-second idle moves the clock past the button's click interval so the next tap
            // counts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        upload.findViewById(R.id.tv_change).performClick();
        Intent shown = waitForStart(upload);
        assertNotNull("no cartoon came back", shown);
        assertEquals(AiCartoonResultActivity.class.getName(), shown.getComponent().getClassName());
        Robolectric.buildActivity(AiCartoonResultActivity.class, shown).setup();
        // The record is saved off the main thread, so the database is polled for up to about 2 s.
        for (int i = 0; i < 100 && HistoryRepository.getInstance().getRecordPage(1, 10).isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, HistoryRepository.getInstance().getRecordPage(1, 10).size());

        CartoonHistoryActivity history = Robolectric.buildActivity(CartoonHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_history);
        // The history page fills its adapter asynchronously; the loop waits until an adapter
        // exists and has items.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        // The delete button opens the clearTip dialog; its confirm button must clear both the list
        // and the database.
        history.findViewById(R.id.iv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = history.getSupportFragmentManager().findFragmentByTag("clearTip");
        dialog.getView().findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, HistoryRepository.getInstance().getRecordPage(1, 10).size());
    }

}
