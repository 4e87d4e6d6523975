/*
 * Shows a fixed layout after calling computeRatio; both static helpers return literals and read
 * none of their arguments.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class RatioActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RatioActivity.computeRatio(605225808, -734828794, -111944196);
		this.setContentView(R.layout.junk3_lbwyhy7_xgtkdtlfsewh30_activity_dwubisw0);
	}
	/**
	 * No division takes place, so a zero or negative size cannot raise an error.
	 */
	public static double computeRatio(int count, int index, int size) {return 0.2509323986419121;}
	public static String getTitle(String text, boolean enabled, int count, double value) {return "jbod";}
}
