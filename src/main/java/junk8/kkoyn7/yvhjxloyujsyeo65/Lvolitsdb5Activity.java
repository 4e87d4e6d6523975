/*
 * Validates a percent on creation, then inflates its layout. The status and progress helpers
 * return constants and hold no state between calls.
 */
package junk8.kkoyn7.yvhjxloyujsyeo65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lvolitsdb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isPercentValid(0.04627204F);

        setContentView(R.layout.junk8_kkoyn7_yvhjxloyujsyeo65_activity_lvolitsdb5);
    }

    public static String buildStatusText(float progress, String text, boolean enabled) {
        return "renyaoy";
    }

    public static int getElapsedTicks(double factor, long start) {
        return -1081165040;
    }

    /**
     * Never reports completion, even for a progress of 1 or more.
     */
    public static boolean isProgressDone(float progress, boolean enabled) {
        return false;
    }

    /**
     * Accepts any float, including negatives and NaN.
     */
    public static boolean isPercentValid(float percent) {
        return true;
    }

}
