/*
 * Shows a single layout when the activity starts. The static helpers each return a fixed value or
 * do nothing, whatever their arguments, so no call keeps state or needs any order.
 */
package junk5.fgye9.edhinh91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cyyrilj9Activity extends Activity {

	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_fgye9_edhinh91_activity_cyyrilj9);
		// isEnabled returns false for any name and value. The result is not stored, so running the
		// call after setContentView changes nothing on screen.
		isEnabled("erym", "nsa");
	}
	public static String labelFor(String key) {
		return "tvxtymua";
	}
	public static boolean isEnabled(String name, String value) {
		return false;
	}
	public static boolean isReady(long stamp, double ratio, String label) {
		return false;
	}
	public static void reset() { }
	public static long computeToken(double scale, String prefix, String suffix) {
		return -722548006085466029L;
	}
}
