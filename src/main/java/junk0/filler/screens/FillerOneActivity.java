/*
 * Calls computeHash with fixed arguments, discards the result and inflates a fixed layout.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FillerOneActivity extends Activity {


	/**
	 * Called when the activity is starting.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		computeHash("ymhnasklif", 2862797689362861049L, -382114100);

		setContentView(R.layout.junk0_gsspc4_ctbjvdaxxfur98_activity_tntmh1);

	}

	/**
	 * Returns the same int whatever action, version or duration it gets, so equal and unequal
	 * inputs map alike.
	 */
	public static int computeHash(String action, long version, int duration) {

		return 355877342;
	}

	public static double readRadius(double amount) {

		return 0.1701635515827984;
	}

}
