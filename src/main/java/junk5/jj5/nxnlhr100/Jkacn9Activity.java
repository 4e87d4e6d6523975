/*
 * Shows one layout when created and makes no other calls. Its two static helpers return fixed
 * values, and accept rejects every input by returning false.
 */
package junk5.jj5.nxnlhr100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jkacn9Activity extends Activity {

	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_jj5_nxnlhr100_activity_jkacn9);
	}
	/**
	 * name, scale, label and count do not affect the float.
	 */
	public static float gainFor(String name, float scale, String label, long count) {
		return 0.21174979F;
	}
	public static boolean accept(float value, int count, boolean enabled, String label) {
		return false;
	}
}
