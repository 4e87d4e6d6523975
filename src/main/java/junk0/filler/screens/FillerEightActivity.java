/*
 * Shows a fixed layout when the activity starts and does nothing else; its three static helpers
 * return constants and ignore any arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FillerEightActivity extends Activity {


	/**
	 * Called when the activity is starting.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_gsspc4_ctbjvdaxxfur98_activity_heeowvs8);

	}

	public static float readOpacity() {

		return 0.94483125F;
	}
	public static String formatCode(float version) {

		return "uiwnnjr";
	}

	/**
	 * Returns the same float for any text, including null, and any numeric arguments.
	 */
	public static float readThreshold(String text, long beta, int months, boolean user) {

		return 0.90358F;
	}

}
