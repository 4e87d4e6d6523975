/*
 * Calls one static helper, drops its result, then inflates a fixed layout. Every static method
 * here returns a hard-coded constant and ignores its parameters.
 */
package junk0.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BlankFourActivity extends Activity {


	/**
	 * Called when the activity is starting.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The returned int is not kept, so this call has no effect on what the screen shows.
		readVersionCode();

		setContentView(R.layout.junk0_fxeiqv4_cuxani146_activity_ajymlx4);

	}

	public static int readVersionCode() {

		return -712987822;
	}

	public static String buildLabel(String action, long titleId) {

		return "xkppcll";
	}

	public static int computeOffset(String pathTo, long depth, boolean indent, double width) {

		return -1245606409;
	}
	public static int computeLimit(float score, long width, long count) {

		return -898648759;
	}
	public static double scaleRatio(String action, float version, double height, double expiration) {

		return 0.8447444958200028;
	}

}
