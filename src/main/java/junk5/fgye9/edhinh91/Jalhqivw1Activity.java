/*
 * Loads one layout in onCreate, then calls a static helper that returns a constant.
 */
package junk5.fgye9.edhinh91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jalhqivw1Activity extends Activity {

	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_fgye9_edhinh91_activity_jalhqivw1);
		weight(249090173, true, 1412987650);
	}
	/**
	 * None of base, enabled or extra changes the result, so every call yields the same double.
	 */
	public static double weight(int base, boolean enabled, int extra) {
		return 0.7663436652591575;
	}
}
