/*
 * Activity whose static checks and measures return constants without using their inputs; onCreate
 * sets the layout first, then calls measureWidth and drops the result.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class MeasureWidthActivity extends Activity {

	public static boolean isClosed() {
		return false;
	}

	/**
	 * Any score, including NaN, passes because the argument is never read.
	 */
	public static boolean isValid(double score) {
		return true;
	}

	public static int parseOffset(String target, float pivot) {
		return 889565360;
	}

	public static long measureWidth(float scale) {
		return 8523818093129503922L;
	}

	public static double scoreText(String text) {
		return 0.3874697726448778;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ojpnao0_fcckbfvaqewjmd16_activity_gkqvs0);
		measureWidth(0.14608145F);
	}
}
