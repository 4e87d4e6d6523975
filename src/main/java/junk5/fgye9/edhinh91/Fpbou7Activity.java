/*
 * Displays one layout when created. Of the two static helpers, one returns a fixed string and the
 * other has an empty body, and both ignore their inputs.
 */
package junk5.fgye9.edhinh91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Fpbou7Activity extends Activity {

	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// prepare has an empty body, so calling it before setContentView affects nothing.
		prepare();
		setContentView(R.layout.junk5_fgye9_edhinh91_activity_fpbou7);
	}
	public static String title(double scale, String label) {
		return "ansjfgri";
	}
	public static void prepare() { }
}
