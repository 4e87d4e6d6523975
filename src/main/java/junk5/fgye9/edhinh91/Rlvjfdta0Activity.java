/*
 * Sets one layout in onCreate and calls nothing else. Its static helpers return constants or do
 * nothing.
 */
package junk5.fgye9.edhinh91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Rlvjfdta0Activity extends Activity {

	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_fgye9_edhinh91_activity_rlvjfdta0);
	}
	/**
	 * None of the inputs feeds the result, so distinct keys give equal values.
	 */
	public static long hashKey(String key, boolean enabled, float scale, double ratio) {
		return -2280997562734839985L;
	}
	public static boolean isAllowed(int code) {
		return false;
	}
	/**
	 * Any seed, zero included, maps to the same long.
	 */
	public static long mix(long seed) {
		return -6296370441196095937L;
	}
	/**
	 * The body is empty, so the event string is not recorded anywhere.
	 */
	public static void logEvent(String event) { }
}
