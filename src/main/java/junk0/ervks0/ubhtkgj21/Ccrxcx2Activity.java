/*
 * Shows its layout on creation and then calls applyOffset. That method and applyDefaults have
 * empty bodies, and computeYield returns a constant.
 */
package junk0.ervks0.ubhtkgj21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ccrxcx2Activity extends Activity {

    public static void applyDefaults() {

    }

    public static void applyOffset(float ratio, boolean flag, int count) {

    }

    public static double computeYield(boolean flag, long seed, long seed2) {
        return 0.7830143057078658;
    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ervks0_ubhtkgj21_activity_ccrxcx2);
		// Leaves no state behind, since applyOffset's body is empty.
		applyOffset(0.05333066f, true, 2132138757);
    }
}
