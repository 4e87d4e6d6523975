/*
 * Activity that calls getNoise before inflating its layout. The five static helpers share no
 * state; two have empty bodies, and three return constants whatever their arguments.
 */
package junk9.wi2.gofklemmnba68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tvdoxcc3Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The double returned by getNoise is discarded.
		getNoise(-993984604,0.21381092f,"prawyamjs",-8925338699030321247l);
		setContentView(R.layout.junk9_wi2_gofklemmnba68_activity_tvdoxcc3);
	}
	/**
	 * Empty body; no view is resized.
	 */
	public static void resizeView(boolean key,float out,float f){
	}
	public static String getTag(long max,int enabled,long age){
		return "rxnid";
	}
	public static void updateTick(long speed,long ratio){
	}
	public static float getHeight(double ratio,boolean index){
		return 0.9295172f;
	}
	public static double getNoise(int version,float enabled,String name,long timestamp){
		return 0.1735533513461447;
	}
}
