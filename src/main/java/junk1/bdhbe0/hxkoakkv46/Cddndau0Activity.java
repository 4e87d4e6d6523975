/*
 * Displays a fixed layout. formatLabel and getRetryCount return constants whatever they are given,
 * and onCreate calls formatLabel before setContentView without storing its result.
 */
package junk1.bdhbe0.hxkoakkv46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cddndau0Activity extends Activity {

	/**
	 * Both arguments are ignored, so any input, null included, gets the same string.
	 */
	static public String formatLabel(String termsSize,float fromLang) {
		return "babmtq";

	}
	static public int getRetryCount() {
		return -1369669815;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);

		formatLabel("msn", 0.0628081f);
		setContentView(R.layout.junk1_bdhbe0_hxkoakkv46_activity_cddndau0);
	}


}
