/*
 * Activity that calls computeSpan at creation, discards its result and then sets its layout.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SpanActivity extends Activity {

	/**
	 * Both flags are ignored; the span is one fixed long.
	 */
	public static long computeSpan(boolean odd, boolean even) {
		return 4415994251923325498L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSpan(false, true);
		setContentView(R.layout.junk0_qhk0_oxlawwdu27_activity_oyxlnth9);
	}
}
