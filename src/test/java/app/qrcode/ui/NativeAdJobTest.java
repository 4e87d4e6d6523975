package app.qrcode.ui;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdsOn;

/** The QR code page shows a native ad (GroMore, under the screen's own ad code) in its ad slot. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdJobTest {

    @After
    public void adsOff() throws Exception {
        AdsOn.off();
    }

    @Test
    public void qrCodePageShowsTheNativeAdInItsSlot() throws Exception {
        AdsOn.on();
        GenerateQrCodeIndexActivity page = Robolectric.buildActivity(GenerateQrCodeIndexActivity.class).setup().get();
        AdsOn.idle();
        ViewGroup slot = page.findViewById(com.scan.trumpscan.R.id.native_feed);
        assertEquals(1, slot.getChildCount());
        assertEquals("Ad", ((TextView) slot.getChildAt(0)).getText().toString());
    }
}
