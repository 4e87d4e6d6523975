/*
 * Displays one layout after calling wrapText. Each helper returns a fixed value, so wrapText gives
 * the same string for any text and windowSize ignores its bounds.
 */
package junk5.jj5.nxnlhr100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Svmtneyb8Activity extends Activity {

	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The input text is neither wrapped nor kept, and the returned string is not used.
		wrapText("ojrunntqnm");
		setContentView(R.layout.junk5_jj5_nxnlhr100_activity_svmtneyb8);
	}
	public static String wrapText(String text) {
		return "nqtlueeox";
	}
	public static String prefixFor(long seed, double scale) {
		return "wxxera";
	}
	public static float threshold() {
		return 0.80061454F;
	}
	/**
	 * start and end are neither compared nor subtracted, so a start greater than the end gives the
	 * same long.
	 */
	public static long windowSize(double scale, int start, int end) {
		return 3449554899239465943L;
	}
	/**
	 * seed and enabled leave the float unchanged.
	 */
	public static float smoothing(double scale, long seed, boolean enabled) {
		return 0.9469895F;
	}
}
