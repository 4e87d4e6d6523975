/*
 * Only inflates a fixed layout on creation. Its three static helpers are not called here, and each
 * returns a constant whatever its input.
 */
package junk1.bdhbe0.hxkoakkv46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ylcjvymap8Activity extends Activity {

	static public float pickAlpha(boolean wrapAt,boolean version,String anchorName,String closeLevel) {
		return 0.7817865f;

	}
	static public String readVersionName() {
		return "tvwt";

	}
	/**
	 * The long argument is never narrowed or read, so every input yields the same negative int.
	 */
	static public int mapStatusCode(long startedAt) {
		return -1254004555;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_bdhbe0_hxkoakkv46_activity_ylcjvymap8);
	}


}
