/*
 * Activity whose static helpers return fixed values ignoring their arguments; onCreate sets the
 * layout and then calls computeRetry, discarding what it returns.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class RetryActivity extends Activity {

	/**
	 * attempts is not read; negative and positive counts give the same result.
	 */
	public static int computeRetry(int attempts) {
		return -1873920031;
	}

	public static String buildKey(long seed, String prefix, String suffix) {
		return "vds";
	}

	public static float readVolume() {
		return 0.15827942F;
	}

	public static double computeScale(double steps, String unit, String mode, int limit) {
		return 0.4918071609910335;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ojpnao0_fcckbfvaqewjmd16_activity_vkwtwdxhg7);
		computeRetry(-1630545405);
	}
}
