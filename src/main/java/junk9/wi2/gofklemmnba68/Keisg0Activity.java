/*
 * Activity that calls isRunning before inflating its layout; isRunning returns true and getSpeed a
 * fixed float, and neither reads its parameters.
 */
package junk9.wi2.gofklemmnba68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Keisg0Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The boolean result is not used.
		isRunning(0.17297697f,0.47863186938156743,-7435885571135334359l);
		setContentView(R.layout.junk9_wi2_gofklemmnba68_activity_keisg0);
	}
	public static float getSpeed(float state,long tmp){
		return 0.2600701f;
	}
	public static boolean isRunning(float input,double value,long offset){
		return true;
	}
}
