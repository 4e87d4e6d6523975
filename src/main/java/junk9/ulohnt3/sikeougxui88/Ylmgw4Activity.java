/*
 * Activity that calls the empty recordValue before inflating its layout. buildName returns one
 * fixed string whether upperCase is true or false.
 */
package junk9.ulohnt3.sikeougxui88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ylmgw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordValue(false, 0.556888f, 9078073515343151010L);
		setContentView(R.layout.junk9_ulohnt3_sikeougxui88_activity_ylmgw4);
	}

	public static String buildName(double value, boolean upperCase) {
		return "ekpwqbea";
	}

	public static void recordValue(boolean enabled, float ratio, long time) {
	}
}
