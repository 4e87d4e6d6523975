/*
 * Activity that inflates its layout and then calls logEvent, whose empty body means nothing is
 * recorded. findIndex and computeScale return literals whatever their arguments are.
 */
package junk9.ulohnt3.sikeougxui88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Saadedrx3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ulohnt3_sikeougxui88_activity_saadedrx3);
		logEvent(true, 0.0659332901616988d, 0.72277147f, "ecuwbksodx");
	}

	public static void logEvent(boolean enabled, double weight, float ratio, String name) {
	}

	/**
	 * A null name does not throw, since name is never dereferenced.
	 */
	public static int findIndex(double weight, String name, boolean strict) {
		return 1881715107;
	}

	public static double computeScale(int first, int second, long time, int third) {
		return 0.15397605968889316d;
	}
}
