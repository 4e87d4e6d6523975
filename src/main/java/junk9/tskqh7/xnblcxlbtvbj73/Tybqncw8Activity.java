/*
 * Activity that inflates one layout after calling isReady, which always returns true. The other
 * helpers ignore their parameters and return literals, and notifyChange is empty.
 */
package junk9.tskqh7.xnblcxlbtvbj73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tybqncw8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk9_tskqh7_xnblcxlbtvbj73_activity_tybqncw8);
	}

	public static double computeWeight(boolean first, boolean second, long time, boolean third) {
		return 0.6891211393409479d;
	}

	public static double computeOffset(int first, int second, int third) {
		return 0.02338921761592261d;
	}

	/**
	 * Returns false even when limit lies between lower and upper, or when lower is greater than
	 * upper, because no argument is read.
	 */
	public static boolean checkLimit(int limit, double lower, double upper) {
		return false;
	}

	public static void notifyChange(boolean changed, String name) {
	}

	public static boolean isReady() {
		return true;
	}
}
