/*
 * Inflates a layout on creation after calling readDuration, whose fixed negative long is
 * discarded. The angle, density and interval helpers return constants, and applyPadding does
 * nothing.
 */
package junk0.ef3.pkctlqwhlx54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Yygmr5Activity extends Activity {

    public static double computeAngle(float ratio) {
        return 0.8194533866023886;
    }

    public static double computeDensity(String name, long seed) {
        return 0.6815411034164436;
    }

    /**
     * Empty body; a null name is accepted because it is never used.
     */
    public static void applyPadding(long seed, boolean flag, String name) {

    }

    public static long readDuration() {
        return -6665382508301029609L;
    }

    public static long computeInterval(float ratio, long seed) {
        return -3636666206567632949L;
    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		readDuration();
        setContentView(R.layout.junk0_ef3_pkctlqwhlx54_activity_yygmr5);
    }
}
