/*
 * Activity that inflates one layout. reset runs first in onCreate but has an empty body, and the
 * other helpers return literals whatever their arguments are.
 */
package junk9.tskqh7.xnblcxlbtvbj73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Rlqntud11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		reset();
		setContentView(R.layout.junk9_tskqh7_xnblcxlbtvbj73_activity_rlqntud11);
	}

	public static void reset() {
	}

	public static float computeScore(String name, double weight, long time, boolean enabled) {
		return 0.5495767f;
	}

	/**
	 * Returns the same string for any name, even null, because the parameter is never read.
	 */
	public static String formatName(String name, boolean enabled) {
		return "eidxcy";
	}

	public static float convertRate(double rate) {
		return 0.32687962f;
	}
}
