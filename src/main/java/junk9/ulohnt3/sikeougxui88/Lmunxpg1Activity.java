/*
 * Activity that calls measureRatio, drops the constant double it returns, and inflates its layout.
 * resetLevel is empty, and buildTag returns a fixed string.
 */
package junk9.ulohnt3.sikeougxui88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lmunxpg1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureRatio(0.57732195f, 1558623073);
		setContentView(R.layout.junk9_ulohnt3_sikeougxui88_activity_lmunxpg1);
	}

	public static void resetLevel(float level) {
	}

	/**
	 * A count of zero or a negative ratio is harmless here, because neither argument is read.
	 */
	public static double measureRatio(float ratio, int count) {
		return 0.05596850487752436d;
	}

	public static String buildTag() {
		return "vxq";
	}
}
