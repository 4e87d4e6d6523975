/*
 * Activity that inflates its layout after calling computeCode, which returns the same int for
 * every double, NaN included; onCreate discards that result.
 */
package junk9.ulohnt3.sikeougxui88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Iywfuusfk2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(0.80998832542286d);
		setContentView(R.layout.junk9_ulohnt3_sikeougxui88_activity_iywfuusfk2);
	}

	public static int computeCode(double value) {
		return 850952056;
	}
}
