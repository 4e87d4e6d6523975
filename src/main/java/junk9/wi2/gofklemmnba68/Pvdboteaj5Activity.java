/*
 * Activity that calls checkRange with fixed values, ignores its answer, then inflates its layout.
 * The five static helpers share no state, and each returns a constant.
 */
package junk9.wi2.gofklemmnba68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pvdboteaj5Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkRange("swdh",0.16011451773216945,0.4289835044584893,0.6588544109930302);
		setContentView(R.layout.junk9_wi2_gofklemmnba68_activity_pvdboteaj5);
	}
	public static boolean isClosed(double alpha,boolean scale){
		return false;
	}
	public static String getSuffix(){
		return "xmji";
	}
	/**
	 * Returns false for any hash and bounds; no comparison is made.
	 */
	public static boolean checkRange(String hash,double enabled,double threshold,double minimum){
		return false;
	}
	public static boolean isAllowed(long level,int limit){
		return true;
	}
	public static String getPrefix(double alpha){
		return "yajlbtib";
	}
}
