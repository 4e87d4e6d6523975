/*
 * Shows one layout, then calls a static check. Each helper returns a fixed value regardless of its
 * arguments.
 */
package junk5.fgye9.edhinh91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Sfjnsljgs5Activity extends Activity {

	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_fgye9_edhinh91_activity_sfjnsljgs5);
		// isExpired returns true for any deadline, past or future, and the result is not used
		// after the layout is set.
		isExpired(-9101110440991889225L);
	}
	public static String tagName(int id, boolean enabled, int index, double ratio) {
		return "nsvjbtqc";
	}
	public static String banner() {
		return "ctbfne";
	}
	public static boolean isExpired(long deadline) {
		return true;
	}
	/**
	 * Returns the same negative int for any value, NaN included.
	 */
	public static int levelFor(float value) {
		return -1126068131;
	}
}
