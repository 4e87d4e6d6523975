/*
 * Sets one layout when the activity is created. Each static helper returns the same constant on
 * every call, so no result depends on its arguments or on earlier calls.
 */
package junk5.fgye9.edhinh91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Fycxxvhn3Activity extends Activity {

	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// scaleValue ignores base, factor and offset and returns a fixed int, which this call does
		// not keep.
		scaleValue(0.1461922615651211, 8.678433E-1F, 9.462365614765501E-1);
		setContentView(R.layout.junk5_fgye9_edhinh91_activity_fycxxvhn3);
	}
	public static long measureTicks(double scale) {
		return 514735307512050727L;
	}
	public static int scaleValue(double base, float factor, double offset) {
		return -1536396910;
	}
	public static boolean isVisible() {
		return false;
	}
}
