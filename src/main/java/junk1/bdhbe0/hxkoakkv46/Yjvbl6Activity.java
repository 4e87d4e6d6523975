/*
 * Sets a fixed layout, then calls measureRatio, which returns a constant double whatever its
 * boolean and string arguments are.
 */
package junk1.bdhbe0.hxkoakkv46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Yjvbl6Activity extends Activity {

	static public double measureRatio(boolean pool,String inflateAmount,boolean setLevel) {
		return 0.4869255251653354;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_bdhbe0_hxkoakkv46_activity_yjvbl6);
		// The returned ratio is not stored.
		measureRatio(true, "veowjdw", false);
	}


}
