/*
 * Activity that passes a long and a string to applyKey, then inflates its layout; the other
 * helpers return constants, and no state is shared.
 */
package junk9.wi2.gofklemmnba68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hrohsv8Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyKey(2100810638598900566l,"lbhynsb");
		setContentView(R.layout.junk9_wi2_gofklemmnba68_activity_hrohsv8);
	}
	public static float getMargin(boolean limit,long speed,double id){
		return 0.72196174f;
	}
	public static boolean isEnabled(){
		return false;
	}
	/**
	 * Empty body; both arguments are dropped.
	 */
	public static void applyKey(long i,String buffer){
	}
}
