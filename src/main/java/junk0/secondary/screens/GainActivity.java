/*
 * Activity that sets its layout, then calls readGain and discards the value.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class GainActivity extends Activity {

	/**
	 * boost, weight and threshold are ignored; gain is fixed.
	 */
	public static float readGain(boolean boost, float weight, int threshold) {
		return 0.9200149F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_qhk0_oxlawwdu27_activity_vicypelm5);
		readGain(false, 0.8362459F, -145793251);
	}
}
