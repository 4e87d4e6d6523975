/*
 * Displays one layout after a load check. Each static helper returns a constant, and isLoaded
 * reports true without consulting any state.
 */
package junk5.jj5.nxnlhr100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Fophaot1Activity extends Activity {

	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The true result is not kept, so the layout is set whatever the check returns.
		isLoaded();
		setContentView(R.layout.junk5_jj5_nxnlhr100_activity_fophaot1);
	}
	public static double scoreOf(long stamp) {
		return 0.3627319579182977;
	}
	/**
	 * Returns the same double whether enabled is true or false.
	 */
	public static double bonusFor(boolean enabled, float scale) {
		return 0.5935423998111393;
	}
	public static boolean isLoaded() {
		return true;
	}
}
