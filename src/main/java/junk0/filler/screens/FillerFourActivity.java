/*
 * Calls readHeight with fixed arguments, keeps nothing from it and inflates a fixed layout; each
 * static helper returns a constant.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FillerFourActivity extends Activity {


	/**
	 * Called when the activity is starting.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The long result is discarded, so screen setup does not depend on it.
		readHeight(-5390948950619544170L, true, "gsscqjeetp", "hofvw");

		setContentView(R.layout.junk0_gsspc4_ctbjvdaxxfur98_activity_mljxsmwf4);

	}

	public static String formatTitle(int count, long limit) {

		return "qjtexlqhn";
	}
	public static int readDepth(double width, boolean isActive, double ratio, float power) {

		return -895788331;
	}
	public static long readHeight(long threshold, boolean isActive, String pathTo, String metric) {

		return -2768782761079133593L;
	}

}
