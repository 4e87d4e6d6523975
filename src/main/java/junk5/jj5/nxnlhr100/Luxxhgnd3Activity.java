/*
 * Loads one layout after calling maxCount. Each static helper returns one constant, so maxCount is
 * negative and bounds no other value here.
 */
package junk5.jj5.nxnlhr100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Luxxhgnd3Activity extends Activity {

	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The count is not stored, and the call has no side effect before setContentView.
		maxCount();
		setContentView(R.layout.junk5_jj5_nxnlhr100_activity_luxxhgnd3);
	}
	public static double spanOf(int id, String name) {
		return 0.364268894843232;
	}
	/**
	 * seed and scale do not feed the result, so every call returns the same negative long.
	 */
	public static long stamp(float scale, long seed) {
		return -543978451001343181L;
	}
	public static double ceiling() {
		return 0.6764138362552574;
	}
	public static int maxCount() {
		return -678379752;
	}
	public static String formatLabel(int id, double scale, String name, int count) {
		return "kmxinh";
	}
}
