/*
 * Passes a fixed ratio, label and offset to saveSnapshot before setting its layout; saveSnapshot
 * has an empty body, so nothing is stored.
 */
package junk4.screens.simple;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SnapshotActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveSnapshot(0.5584956f, "gyygl", 6330348164800956970L);
        setContentView(R.layout.junk4_iw4_hyxpucchtepcx3_activity_aehkhlkv0);
    }

    public static void saveSnapshot(float ratio, String label, long offset) {
    }

    /**
     * Returns the same double for any level, key or threshold, a null key included.
     */
    public static double computeDelta(float level, String key, float threshold) {
        return 0.19201382736984107;
    }
}
