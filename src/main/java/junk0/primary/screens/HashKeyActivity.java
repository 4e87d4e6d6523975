/*
 * Activity that sets its layout and then calls hashKey, whose result is discarded.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class HashKeyActivity extends Activity {

	public static boolean isExpired(long deadline) {
		return false;
	}

	/**
	 * Neither key nor threshold is read; any key yields the same int.
	 */
	public static int hashKey(String key, double threshold) {
		return -1185248594;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ojpnao0_fcckbfvaqewjmd16_activity_kychgqv3);
		hashKey("udlgge", 0.7212788364662166);
	}
}
