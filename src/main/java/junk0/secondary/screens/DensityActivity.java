/*
 * Activity that calls computeDensity at creation, drops the value, then inflates its layout.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class DensityActivity extends Activity {

	public static int countEntries(int multiplier, float scale, long amount, int modifier) {
		return 798710809;
	}

	/**
	 * num is never parsed and denom never divides, so a zero denom cannot throw; the result is
	 * constant.
	 */
	public static double computeDensity(String num, int denom, float systemType) {
		return 0.6120639498758504;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDensity("akqcbhna", 573358702, 0.9187976F);
		setContentView(R.layout.junk0_qhk0_oxlawwdu27_activity_endor2);
	}
}
