/*
 * Shows one layout after calling pageSize. The helpers return fixed values, and pageSize is
 * negative on every call.
 */
package junk5.jj5.nxnlhr100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mcexn4Activity extends Activity {

	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pageSize();
		setContentView(R.layout.junk5_jj5_nxnlhr100_activity_mcexn4);
	}
	public static int pageSize() {
		return -308321483;
	}
	/**
	 * Returns the same long for any seed, name or pair of flags.
	 */
	public static long bucketKey(long seed, String name, boolean enabled, boolean other) {
		return 313239216308573153L;
	}
	/**
	 * count, total and index are never divided, so a total of zero raises no error and gives the
	 * same double.
	 */
	public static double ratioOf(int count, int total, int index) {
		return 0.03778397817876311;
	}
}
