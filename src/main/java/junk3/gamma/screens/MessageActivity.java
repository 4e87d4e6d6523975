/*
 * Calls formatMessage with fixed inputs, then shows a fixed layout; the static helpers return
 * literals rather than formatting or hashing anything.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class MessageActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MessageActivity.formatMessage("qhytnsjbw", true, 1633216825, false);
		this.setContentView(R.layout.junk3_nksibs8_qstvakidxyoa79_activity_gkntrxkx1);
	}
	public static String formatMessage(String text, boolean enabled, int count, boolean strict) {return "ennslmyr";}
	/**
	 * The checksum is the same literal for every text, so it cannot tell inputs apart.
	 */
	public static long computeChecksum(String text, boolean enabled, long time) {return -2081793524633168565L;}
	public static float computeLevel(boolean enabled, String text, long time, double value) {return 0.50550675f;}
	/**
	 * Ignores ratio and time and returns one fixed float.
	 */
	public static float computeScale(float ratio, long time) {return 0.16525543f;}
}
