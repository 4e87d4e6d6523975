/*
 * Sets one layout after calling delayFor. The five static helpers each return a constant, so retry
 * limit, timeout and delay do not vary with their inputs, and isSupported holds for every scale.
 */
package junk5.jj5.nxnlhr100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wxkpfow0Activity extends Activity {

	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// start is negative here and end positive, but delayFor uses neither, so any span gives
		// the same int.
		delayFor(-908167358, -8490117437311958259L, 5061197367913159942L, "wfg");
		setContentView(R.layout.junk5_jj5_nxnlhr100_activity_wxkpfow0);
	}
	public static boolean isSupported(double scale) {
		return true;
	}
	/**
	 * Returns the same int for any flags, seed and scale.
	 */
	public static int retryLimit(boolean enabled, long seed, boolean other, double scale) {
		return 275651875;
	}
	public static float timeout() {
		return 0.82349634F;
	}
	public static String tagFor(String name, float scale) {
		return "umlwpo";
	}
	public static int delayFor(int id, long start, long end, String name) {
		return 1601078725;
	}
}
