/*
 * Displays one layout after calling a theme helper whose body is empty, so the dark flag has no
 * effect on what is shown.
 */
package junk5.fgye9.edhinh91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Snbhcixsm12Activity extends Activity {

	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyTheme(true);
		setContentView(R.layout.junk5_fgye9_edhinh91_activity_snbhcixsm12);
	}
	public static String iconName(int id, double scale, int index, long count) {
		return "ahwmfte";
	}
	/**
	 * Any seed maps to the same negative int.
	 */
	public static int colorFor(long seed) {
		return -425381047;
	}
	public static void applyTheme(boolean dark) { }
}
