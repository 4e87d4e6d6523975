/*
 * Shows a fixed layout when the activity starts; its five static helpers ignore their arguments
 * and each returns a constant, so any input yields the same result.
 */
package junk0.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BlankFiveActivity extends Activity {


	/**
	 * Called when the activity is starting.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {

		// Android requires the superclass call before any other setup in onCreate.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_fxeiqv4_cuxani146_activity_dtrcedfq5);

	}

	public static String getLabel() {

		return "hwccye";
	}
	public static boolean isReady(long timestamp, float height, float id) {

		return true;
	}
	public static boolean isEnabled(long threshold) {

		return false;
	}
	public static float readWeight(long sizeBytes, int userId) {

		return 0.80058795F;
	}
	public static String getTitle(long duration) {

		return "huixu";
	}

}
