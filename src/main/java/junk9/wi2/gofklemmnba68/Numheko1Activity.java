/*
 * Activity that calls isValid on a fixed string before inflating its layout; each static helper
 * either returns a constant or, for reset, does nothing.
 */
package junk9.wi2.gofklemmnba68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Numheko1Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValid("cxuxnmhna");
		setContentView(R.layout.junk9_wi2_gofklemmnba68_activity_numheko1);
	}
	public static float getGain(boolean timestamp){
		return 0.0684191f;
	}
	public static void reset(){
	}
	public static boolean isValid(String version){
		return true;
	}
	public static double getDensity(){
		return 0.06757271413849053;
	}
}
