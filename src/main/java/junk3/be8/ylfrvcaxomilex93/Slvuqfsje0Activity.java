/*
 * Calls pdfPageCount on creation, drops the result and sets the layout. flushPdf and renderPdfPage
 * have empty bodies, isPdfReady is false for all inputs, and pdfQualityScale returns 0.74050266f
 * whatever is passed, so the helpers share no state.
 */
package junk3.be8.ylfrvcaxomilex93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Slvuqfsje0Activity extends Activity {

    public static int pdfPageCount() {
        return 255067666;
    }

    public static boolean isPdfReady(float x, float y) {
        return false;
    }

    public static void flushPdf() {
    }

    public static float pdfQualityScale(long x, double y, String z) {
        return 0.74050266f;
    }

    public static void renderPdfPage(double x, double y, float z, int w) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pdfPageCount();
        setContentView(R.layout.junk3_be8_ylfrvcaxomilex93_activity_slvuqfsje0);
    }
}
