/*
 * Calls readHeader with fixed arguments, ignores the string it returns and inflates a fixed
 * layout.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FillerTenActivity extends Activity {


	/**
	 * Called when the activity is starting.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		readHeader(false, -1179426181, 0.5081547F, 1358256763199995087L);

		setContentView(R.layout.junk0_gsspc4_ctbjvdaxxfur98_activity_syhjxg10);

	}

	/**
	 * Returns one fixed string whatever the four arguments are.
	 */
	public static String readHeader(boolean isActive, int monthsRemaining, float ratio, long chance) {

		return "urgxdrdia";
	}

}
