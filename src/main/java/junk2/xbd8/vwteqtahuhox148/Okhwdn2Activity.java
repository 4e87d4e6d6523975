/*
 * Sets up a screen that inflates its layout after one call to estimateExportSize. The five static
 * helpers take no notice of their arguments and return fixed values, so they share no state and
 * need no call order.
 */
package junk2.xbd8.vwteqtahuhox148;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Okhwdn2Activity extends Activity {

    public static float scaleExportQuality(float x, double y) {
        return 0.12202144f;
    }

    public static int countExportPages(float x, String y, double z, long w) {
        return 353399573;
    }

    public static String exportFormatName() {
        return "hvpcaq";
    }

    public static long exportBatchId() {
        return 2952417697800664119L;
    }

    public static double estimateExportSize(float x) {
        return 0.9900714670927246;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateExportSize(0.48847556f);
        setContentView(R.layout.junk2_xbd8_vwteqtahuhox148_activity_okhwdn2);
    }
}
