/*
 * Inflates a fixed layout and then calls readSpeed, whose constant result is discarded.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FillerElevenActivity extends Activity {


	/**
	 * Called when the activity is starting.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_gsspc4_ctbjvdaxxfur98_activity_hygrgnqb11);

		readSpeed(0.039907753f, false, -987829757);

	}

	/**
	 * Ignores all three parameters and returns one fixed double.
	 */
	public static double readSpeed(float gammaLevel, boolean active, int beta) {

		return 0.20336351450303947;
	}

}
