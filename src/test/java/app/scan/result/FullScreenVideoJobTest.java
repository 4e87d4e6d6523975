/*
 * Runs the rare-item scan of an album photo on ScanResultActivity with ads switched on. A PNG is
 * written to the cache directory and handed in as the album result. The test then polls until the
 * rareBox dialog appears, opens the box, lets the full-screen ad cover the screen and checks that
 * the loading dialog follows.
 */
package app.scan.result;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import ads.AdsOn;
import app.scanner.main.R;

/**
 * The rare-item scan of an album photo: after the search, opening the treasure box plays a full-screen video over
 * the screen; when it closes, recognition starts (the loading window shows).
 */
@RunWith(RobolectricTestRunner.class)
public class FullScreenVideoJobTest {

    /**
     * Ads are switched off after each test, so the ad state does not carry into the next test.
     */
    @After
    public void adsOff() throws Exception {
        AdsOn.off();
    }

    @Test
    public void openingTheBoxPlaysTheVideoThenRecognitionStarts() throws Exception {
        AdsOn.on();
        ScanResultActivity screen = Robolectric.buildActivity(ScanResultActivity.class).setup().get();
        File photo = new File(screen.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 400×300 bitmap, written as a real PNG, so the screen has a file it can
            // decode.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the album picker hands back the photo
        screen.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Polls up to 100 times. Each try sleeps 20 ms of real time for background work and moves
        // the main looper 500 ms on.
        DialogFragment box = null;
        for (int i = 0; i < 100 && box == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            box = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("rareBox");
        }
        assertNotNull(box);

        // Clicking tv_time opens the box.
        box.requireDialog().findViewById(R.id.tv_time).performClick();
        assertTrue(AdsOn.runUntilCovered(screen));
        AdsOn.idle();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("loading"));
    }
}
