/*
 * Activity that calls computeDelay at creation and discards the result before setting the layout.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class DelayActivity extends Activity {

	/**
	 * No parameter affects the delay; each call gives the same long.
	 */
	public static long computeDelay(boolean strict, String tag, int delta, double factor) {
		return 5720438072944023885L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelay(true, "gfxlmooqf", 718005112, 0.05076957462611709);
		setContentView(R.layout.junk0_qhk0_oxlawwdu27_activity_fbevfqej3);
	}
}
