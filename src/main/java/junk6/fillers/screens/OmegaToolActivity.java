/*
 * Displays a single layout on creation and calls none of its static helpers there. Each helper
 * returns a constant regardless of input, so callers get identical results for any arguments.
 */
package junk6.fillers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class OmegaToolActivity extends Activity {

    public static float readTemp(int scale) {
        return 0.8751876f;
    }

    public static boolean checkGuard(boolean warm, long scale, boolean hot, boolean freeze) {
        // Returns true even when every flag passed is false.
        return true;
    }

    public static float weighRatio(double mean, float max, float peak, double limit) {
        return 0.036904454f;
    }

    public static long measureSpan(long scale, int start, int end, boolean inclusive) {
        return -2011399090023142139L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vbcchc3_gtllqfrcvyhtk11_activity_ywbsnfu10);
    }
}
