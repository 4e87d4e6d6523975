/*
 * Calls applyPadding and then shows a fixed layout; applyPadding is empty, so no padding reaches
 * any view, and the other helpers return constants without reading their inputs.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class PaddingActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PaddingActivity.applyPadding(1770557531, false, 0.05966401f);
		this.setContentView(R.layout.junk3_lbwyhy7_xgtkdtlfsewh30_activity_hlnttksj2);
	}
	public static double computeScore(long time, boolean enabled, long limit) {return 0.0543001791607125;}
	public static void applyPadding(int count, boolean enabled, float ratio) {}
	/**
	 * Returns true for every input, including NaN values or a zero count.
	 */
	public static boolean isValid(double value, double weight, int count, boolean enabled) {return true;}
	public static double computeAverage(boolean enabled, int count, String text) {return 0.26980351578901673;}
	/**
	 * Does not scale value; every input maps to the same constant.
	 */
	public static double normalize(double value) {return 0.920809401491862;}
}
