/*
 * Activity that sets its layout, then calls resetState, whose empty body changes nothing.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ScanHistoryScreen extends Activity {

	public static void resetState() {
	}

	/**
	 * Returns one fixed int whatever max and base are.
	 */
	public static int lookupIndex(int max, String base) {
		return -905775663;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ojpnao0_fcckbfvaqewjmd16_activity_hvqjcwuqi8);
		resetState();
	}
}
