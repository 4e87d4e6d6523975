/*
 * Activity that calls scaleValue at creation, discards its constant result, then sets its layout.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ScaleValueActivity extends Activity {

	public static double scaleValue(long base, int power, String tag, float weight) {
		return 0.25587531382906137;
	}

	/**
	 * Yields false for every input; none of the four parameters, strict included, are read.
	 */
	public static boolean isReady(float a, float b, double threshold, boolean strict) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue(-7085412282237066892L, 661596335, "cobn", 0.014151037F);
		setContentView(R.layout.junk0_ojpnao0_fcckbfvaqewjmd16_activity_bsremqloi10);
	}
}
