package app.qrcode.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.CacheManager;
import qrutil.ActivityUtils2;

/** QR result screen after a scan, and the preview of a generated code. */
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

    @Test
    public void generatedCodeWithLogoIsPreviewed() {
        Bitmap logo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        Bitmap qr = ActivityUtils2.createQrBitmap("hello", logo);
        assertNotNull(qr);
        CacheManager.getInstance().put("qrCodeImg", qr);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QrCodePreviewActivity.class);
        intent.putExtra("content", "hello");
        QrCodePreviewActivity activity = Robolectric.buildActivity(QrCodePreviewActivity.class, intent).setup().get();
        ImageView image = activity.findViewById(com.scan.trumpscan.R.id.iv_qr_code);
        assertEquals(qr, ((BitmapDrawable) image.getDrawable()).getBitmap());
        TextView content = activity.findViewById(com.scan.trumpscan.R.id.tv_content);
        assertEquals("hello", content.getText().toString());
    }
}
