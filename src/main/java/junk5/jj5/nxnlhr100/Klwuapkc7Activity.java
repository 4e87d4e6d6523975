/*
 * Displays one layout when created. The one static helper returns the same string on each call.
 */
package junk5.jj5.nxnlhr100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Klwuapkc7Activity extends Activity {

	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_jj5_nxnlhr100_activity_klwuapkc7);
	}
	public static String heading() {
		return "mwkhhq";
	}
}
