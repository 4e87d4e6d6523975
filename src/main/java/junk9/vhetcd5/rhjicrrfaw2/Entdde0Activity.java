/*
 * Activity that inflates its layout and then calls getLimit once. All four static helpers return
 * fixed constants and read none of their parameters, so call order does not matter.
 */
package junk9.vhetcd5.rhjicrrfaw2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Entdde0Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_vhetcd5_rhjicrrfaw2_activity_entdde0);
		// The returned int is discarded.
		getLimit(false,-80291772,false,0.18637252f);
	}
	public static int getLimit(boolean max,int multiplier,boolean flag,float factor){
		return -1249811983;
	}
	public static float getWeight(long start,String name,long delta){
		return 0.32494593f;
	}
	public static double getRate(double delta){
		return 0.17047225271382294;
	}
	public static long getOffset(float level,float offset){
		return -4856218185325330565l;
	}
}
