/*
 * Inflates a fixed layout first and then calls reset, which has an empty body. The remaining
 * static helpers return constants for any input.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FillerSixActivity extends Activity {


	/**
	 * Called when the activity is starting.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_gsspc4_ctbjvdaxxfur98_activity_nruiau6);

		reset();

	}

	public static double readAngle(String text, double count, boolean expires) {

		return 0.7314991068259209;
	}
	public static String formatPrefix(boolean isActive) {

		return "sqn";
	}

	/**
	 * Holds no state to clear; calling it any number of times has no effect.
	 */
	public static void reset() {

    }
	public static double readCurve(boolean isActive, int limit, boolean active) {

		return 0.048632516310735285;
	}
	public static int readCount(String timestamp) {

		return -675447280;
	}

}
