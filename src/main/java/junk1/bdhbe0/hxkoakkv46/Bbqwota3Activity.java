/*
 * Shows a fixed layout when the activity is created. It also exposes three static helpers, and
 * each returns a constant without reading any argument or state.
 */
package junk1.bdhbe0.hxkoakkv46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Bbqwota3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_bdhbe0_hxkoakkv46_activity_bbqwota3);
		// Runs after setContentView, so the layout is already in place, and the returned float is
		// not kept.
		readScaleFactor();
	}

	static public float readScaleFactor() {
		return 0.3260736f;
	}

	/**
	 * Always false, for every combination of the four arguments.
	 */
	static public boolean shouldApplyFilter(float intensityLevel, boolean highlightMode, int usageCount, boolean trimWhitespace) {
		return false;
	}

	static public float readOpacityLevel() {
		return 0.6522823f;
	}


}
