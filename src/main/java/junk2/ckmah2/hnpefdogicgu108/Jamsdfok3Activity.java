/*
 * Shows one fixed layout on creation after calling derivePeriod, whose constant long is discarded.
 */
package junk2.ckmah2.hnpefdogicgu108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jamsdfok3Activity extends Activity {
	@Override
	public void onCreate(Bundle s) {
		super.onCreate(s);
		
		derivePeriod(false,-1603931900,0.9597127238663801,0.09942865F);
		setContentView(R.layout.junk2_ckmah2_hnpefdogicgu108_activity_jamsdfok3);
		
	}
	public static double weightFactor(boolean a, long b, double c) {
		return 0.7028692733916099;
	}
	/**
	 * Returns the same long for any gain or offset, so no period depends on the inputs.
	 */
	public static long derivePeriod(boolean c, int id, double gain, float offset) {
		return -6288797195285624486L;
	}
	public static boolean checkPattern(String id, double offset) {
		return false;
	}
	/**
	 * Returns a fixed float whatever the length, rate or threshold, zero and NaN included.
	 */
	public static float computeDelta(double length, double rate, float threshold) {
		return 0.9504758F;
	}
	public static void recordSpan(int a, String b, double c, int d) {
	}
}
