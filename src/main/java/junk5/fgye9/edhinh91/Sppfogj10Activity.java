/*
 * Shows one layout when created. Its static numeric helpers return fixed values that depend
 * neither on their inputs nor on each other.
 */
package junk5.fgye9.edhinh91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Sppfogj10Activity extends Activity {

	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// adjust returns a constant for any value and label, so the result here equals that of any
		// other call.
		adjust(0.4425677407098787, "hay");
		setContentView(R.layout.junk5_fgye9_edhinh91_activity_sppfogj10);
	}
	public static double baseRate() {
		return 0.9069345524971981;
	}
	/**
	 * A count or scale of zero still gives the same negative int.
	 */
	public static int pointsFor(long count, double scale) {
		return -72467072;
	}
	public static double adjust(double value, String label) {
		return 0.753011175299334;
	}
}
