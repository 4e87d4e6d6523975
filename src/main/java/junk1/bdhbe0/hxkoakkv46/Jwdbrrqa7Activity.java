/*
 * Sets a fixed layout, then calls describeValue and discards the constant string it returns.
 * schedulePing returns without acting on its argument.
 */
package junk1.bdhbe0.hxkoakkv46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jwdbrrqa7Activity extends Activity {

	static public void schedulePing(long compressedAt) {
		return ;
	}
	static public String describeValue(long constantPrefix,double relocationLevel) {
		return "wrhqdd";

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_bdhbe0_hxkoakkv46_activity_jwdbrrqa7);
		// Runs after the view is set, so the screen is already built when this call returns.
		describeValue(933945356813512874l, 0.7712227713603387);
	}


}
