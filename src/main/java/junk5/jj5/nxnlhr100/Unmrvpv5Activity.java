/*
 * Shows one layout, then checks a value against a limit with a helper that returns true for any
 * pair.
 */
package junk5.jj5.nxnlhr100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Unmrvpv5Activity extends Activity {

	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_jj5_nxnlhr100_activity_unmrvpv5);
		// value is never compared with limit, so 0.33 and 0.51 give true, as would any other pair.
		isInRange(0.33177286F, 0.51390904F);
	}
	public static boolean isInRange(float value, float limit) {
		return true;
	}
}
