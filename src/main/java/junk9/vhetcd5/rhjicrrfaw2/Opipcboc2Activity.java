/*
 * Activity that calls getFactor before inflating its layout; both static helpers return constants
 * without reading their arguments.
 */
package junk9.vhetcd5.rhjicrrfaw2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Opipcboc2Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded, and the screen is unaffected.
		getFactor("slndlsmq");
		setContentView(R.layout.junk9_vhetcd5_rhjicrrfaw2_activity_opipcboc2);
	}
	public static double getFactor(String diff){
		return 0.7848891093657793;
	}
	public static long getDelay(boolean multiplier,boolean retry){
		return -1549803935183353116l;
	}
}
