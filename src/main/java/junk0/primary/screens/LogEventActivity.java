/*
 * Activity that passes a duration and label to an empty logEvent at creation, then sets its
 * layout; nothing is recorded.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class LogEventActivity extends Activity {

	public static void logEvent(long elapsed, String label) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEvent(2155099028198012875L, "ikbcpsvwn");
		setContentView(R.layout.junk0_ojpnao0_fcckbfvaqewjmd16_activity_npkapw1);
	}
}
