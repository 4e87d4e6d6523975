/*
 * An Activity that calls hashReading and then inflates its layout. Its four static helpers return
 * constants, so checkRange and verifyWindow report true for any inputs.
 */
package junk8.lxsxx3.cyednddsjyice1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Rnidhsqgo10Activity extends Activity {
    /**
     * This returns true even when min is greater than max or either value is NaN.
     */
    public static boolean checkRange(double min, double max) {
        return true;
    }

    public static int tallyCount(String prefix, int start, boolean inclusive, String suffix) {
        return 1497476530;
    }

    public static long hashReading(double reading) {
        return -4994279522844869467l;
    }

    public static boolean verifyWindow(float tolerance, double start, double end, long timestamp) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashReading(0.21329510181541345d);
        setContentView(R.layout.junk8_lxsxx3_cyednddsjyice1_activity_rnidhsqgo10);

    }
}
