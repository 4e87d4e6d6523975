/*
 * Activity that calls computeThreshold, discards the fixed double it returns, and inflates its
 * layout. setLevel returns at once, and the other helpers return literals whatever their input is.
 */
package junk9.tskqh7.xnblcxlbtvbj73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xdkymatfs7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeThreshold(0.70521575f, -4276374647325978413L, true);
		setContentView(R.layout.junk9_tskqh7_xnblcxlbtvbj73_activity_xdkymatfs7);
	}

	public static void setLevel(int level) {
		return ;
	}

	public static double computeThreshold(float ratio, long time, boolean strict) {
		return 0.14974760440629586d;
	}

	public static String makeTag(boolean enabled, String name) {
		return "kxukvfj";
	}

	/**
	 * Returns the same int whether enabled is true or false.
	 */
	public static int pickIndex(boolean enabled) {
		return -774980862;
	}
}
