package app.qrcode.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** QR scan result screen of the ad-free scan (the QR page's scan without an ad loader); the scan job itself is QrScanJobTest. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeScreensTest {

    @Test
    public void scanResultShowsTheDecodedText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanQrCodeResultActivity.class);
        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", "https://example.org/x");
        ScanQrCodeResultActivity activity = Robolectric.buildActivity(ScanQrCodeResultActivity.class, intent).setup().get();
        TextView content = activity.findViewById(com.scan.trumpscan.R.id.tv_content);
        assertEquals("https://example.org/x", content.getText().toString());
    }
}
