/*
 * Activity that calls an empty static config method during creation, then shows its layout.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ApplyConfigActivity extends Activity {

	public static void applyConfig(boolean enabled, int timeout, double limit, boolean strict) {
	}

	public static double computeWeight() {
		return 0.6305715733101354;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments, even the negative timeout, have no effect since applyConfig is empty.
		applyConfig(true, -588227384, 0.07720646098089334, false);
		setContentView(R.layout.junk0_ojpnao0_fcckbfvaqewjmd16_activity_tuthgwmp4);
	}
}
