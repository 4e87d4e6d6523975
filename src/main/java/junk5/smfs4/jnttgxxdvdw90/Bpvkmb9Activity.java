/*
 * Shows a fixed layout on creation after an allowance check; every helper returns a fixed value
 * independent of its inputs.
 */
package junk5.smfs4.jnttgxxdvdw90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Bpvkmb9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(0.30304887253858537);
        setContentView(R.layout.junk5_smfs4_jnttgxxdvdw90_activity_bpvkmb9);
    }

    public static String buildName(double floor, boolean priority, float scale) {
        return "aqg";
    }

    /**
     * Allows every seed, returning true even for zero or NaN.
     */
    public static boolean isAllowed(double seed) {
        return true;
    }

    public static float readWeight(String tag) {
        return 0.90093213F;
    }

    /**
     * Returns the same label for any stamp.
     */
    public static String labelFor(int stamp) {
        return "qdlpki";
    }
}
