/*
 * Sets a fixed layout after calling logEvent, which returns without doing anything. The other
 * static helpers ignore their arguments and return constants, so their time-related names have no
 * link to any clock or conversion.
 */
package junk1.bdhbe0.hxkoakkv46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tbibp1Activity extends Activity {

	static public long scaleTicks(long resourceAmount) {
		return -1126188777883147259l;

	}
	/**
	 * Returns the same negative literal on every call rather than reading the system clock.
	 */
	static public long currentTimestamp() {
		return -5091552982780112758l;

	}
	/**
	 * The float argument is not used, so every input, NaN included, maps to the same value.
	 */
	static public long toMillis(float weeksPerSecond) {
		return 2765186434889357579l;

	}
	static public String lookupLabel(double hasDecompressor,String errorAmount) {
		return "xindora";

	}
	static public void logEvent(int exportName,String clientVersion) {
		return ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);

		logEvent(-1743850259, "kxlccvokg");
		setContentView(R.layout.junk1_bdhbe0_hxkoakkv46_activity_tbibp1);
	}


}
