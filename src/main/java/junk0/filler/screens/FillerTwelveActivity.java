/*
 * Calls readLevel with fixed arguments, keeps nothing from it and inflates a fixed layout.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FillerTwelveActivity extends Activity {


	/**
	 * Called when the activity is starting.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		readLevel(-1556123203, 0.026505113f);

		setContentView(R.layout.junk0_gsspc4_ctbjvdaxxfur98_activity_evkxcmw12);

	}

	/**
	 * Returns one fixed double for any height or factor.
	 */
	public static double readLevel(int height, float factor) {

		return 0.8385420856829389;
	}

}
