/*
 * Activity that calls getBias, drops the result and inflates its layout; getBias returns the same
 * double whatever the flag.
 */
package junk9.wi2.gofklemmnba68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pfqqkfvwc13Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBias(false);
		setContentView(R.layout.junk9_wi2_gofklemmnba68_activity_pfqqkfvwc13);
	}
	public static double getBias(boolean rate){
		return 0.3663613378565065;
	}
}
