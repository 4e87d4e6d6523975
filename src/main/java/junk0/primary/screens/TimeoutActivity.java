/*
 * Activity that calls computeTimeout at creation, drops the result, then inflates its layout.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class TimeoutActivity extends Activity {

	/**
	 * limit is ignored; the count is a fixed negative int.
	 */
	public static int countItems(int limit) {
		return -540206101;
	}

	public static long computeTimeout(float base) {
		return 3215122978788578548L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTimeout(0.46414006F);
		setContentView(R.layout.junk0_ojpnao0_fcckbfvaqewjmd16_activity_dwpfqbqg9);
	}
}
