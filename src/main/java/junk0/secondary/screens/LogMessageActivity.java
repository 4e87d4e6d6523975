/*
 * Activity that passes a message, score and count to an empty logMessage at creation, then sets
 * its layout.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class LogMessageActivity extends Activity {

	/**
	 * Answers true for any count, zero or negative included.
	 */
	public static boolean isPresent(int count) {
		return true;
	}

	public static void logMessage(String msg, double score, long attempts) {
	}

	public static double computeBias(float base, long initial, double decay, long rate) {
		return 0.8033709585968997;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logMessage("wyol", 0.20365345577448746, 7265148428787229112L);
		setContentView(R.layout.junk0_qhk0_oxlawwdu27_activity_nqacnpq11);
	}
}
