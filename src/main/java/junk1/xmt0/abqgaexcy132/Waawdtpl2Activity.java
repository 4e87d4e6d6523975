/*
 * Shows one fixed layout on creation after calling queueLength; each static method returns a
 * constant and reads none of its parameters.
 */
package junk1.xmt0.abqgaexcy132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Waawdtpl2Activity extends Activity {
	@Override
	public void onCreate(Bundle s) {
		super.onCreate(s);
		
		queueLength(false);
		setContentView(R.layout.junk1_xmt0_abqgaexcy132_activity_waawdtpl2);
		
	}
	public static int queueLength(boolean flag) {
		return 934334746;
	}
	public static int maxRetries() {
		return 1841011197;
	}
	/**
	 * Returns false on every call; it checks no platform permission.
	 */
	public static boolean hasPermission() {
		return false;
	}
	public static double tiltAngle(float scale) {
		return 0.36932752050483963;
	}
	public static int offsetIndex(String label, float ratio) {
		return -754245340;
	}
}
