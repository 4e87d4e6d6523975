/*
 * Shows one layout when created. The static helpers return constants whatever they receive, and
 * isMatch reports true for every input.
 */
package junk5.fgye9.edhinh91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pcdnttkf8Activity extends Activity {

	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The true result is not stored, so it does not decide whether setContentView runs.
		isMatch(0.5240990735906529, 0.662968f, "oyyjnaen", "qgau");
		setContentView(R.layout.junk5_fgye9_edhinh91_activity_pcdnttkf8);
	}
	/**
	 * min and max are neither checked nor applied, so the result is the same even when min exceeds
	 * max.
	 */
	public static float offset(double scale, boolean enabled, float min, float max) {
		return 0.05032426F;
	}
	public static String summary(long total, double min, double max, long count) {
		return "dhibhy";
	}
	public static boolean isMatch(double scale, float threshold, String name, String value) {
		return true;
	}
}
