/*
 * Inflates a fixed layout on creation after reading a rate; the four static helpers each return a
 * constant and none depends on another.
 */
package junk5.smfs4.jnttgxxdvdw90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mljmih8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRate(0.7246829248112732);
        setContentView(R.layout.junk5_smfs4_jnttgxxdvdw90_activity_mljmih8);
    }

    public static boolean isIdle() {
        return false;
    }

    /**
     * The floor argument is not read; 0.72 from onCreate gives the same float as any other value.
     */
    public static float readRate(double floor) {
        return 0.86189514F;
    }

    public static int pickSlot(double floor, int stamp, float bias) {
        return 88276863;
    }

    /**
     * Returns the same double for every threshold, mask, flag and weight.
     */
    public static double averageValue(float threshold, int mask, boolean marked, float weight) {
        return 0.8636309646661386;
    }
}
