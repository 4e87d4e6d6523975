/*
 * Shows a fixed layout when the activity starts. Its four static helpers return fixed values: both
 * boolean checks report false for every input and the two width and size readers return constant
 * floats.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FillerNineActivity extends Activity {


	/**
	 * Called when the activity is starting.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_gsspc4_ctbjvdaxxfur98_activity_oifxr9);

	}

	public static float readSize(long speed, int monthsRemaining, String threshold) {

		return 0.84914654F;
	}

	public static boolean isValid(float depth, String message, long ratio, String title) {

		return false;
	}
	public static float readWidth(long gain, int height, String name) {

		return 0.7739636F;
	}
	public static boolean isDirty() {

		return false;
	}

}
