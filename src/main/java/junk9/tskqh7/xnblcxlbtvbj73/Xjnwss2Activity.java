/*
 * Activity that calls fetchLabel, ignores the single fixed string it returns, and then inflates
 * its layout. computeDuration returns a constant long for any start and end.
 */
package junk9.tskqh7.xnblcxlbtvbj73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xjnwss2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fetchLabel();
		setContentView(R.layout.junk9_tskqh7_xnblcxlbtvbj73_activity_xjnwss2);
	}

	public static String fetchLabel() {
		return "frusi";
	}

	public static long computeDuration(double start, boolean enabled, float ratio, double end) {
		return -5961301597562558892L;
	}
}
