/*
 * Activity that calls isActive, discards its answer and inflates its layout; each static helper
 * returns a fixed constant independent of any argument.
 */
package junk9.vhetcd5.rhjicrrfaw2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Toarltmo6Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk9_vhetcd5_rhjicrrfaw2_activity_toarltmo6);
	}
	/**
	 * Returns false on every call.
	 */
	public static boolean isActive(){
		return false;
	}
	public static long getCapacity(double rate,long index,int priority){
		return -7473290208942178280l;
	}
	public static long getBudget(){
		return -4502041676365502456l;
	}
	public static float getAlpha(boolean flag1,long multiplier){
		return 0.9273206f;
	}
}
