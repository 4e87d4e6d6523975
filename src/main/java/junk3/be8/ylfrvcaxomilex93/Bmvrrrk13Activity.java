/*
 * Inflates the layout and then calls downloadStatusLabel with a fixed string. That helper and the
 * other three download helpers ignore their parameters and return constants, so they hold no state
 * and may be called in any order.
 */
package junk3.be8.ylfrvcaxomilex93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Bmvrrrk13Activity extends Activity {

    public static double downloadEstimate(boolean x, int y) {
        return 0.638216000273095;
    }

    public static float downloadRateScale(float x, String y, double z, String w) {
        return 0.27944136f;
    }

    public static String downloadStatusLabel(String x) {
        return "tcsvpcd";
    }

    public static int downloadChunkCount(long x, int y, int z, boolean w) {
        return -1831648199;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView and before this method returns, as the platform requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_be8_ylfrvcaxomilex93_activity_bmvrrrk13);
        downloadStatusLabel("slun");
    }
}
