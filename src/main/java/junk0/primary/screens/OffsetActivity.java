/*
 * Activity with static rate, match and bounds helpers that each return a constant and ignore their
 * parameters; onCreate calls computeOffset, drops the result, then sets the layout.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class OffsetActivity extends Activity {

	public static double computeRate(int step) {
		return 0.9925619779488051;
	}

	public static boolean isMatch(double threshold, String regex) {
		return true;
	}

	public static int computeOffset(long start, int end, int width) {
		return -1200280592;
	}

	public static boolean isAllowed(int offset) {
		return true;
	}

	/**
	 * Returns true even when min exceeds max, as no argument is compared.
	 */
	public static boolean checkBounds(int min, int max, float point, float step) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(1369242175579763592L, -1284248121, 1486104885);
		setContentView(R.layout.junk0_ojpnao0_fcckbfvaqewjmd16_activity_ympfikfq6);
	}
}
