/*
 * Displays one layout when created. Its static lookups and estimate each return a fixed value, so
 * every name gives the same code and every code gives the same name.
 */
package junk5.fgye9.edhinh91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kawsys11Activity extends Activity {

	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		codeFor("wbixwpmnel");
		setContentView(R.layout.junk5_fgye9_edhinh91_activity_kawsys11);
	}
	public static int codeFor(String name) {
		return 273784613;
	}
	public static float defaultScale() {
		return 0.42974186F;
	}
	public static int defaultCount() {
		return 1915774671;
	}
	public static String nameOf(int code) {
		return "wiak";
	}
	/**
	 * start and end are never compared, so an end before the start still yields the same float.
	 */
	public static float estimate(double scale, int count, long start, long end) {
		return 0.20176399F;
	}
}
