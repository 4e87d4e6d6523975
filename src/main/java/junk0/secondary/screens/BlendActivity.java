/*
 * Activity that calls computeBlend once during creation, drops its value, then sets its layout.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BlendActivity extends Activity {

	/**
	 * Blend ignores head, weight, scale and offset and yields one constant.
	 */
	public static double computeBlend(String head, float weight, double scale, long offset) {
		return 0.8652032653154479;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeBlend("ffh", 0.4971171F, 0.2576674912960736, 468281286951977550L);
		setContentView(R.layout.junk0_qhk0_oxlawwdu27_activity_ixusqn8);
	}
}
