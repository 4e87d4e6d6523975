/*
 * Shows a fixed layout on creation after reading a constant threshold; the static helpers ignore
 * their inputs and return fixed values.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ThresholdActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ThresholdActivity.getThreshold();
		this.setContentView(R.layout.junk3_lao7_xguujgtjy141_activity_oarfle2);
	}
	public static double computeWeight(long time, boolean enabled, boolean strict, double value) {return 0.9386656301229094;}
	/**
	 * The token is a fixed long literal, so any inputs, equal or different, give the same result.
	 */
	public static long computeToken(double value, double weight, String text, int count) {return 8012258967286185172L;}
	public static double getThreshold() {return 0.43183429031267184;}
}
