/*
 * Activity that inflates its layout and then calls getTimeout, whose fixed long result is thrown
 * away.
 */
package junk9.vhetcd5.rhjicrrfaw2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Isypgmfcb1Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_vhetcd5_rhjicrrfaw2_activity_isypgmfcb1);
		getTimeout(false);
	}
	/**
	 * The enabled flag does not change the result.
	 */
	public static long getTimeout(boolean enabled){
		return -1898203675685551824l;
	}
}
