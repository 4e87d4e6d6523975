/*
 * Activity whose buffer and queue methods have empty bodies and whose countMatches returns a
 * constant; onCreate calls countMatches, drops it, then sets the layout.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class MatchCountActivity extends Activity {

	public static void clearBuffer(float start, float end) {
	}

	public static void flushQueue(double threshold, float sensitivity, long amount) {
	}

	/**
	 * The count is fixed whatever limit, inverse, strictness or prefix.
	 */
	public static int countMatches(int limit, boolean inverse, float strictness, String prefix) {
		return 858026791;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countMatches(1353299611, true, 0.857626F, "foupa");
		setContentView(R.layout.junk0_qhk0_oxlawwdu27_activity_hyqtuc7);
	}
}
