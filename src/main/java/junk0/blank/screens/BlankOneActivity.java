/*
 * Calls hashSeed, discards its result and inflates a fixed layout; the other static methods
 * likewise return constants regardless of input.
 */
package junk0.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BlankOneActivity extends Activity {


	/**
	 * Called when the activity is starting.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		hashSeed(0.8846115303837933);

		setContentView(R.layout.junk0_fxeiqv4_cuxani146_activity_akidtytpq1);

	}

	public static double fetchWeight(int size) {

		return 0.13831156365989483;
	}
	public static long makeToken(long timestamp) {

		return -2090792042526999232L;
	}

	/**
	 * Has an empty body, so calling it changes no state for any arguments.
	 */
	public static void applyFlag(int expires, boolean type) {

    }
	public static long hashSeed(double offset) {

		return 3734887079242336238L;
	}

}
