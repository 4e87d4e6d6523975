/*
 * Shows one fixed layout on creation; computeScore runs first and its constant float is dropped.
 */
package junk1.xmt0.abqgaexcy132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ieerlfjd6Activity extends Activity {
	@Override
	public void onCreate(Bundle s) {
		super.onCreate(s);
		
		computeScore(false,"hwq","ycgm",204386661088798056L);
		setContentView(R.layout.junk1_xmt0_abqgaexcy132_activity_ieerlfjd6);
		
	}
	public static float blendAlpha(long seed, long base, boolean flag) {
		return 0.56133777F;
	}
	public static double estimateWeight(boolean flag) {
		return 0.4353066981058523;
	}
	/**
	 * Returns the same float for any flag, strings or number, null strings included, since no
	 * argument is read.
	 */
	public static float computeScore(boolean flag, String a, String b, long c) {
		return 0.5165653F;
	}
	public static String buildTag() {
		return "cnuwtx";
	}
}
