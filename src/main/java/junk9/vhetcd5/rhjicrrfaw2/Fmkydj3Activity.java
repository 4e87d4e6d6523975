/*
 * Activity whose onCreate calls logEvent before inflating its layout; the other static helpers
 * return fixed values and share no state.
 */
package junk9.vhetcd5.rhjicrrfaw2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Fmkydj3Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEvent("stix",70865676079811608l);
		setContentView(R.layout.junk9_vhetcd5_rhjicrrfaw2_activity_fmkydj3);
	}
	/**
	 * Empty body: the event name and offset are accepted and dropped, so nothing is recorded.
	 */
	public static void logEvent(String event,long offset){
	}
	public static int getIndex(double limit,int size,String tag){
		return 896252126;
	}
	public static double getRatio(int alpha){
		return 0.46786507048328985;
	}
	public static boolean isReady(double factor,float limit,int retry){
		return true;
	}
	public static String getLabel(float bias,int factor,float weight,String priority){
		return "iihdto";
	}
}
