/*
 * Activity that calls adjustValue, discards the fixed double it returns, and inflates its layout.
 * scaleRatio returns another literal, and updateRange has an empty body.
 */
package junk9.ulohnt3.sikeougxui88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tvxuq0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustValue(0.9442550311759496d);
		setContentView(R.layout.junk9_ulohnt3_sikeougxui88_activity_tvxuq0);
	}

	public static double adjustValue(double value) {
		return 0.061082875213998244d;
	}

	public static double scaleRatio(double ratio) {
		return 0.8407677211674429d;
	}

	/**
	 * The inclusive flag has no effect, and nothing is stored for value or time.
	 */
	public static void updateRange(double value, long time, boolean inclusive) {
	}
}
