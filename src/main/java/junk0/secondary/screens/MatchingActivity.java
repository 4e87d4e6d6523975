/*
 * Activity that calls isMatching at creation, ignores its answer, then inflates its layout.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class MatchingActivity extends Activity {

	/**
	 * Answers false for every seed, step, inverse flag and alpha.
	 */
	public static boolean isMatching(long seed, int step, boolean inverse, double alpha) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isMatching(4141539726574553623L, 904429336, false, 0.9256123661525757);
		setContentView(R.layout.junk0_qhk0_oxlawwdu27_activity_alddiyv12);
	}
}
