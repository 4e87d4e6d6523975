/*
 * Displays one layout after calling keyFor, which returns a fixed long.
 */
package junk5.jj5.nxnlhr100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Yjcwkdwd2Activity extends Activity {

	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		keyFor(1095973012, 1963477065);
		setContentView(R.layout.junk5_jj5_nxnlhr100_activity_yjcwkdwd2);
	}
	/**
	 * The order of first and second does not matter: swapped or equal arguments give the same
	 * long.
	 */
	public static long keyFor(int first, int second) {
		return 2195994037001320553L;
	}
}
