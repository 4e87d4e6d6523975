/*
 * Opens the scan result screen for one body part with ads switched on, taps its rescan control,
 * and checks the ad covers the screen while the screen stays open. After the ad's queued work
 * runs, the screen must be finishing and its content view back to the child count it had before
 * the tap, so nothing the ad added is left behind.
 */
package identify.scanbody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AdsOn;
import app.modules.identify.R;

/** Scanning again from the X-ray result shows an interstitial over the screen; its close ends the screen. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdJobTest {

    @After
    public void adsOff() throws Exception {
        // Ads are switched back off after every test, even a failed one, so later tests start
        // without them.
        AdsOn.off();
    }

    @Test
    public void rescanShowsTheInterstitialAndItsCloseEndsTheScreen() throws Exception {
        AdsOn.on();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BodyScanResultActivity.class)
                .putExtra("bodyPart", "RIGHT_FOOT");
        BodyScanResultActivity result = Robolectric.buildActivity(BodyScanResultActivity.class, intent).setup().get();
        AdsOn.idle();
        ViewGroup content = result.findViewById(android.R.id.content);
        int before = content.getChildCount();

        result.findViewById(R.id.tv_restart_scan).performClick();
        assertTrue(AdsOn.runUntilCovered(result));
        assertFalse(result.isFinishing());
        AdsOn.idle();
        assertTrue(result.isFinishing());
        assertEquals(before, content.getChildCount());
    }
}
