/*
 * Calls isHidden, which returns false every time, discards that answer and then inflates a fixed
 * layout.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FillerTwoActivity extends Activity {


	/**
	 * Called when the activity is starting.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		isHidden();

		setContentView(R.layout.junk0_gsspc4_ctbjvdaxxfur98_activity_vsoigvf2);

	}

	public static boolean isHidden() {

		return false;
	}

}
