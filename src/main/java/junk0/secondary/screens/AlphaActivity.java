/*
 * Activity whose static read and build helpers return constants without reading their parameters;
 * onCreate sets the layout, then calls readAlpha and drops its value.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class AlphaActivity extends Activity {

	public static float readAlpha(double damping, int threshold, double omega) {
		return 0.07467824F;
	}

	public static float readSpread(String label, float scale) {
		return 0.9895575F;
	}

	/**
	 * Returns the same string whatever start, multiplier and end are.
	 */
	public static String buildCode(String start, double multiplier, String end) {
		return "qpkwl";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_qhk0_oxlawwdu27_activity_wnsbj6);
		readAlpha(0.8894635758982231, -648130697, 0.3198740551274476);
	}
}
