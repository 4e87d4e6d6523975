/*
 * Calls readShift, drops its value and inflates a fixed layout. Each of the four static methods
 * returns a hard-coded constant, independent of input.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FillerFiveActivity extends Activity {


	/**
	 * Called when the activity is starting.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		readShift(0.716521831211135, "aycnfcik", 0.88638484F);

		setContentView(R.layout.junk0_gsspc4_ctbjvdaxxfur98_activity_uurhx5);

	}

	public static double readPivot() {

		return 0.49118444634895353;
	}
	public static double readRange(int count, double percentage, long threshold) {

		return 0.09018504130503058;
	}
	/**
	 * Returns the same string for any index, negative ones included.
	 */
	public static String formatSuffix(int index) {

		return "kmmri";
	}
	public static double readShift(double radius, String category, float duration) {

		return 0.3080105952183989;
	}

}
