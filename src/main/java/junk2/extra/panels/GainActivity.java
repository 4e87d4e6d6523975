/*
 * Shows one fixed layout in onCreate, then calls isPrimed. The static helpers take no state and
 * return fixed values whatever their arguments.
 */
package junk2.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class GainActivity extends Activity {
    public static double mapRatio(int count, int limit, int mainLimit) {
        return 0.4225582402852228;
    }

    public static float sampleGain() {
        return 0.6399013F;
    }

    public static boolean isPrimed() {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wfjqp9_sosgtroo15_activity_idgqg0);
        // This runs after setContentView. isPrimed returns true every time, and the result is not
        // kept.
        GainActivity.isPrimed();
    }
}
