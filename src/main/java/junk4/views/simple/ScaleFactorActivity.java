/*
 * Sets its layout, then calls scaleFactor with a fixed title, speed, verbose flag and level and
 * drops the float it returns.
 */
package junk4.views.simple;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ScaleFactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_hl9_cyupfstqv33_activity_revoaxgom2);
        scaleFactor("dsdp", 0.06337203451821372, false, 0.27142173f);
    }

    public static void trackEvent(String name, float level, double speed) {
    }

    /**
     * None of the four arguments affects the result.
     */
    public static float scaleFactor(String title, double speed, boolean verbose, float level) {
        return 0.2546878f;
    }

    /**
     * Returns one fixed non-empty string.
     */
    public static String getHeader() {
        return "voseqovgw";
    }
}
