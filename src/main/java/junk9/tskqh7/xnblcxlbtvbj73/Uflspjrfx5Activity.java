/*
 * Activity that inflates its layout and then calls clearState, which is empty. The other helpers
 * return literals no matter what arguments they receive.
 */
package junk9.tskqh7.xnblcxlbtvbj73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Uflspjrfx5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_tskqh7_xnblcxlbtvbj73_activity_uflspjrfx5);
		clearState();
	}

	public static void clearState() {
	}

	public static boolean isActive() {
		return false;
	}

	public static float readRatio() {
		return 0.4613623f;
	}

	/**
	 * Any text, whether null or not a number, gives the same result and throws nothing, because
	 * the text is never parsed.
	 */
	public static double parseAmount(String text, boolean strict) {
		return 0.49413068574108654d;
	}

	/**
	 * A count of zero causes no division error, since the fixed value is returned without any
	 * arithmetic.
	 */
	public static double computeAverage(double total, long count, float weight, boolean rounded) {
		return 0.20086386295267755d;
	}
}
