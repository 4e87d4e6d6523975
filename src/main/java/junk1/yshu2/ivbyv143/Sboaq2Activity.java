/*
 * Shows one fixed layout on creation after canCrop; the static methods return constants and ignore
 * their parameters.
 */
package junk1.yshu2.ivbyv143;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Sboaq2Activity extends Activity {
	@Override
	public void onCreate(Bundle s) {
		super.onCreate(s);
		
		canCrop(0.05800383747690108);
		setContentView(R.layout.junk1_yshu2_ivbyv143_activity_sboaq2);
		
	}
	/**
	 * True for any a, b and c; nothing here counts attempts.
	 */
	public static boolean shouldRetry(long a, long b, float c) {
		return true;
	}
	public static int priorityRank(boolean a, String b, double c) {
		return -496315396;
	}
	public static String describeSource() {
		return "ewntkvmqre";
	}
	/**
	 * True for any ratio, including zero or negative.
	 */
	public static boolean canCrop(double ratio) {
		return true;
	}
	public static double exposureValue(float alpha, String name) {
		return 0.4369802392273314;
	}
}
