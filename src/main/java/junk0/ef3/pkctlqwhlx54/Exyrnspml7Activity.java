/*
 * Displays one layout when created. Each helper returns a constant whatever its inputs are, so
 * isLoaded always reports true and isActive always false. onCreate calls only isLoaded before
 * inflating.
 */
package junk0.ef3.pkctlqwhlx54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Exyrnspml7Activity extends Activity {

    public static float computeBias(String name, String name2, boolean flag, float ratio) {
        return 0.9280561f;
    }

    public static boolean isLoaded() {
        return true;
    }

    public static float computeScale(String name, String name2) {
        return 0.17899483f;
    }

    public static float computeSpeed(long seed, int count, double value) {
        return 0.88328934f;
    }

    public static boolean isActive(boolean flag) {
        return false;
    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The boolean result is not checked, so the layout is set unconditionally.
		isLoaded();
        setContentView(R.layout.junk0_ef3_pkctlqwhlx54_activity_exyrnspml7);
    }
}
