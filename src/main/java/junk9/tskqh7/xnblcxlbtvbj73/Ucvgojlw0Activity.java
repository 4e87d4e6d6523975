/*
 * Activity that calls fetchId, discards the constant long it returns, and inflates its layout.
 * isEnabled always returns false, and storeTimes has an empty body.
 */
package junk9.tskqh7.xnblcxlbtvbj73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ucvgojlw0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fetchId(-387543195);
		setContentView(R.layout.junk9_tskqh7_xnblcxlbtvbj73_activity_ucvgojlw0);
	}

	public static boolean isEnabled(int count, double weight, float ratio) {
		return false;
	}

	public static long fetchId(int key) {
		return -8246186801353849202L;
	}

	/**
	 * Accepts a start later than end without any check, since neither value is used.
	 */
	public static void storeTimes(long start, long end) {
	}
}
