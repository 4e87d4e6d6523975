/*
 * Activity that only inflates its layout on creation. The four static helpers are independent:
 * toggleMode does nothing and the others return constants.
 */
package junk9.wi2.gofklemmnba68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wfidj7Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_wi2_gofklemmnba68_activity_wfidj7);
	}
	public static void toggleMode(boolean rate,boolean diff){
	}
	/**
	 * Returns false for every multiplier and delay.
	 */
	public static boolean isLocked(int multiplier,float delay){
		return false;
	}
	public static double getWeightFactor(String buffer,long age){
		return 0.06867472108117745;
	}
	public static long getStamp(String buffer){
		return -5146869172230521513l;
	}
}
