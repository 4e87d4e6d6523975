/*
 * Activity that inflates its own layout when created. Its two static helpers ignore their
 * arguments and return fixed literals, and onCreate calls one of them and throws the result away.
 */
package junk9.tskqh7.xnblcxlbtvbj73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Eehps1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The double returned here is dropped, and scaleValue has no side effects, so the screen
		// is the same with or without this call.
		scaleValue(1570926759, 0.6532952340580644d);
		setContentView(R.layout.junk9_tskqh7_xnblcxlbtvbj73_activity_eehps1);
	}

	public static long computeSeed(String prefix, float factor, long base, String suffix) {
		return -893853825612342696L;
	}

	public static double scaleValue(int amount, double scale) {
		return 0.4549481497552711d;
	}
}
