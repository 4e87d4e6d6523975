/*
 * Shows one layout when created, after one call to a static helper whose result is fixed.
 */
package junk5.fgye9.edhinh91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Icchntyi6Activity extends Activity {

	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratio(-6717752004891472478L, -125584852);
		setContentView(R.layout.junk5_fgye9_edhinh91_activity_icchntyi6);
	}
	/**
	 * Returns the same double for any total and parts, so a parts count of zero causes no division
	 * error.
	 */
	public static double ratio(long total, int parts) {
		return 0.638826267830265;
	}
}
