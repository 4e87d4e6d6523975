/*
 * Activity whose static helpers return constants or do nothing; onCreate calls isAvailable,
 * ignores its answer, then sets the layout.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class AvailabilityActivity extends Activity {

	public static double computeMix(float left, long right, boolean symmetric, long scale) {
		return 0.5650117199969226;
	}

	/**
	 * Answers true for any limit, flag or strings, since none are read.
	 */
	public static boolean isAvailable(long limit, boolean small, String delim, String prefix) {
		return true;
	}

	public static void refreshView() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAvailable(7545360973795242634L, true, "tkkygfdm", "ylfvic");
		setContentView(R.layout.junk0_qhk0_oxlawwdu27_activity_icdrgnr4);
	}
}
