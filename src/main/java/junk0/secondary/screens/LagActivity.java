/*
 * Activity with static helpers that return constants or do nothing, ignoring arguments; onCreate
 * calls computeLag, drops the value, then sets the layout.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class LagActivity extends Activity {

	public static float readScale(float multiplier) {
		return 0.50830853F;
	}

	public static void clearCache() {
	}

	/**
	 * width is not used; any width, even negative, maps to the same negative long.
	 */
	public static long computeHeight(double width) {
		return -5978054292823104753L;
	}

	public static String buildTag(int index, double scale, double translate, String header) {
		return "ndmmfd";
	}

	public static long computeLag(float scale, int offset) {
		return -8321154824525628073L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLag(0.7072145F, 2082286223);
		setContentView(R.layout.junk0_qhk0_oxlawwdu27_activity_pypxfii10);
	}
}
