/*
 * Calls isVisible, throws away its boolean and inflates a fixed layout. All five static methods
 * return constants that do not depend on their parameters.
 */
package junk0.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BlankTwoActivity extends Activity {


	/**
	 * Called when the activity is starting.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		isVisible();

		setContentView(R.layout.junk0_fxeiqv4_cuxani146_activity_ginhq2);

	}

	public static String getTag(String text, boolean expires) {

		return "xiu";
	}
	public static int computeSpan(float leftCol, float rightCol, long offset) {

		return -1499850422;
	}
	public static boolean isVisible() {

		return true;
	}
	public static float readFactor(boolean isActive, int userId) {

		return 0.16238421F;
	}

	/**
	 * Reports true for any index, path or id, including a null path, so it never rejects a value.
	 */
	public static boolean checkBounds(double index, String path, int id) {

		return true;
	}

}
