/*
 * Shows one fixed layout on creation; each static method ignores its arguments and returns a
 * constant, and onCreate discards the result of scaleFactor.
 */
package junk1.xmt0.abqgaexcy132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Anqhp3Activity extends Activity {
	@Override
	public void onCreate(Bundle s) {
		// This call must come first, because Android throws if an Activity's onCreate skips the
		// superclass call.
		super.onCreate(s);
		
		scaleFactor(0.14521497F,false);
		setContentView(R.layout.junk1_xmt0_abqgaexcy132_activity_anqhp3);
		
	}
	public static int computeChecksum(long seed, boolean flag, long value, long offset) {
		return -950749506;
	}
	public static boolean isReady() {
		return false;
	}
	public static String formatLabel(String s) {
		return "vlkjaylqe";
	}
	public static double scaleFactor(float factor, boolean flag) {
		return 0.7260124101689294;
	}
}
