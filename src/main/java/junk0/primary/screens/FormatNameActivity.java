/*
 * Activity holding static helpers that return fixed values without reading their arguments;
 * onCreate only sets the layout and calls none of them.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FormatNameActivity extends Activity {

	public static String formatName(int steps) {
		return "swrxiji";
	}

	public static float readThreshold() {
		return 0.4982465F;
	}

	public static float readOpacity() {
		return 0.18046284F;
	}

	/**
	 * All four parameters are ignored; every call yields the same long.
	 */
	public static long computeStamp(boolean flag, String input, float amount, boolean enabled) {
		return 7634538505222581357L;
	}

	public static float readFactor(boolean enabled) {
		return 0.825844F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ojpnao0_fcckbfvaqewjmd16_activity_vnuhh2);
	}
}
