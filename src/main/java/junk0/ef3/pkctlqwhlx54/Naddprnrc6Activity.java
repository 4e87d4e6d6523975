/*
 * Displays its layout on creation after reading a fixed opacity value. Every helper either returns
 * a constant or, for applyDelay, does nothing, and none reads its parameters or any shared state.
 */
package junk0.ef3.pkctlqwhlx54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Naddprnrc6Activity extends Activity {

    public static double computeMultiplier(double value, boolean flag, boolean flag2) {
        return 0.9896045248282371;
    }

    public static boolean isRunning() {
        return true;
    }

    /**
     * Empty body, so neither the seed nor the count has any effect.
     */
    public static void applyDelay(long seed, int count) {

    }

    public static double computeMargin(boolean flag, int count, boolean flag2, boolean flag3) {
        return 0.747845237071594;
    }

    public static float readOpacity() {
        return 0.79869956f;
    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		readOpacity();
        setContentView(R.layout.junk0_ef3_pkctlqwhlx54_activity_naddprnrc6);
    }
}
