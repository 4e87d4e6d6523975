/*
 * Inflates its layout on creation after a call to buildFooter, whose fixed string is dropped.
 * isSynced always reports false, applyBounds does nothing, and the skew and tick helpers return
 * constants.
 */
package junk0.ervks0.ubhtkgj21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dtgvyso9Activity extends Activity {

    public static double computeSkew(boolean flag, double value) {
        return 0.651097387651253;
    }

    public static boolean isSynced() {
        return false;
    }

    public static String buildFooter() {
        return "nvx";
    }

    /**
     * Gives the same negative long for any count or flag.
     */
    public static long computeTicks(int count, boolean flag) {
        return -8153748211245321829L;
    }

    public static void applyBounds(int count, double value, double value2) {

    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		buildFooter();
        setContentView(R.layout.junk0_ervks0_ubhtkgj21_activity_dtgvyso9);
    }
}
