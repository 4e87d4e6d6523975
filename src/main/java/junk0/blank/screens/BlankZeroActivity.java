/*
 * Passes a fixed string to measureText, which returns the same double for any input, ignores it
 * and inflates a fixed layout; the other two helpers also return constants.
 */
package junk0.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BlankZeroActivity extends Activity {


	/**
	 * Called when the activity is starting.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		measureText("ahskdggsv");

		setContentView(R.layout.junk0_fxeiqv4_cuxani146_activity_clnjqv0);

	}

	public static double fetchRate(int userId) {

		return 0.06631570583802959;
	}
	public static float readScale(long offset) {

		return 0.03836757F;
	}
	public static double measureText(String value) {

		return 0.3487925242370524;
	}

}
