/*
 * Sets one layout after calling a flags helper. The helpers return constants or do nothing,
 * ignoring every argument.
 */
package junk5.fgye9.edhinh91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Yfpgp2Activity extends Activity {

	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// flagsFor yields the same int for any pair of booleans, so passing true, false here gives
		// the same result as false, true.
		flagsFor(true, false);
		setContentView(R.layout.junk5_fgye9_edhinh91_activity_yfpgp2);
	}
	public static double rateFor(int id, String name, double scale, int count) {
		return 0.5784771574461492;
	}
	public static int flagsFor(boolean enabled, boolean other) {
		return 773834148;
	}
	/**
	 * The body is empty, so scale, label and count are not stored.
	 */
	public static void bump(double scale, String label, int count) { }
}
