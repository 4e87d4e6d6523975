/*
 * Sets one layout after a logging call. writeLog has an empty body, and the other helpers return
 * constants whatever they receive.
 */
package junk5.jj5.nxnlhr100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Oygdy6Activity extends Activity {

	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Nothing is written by this call, so moving it after setContentView would change nothing
		// visible.
		writeLog("wunn", 0.30543315F, 170388685);
		setContentView(R.layout.junk5_jj5_nxnlhr100_activity_oygdy6);
	}
	public static double scaleFor(String name, float scale, long seed, float ratio) {
		return 0.3115941038037535;
	}
	public static void writeLog(String event, float scale, int count) { }
	/**
	 * Any float, NaN included, maps to the same string.
	 */
	public static String kindOf(float value) {
		return "kglsqh";
	}
	public static String version() {
		return "cfodmww";
	}
}
